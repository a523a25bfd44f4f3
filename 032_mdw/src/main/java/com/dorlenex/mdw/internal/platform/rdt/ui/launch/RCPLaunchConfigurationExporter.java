/*
 * Builds a standalone RCP product inside the export directory from the running Platform install
 * and the deploy bundle files. doExport first copies the top-level files of the install directory,
 * then writes or rewrites the product, ini and configuration files and seeds the license
 * preferences in the new workspace. It then copies each bundle into plugins and creates the launch
 * configuration directory before calling createLaunchFile. getFile depends on that directory, so
 * it only resolves into the export once doExport has set it. Any IOException along the way is
 * rethrown as a CoreException.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.osgi.util.NLS;

/**
 * An exporter for RCP launch configurations.
 */
class RCPLaunchConfigurationExporter extends LaunchConfigurationExporterImpl {

	private static final String FILE_PROTOCOL = "file:";
	/**
	 * Used to strip the URL scheme from the install location, e.g. "file:/opt/eclipse/" becomes
	 * "/opt/eclipse/".
	 */
	private static final int FILE_PROTOCOL_LENGTH = FILE_PROTOCOL.length();

	/**
	 * Platform line separator used for every generated text file and for rejoining rewritten
	 * plugin.xml lines.
	 */
	private static final String LF = System.getProperty("line.separator");
	/**
	 * Jar bundles whose names start with this prefix get their plugin.xml rewritten after copying.
	 */
	private static final String PRODUCT_DEPLOY_BUNDLE_PREFIX = "com.dorlenex.mdw.product.deploy_";
	/**
	 * Any plugin.xml line containing this marker is removed from deploy bundles.
	 */
	private static final String COMMENT_MDWORKBENCH = "COMMENT MDWORKBENCH";

	/**
	 * Null until doExport assigns it; a File built with a null parent is just the bare child name,
	 * relative to the current directory.
	 */
	private File launchConfigurationDirectory;

	RCPLaunchConfigurationExporter(LaunchConfigurationExportData data) {
		super(data);
	}

	@Override
	void doExport(IProgressMonitor monitor) throws CoreException {
		try {
			MDWorkbench workbench = RDTPlugin.getDefault().getWorkbench();
			File[] bundleFiles = MDWCore.DEFAULT.getRCPDeployBundleFiles(workbench);

			if (monitor != null) {
				// Total work is one unit per bundle plus one for the launch configuration,
				// matching the calls to progress below.
				monitor.beginTask(Messages.RCPLaunchConfigurationExporter_taskDeploy, bundleFiles.length + 1);
			}

			File exportDirectory = getExportData().getExportDirectory();
			File installDirectory = getPlatformInstallDirectory();
			// Non-recursive, so only plain files at the top of the install directory are copied
			// and its subdirectories are skipped.
			copyDirectory(installDirectory, exportDirectory, false);
			exportProduct(new File(exportDirectory, ".eclipseproduct"));
			// Only has an effect if the previous copy brought an eclipse.ini along, since the
			// method returns when the file is absent.
			exportEclipseIni(new File(exportDirectory, "eclipse.ini"));
			File config = new File(exportDirectory, "configuration");
			config.mkdir();
			exportConfigIni(new File(config, "config.ini"));
			// This workspace path matches osgi.instance.area.default=@user.dir/workspace written
			// into config.ini.
			File workspaceDirectory = new File(exportDirectory + File.separator + "workspace");
			File settingsDirectory = new File(workspaceDirectory + File.separator + ".metadata" + File.separator + ".plugins" + File.separator + "org.eclipse.core.runtime" + File.separator
					+ ".settings");
			settingsDirectory.mkdirs();
			exportLicenseSource(new File(settingsDirectory, "com.dorlenex.mdw.core.prefs"));

			File plugins = new File(exportDirectory, "plugins");
			plugins.mkdir();
			exportBundles(bundleFiles, plugins, monitor);

			String launchConfigName = getLaunchConfiguration().getName();
			// May throw OperationCanceledException, which is not caught here and leaves a partly
			// built export.
			progress(monitor, launchConfigName);
			launchConfigurationDirectory = new File(workspaceDirectory, launchConfigName);
			launchConfigurationDirectory.mkdir();
			createLaunchFile();

			if (monitor != null) {
				monitor.done();
			}
		} catch (IOException e) {
			throw new CoreException(ExceptionHandler.createErrorStatus(e.getMessage(), e));
		}
	}

	@Override
	File getFile(String attributeName, String extension) throws CoreException {
		// The attribute name is ignored; for a configuration named "Run" and extension "xml" this
		// yields launchConfigurationDirectory/Run.xml.
		String filename = getLaunchConfiguration().getName() + '.' + extension;
		return new File(launchConfigurationDirectory, filename);
	}

	/**
	 * Export RCP config.ini
	 */
	private static void exportConfigIni(File file) throws IOException {
		String product = "com.dorlenex.mdw.product.deploy";

		StringBuffer c = new StringBuffer();
		c.append("#Product Runtime Configuration File").append(LF);
		c.append(LF);
		c.append("osgi.splashPath=platform:/base/plugins/" + product).append(LF);
		c.append("eclipse.product=" + product + ".mdw").append(LF);
		// Fixed start levels for the core bundles; every other bundle starts at the default level
		// 4 set on the next line.
		c.append("osgi.bundles=org.eclipse.equinox.common@2:start, org.eclipse.equinox.ds@2:start, org.eclipse.equinox.event@2:start, org.eclipse.update.configurator@3:start, org.eclipse.core.runtime@start")
				.append(LF);
		c.append("osgi.bundles.defaultStartLevel=4").append(LF);
		c.append("osgi.instance.area.default=@user.dir/workspace").append(LF);

		writeFile(file, c.toString());
	}

	private static void exportLicenseSource(File file) throws IOException {
		// An existing preference file from an earlier export is left untouched, so settings are
		// only seeded once.
		if (file.exists()) {
			return; // keep existing settings
		}

		// record current settings and force the license dialog to show up
		Preferences prefs = MDWCorePlugin.getDefault().getPluginPreferences();
		Properties p = new Properties();
		p.setProperty("com.dorlenex.mdw.core.license.useServer", prefs.getString("com.dorlenex.mdw.core.license.useServer"));
		p.setProperty("com.dorlenex.mdw.core.license.server", prefs.getString("com.dorlenex.mdw.core.license.server"));
		p.setProperty("com.dorlenex.mdw.core.license.file", prefs.getString("com.dorlenex.mdw.core.license.file"));
		// Copies the current license settings but always sets showDialog to true, whatever the
		// local value is.
		p.setProperty("com.dorlenex.mdw.core.license.showDialog", Boolean.TRUE.toString());

		OutputStream os = new FileOutputStream(file);
		try {
			// The Properties header comment is the current date.
			p.store(os, new Date().toString());
		} finally {
			IOUtils.closeQuietly(os);
		}
	}

	/**
	 * Export RCP product
	 */
	private static void exportProduct(File file) throws IOException {
		String product = "com.dorlenex.mdw.product.deploy";

		StringBuffer c = new StringBuffer();
		c.append("#Eclipse Product File").append(LF);
		c.append("#").append(new Date()).append(LF);
		c.append("name=").append(PlatformPlugin.getProductName()).append(LF);
		c.append("id=" + product + ".mdw").append(LF);

		writeFile(file, c.toString());
	}

	/**
	 * Export eclipse.ini file located in Platform install directory for MDWorkbench product
	 */
	private static void exportEclipseIni(File file) throws IOException {
		// The file is read completely and then overwritten in place with the edited lines.
		if (!file.exists()) {
			return; // no better content
		}

		String line = null;
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = null;
		// When true, the next line read is skipped because a replacement value was already
		// appended.
		boolean ignoreLine = false;
		try {
			String product = "com.dorlenex.mdw.product.deploy";

			reader = new BufferedReader(new FileReader(file));
			while ((line = reader.readLine()) != null) {
				if (ignoreLine) {
					ignoreLine = false;
					continue;
				}

				// The flag line itself is always kept; only the line after it is replaced.
				builder.append(line).append(LF);

				// The line after "-product" or "-showsplash" is dropped and replaced, e.g.
				// "-product" then "org.x.app" becomes "-product" then
				// "com.dorlenex.mdw.product.deploy.mdw". If the flag is the last line, only the new
				// value follows.
				if ("-product".equals(line)) {
					ignoreLine = true;
					builder.append(product + ".mdw").append(LF);
				} else if ("-showsplash".equals(line)) {
					ignoreLine = true;
					builder.append(product).append(LF);
				}
			}
		} finally {
			IOUtils.closeQuietly(reader);
		}
		writeFile(file, builder.toString());
	}

	private static void writeFile(File file, String content) throws IOException {
		OutputStream os = new FileOutputStream(file);
		try {
			// Encoded with the platform default charset.
			os.write(content.getBytes());
		} finally {
			IOUtils.closeQuietly(os);
		}
	}

	/**
	 * Get Eclipse install location
	 * 
	 * @throws CoreException
	 *             if cannot be found
	 */
	private static File getPlatformInstallDirectory() throws CoreException {
		Location install = Platform.getInstallLocation();
		// Throws below when the location is unset, missing or not a directory.
		if (install != null && install.isSet()) {
			String filename = install.getURL().toExternalForm();
			if (filename.startsWith(FILE_PROTOCOL)) {
				filename = filename.substring(FILE_PROTOCOL_LENGTH);
			}
			File file = new File(filename);
			if (file.exists() && file.isDirectory()) {
				// Only an existing directory is accepted; anything else falls through to the
				// error.
				return file;
			}
		}
		throw new CoreException(ExceptionHandler.createErrorStatus("Internal error, can't determine Platform install location"));
	}

	private static void exportBundles(File[] bundleFiles, File pluginsDirectory, IProgressMonitor monitor) throws IOException {
		for (File file : bundleFiles) {
			progress(monitor, file.getName());
			exportBundle(file, pluginsDirectory);
		}
	}

	private static void progress(IProgressMonitor monitor, String name) {
		if (monitor != null) {
			// Checked once per step, so cancellation takes effect between bundles rather than
			// during a copy.
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			monitor.subTask(NLS.bind(Messages.RCPLaunchConfigurationExporter_taskDeployName, name));
			monitor.worked(1);
		}
	}

	private static void exportBundle(File bundleFile, File pluginsDirectory) throws IOException {
		// Directory bundles are copied recursively under their own name; files that are neither
		// directories nor jars are skipped.
		if (bundleFile.isDirectory()) {
			File tempDirectory = new File(pluginsDirectory, bundleFile.getName());
			tempDirectory.mkdir();
			copyDirectory(bundleFile, tempDirectory, true);
		} else if (bundleFile.getName().endsWith(".jar")) {
			// The jar is copied as is first; for a deploy bundle the copy is then rebuilt with the
			// edited plugin.xml.
			copyFile(bundleFile, pluginsDirectory);
			// if the bundle is the special deploy one, uncomment the content of its plugin.xml file
			if (bundleFile.getName().startsWith(PRODUCT_DEPLOY_BUNDLE_PREFIX)) {
				copyAndUncommentDeploy(bundleFile, pluginsDirectory);
			}
		}
	}

	private static void copyAndUncommentDeploy(File jarFile, File pluginsDirectory) throws IOException {

		String content = uncommentPluginContent(jarFile);
		// With no plugin.xml entry, the jar copied earlier stays as it is.
		if (content == null) {
			// no plugin.xml content
			copyFile(jarFile, pluginsDirectory);
			return;
		}

		// the special deploy plugin has been modified, we need to create a custom bundle jar

		File targetFile = new File(pluginsDirectory, jarFile.getName());
		// A read-only existing target is kept, and the copied jar is not rebuilt.
		if (targetFile.exists()) {
			// read-only target, leave it as is
			if (!targetFile.canWrite()) {
				return;
			}
		}
		// Opened before the try, but the finally below still closes it if opening the source
		// fails.
		ZipOutputStream targetOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(targetFile)));

		ZipInputStream sourceInputStream = null;
		try {
			sourceInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(jarFile)));
			ZipEntry entry = null;
			while ((entry = sourceInputStream.getNextEntry()) != null) {

				// copy the entry to the target jar
				byte[] bytes = null;
				// The original plugin.xml bytes are never read; getNextEntry skips past them.
				if (entry.getName().equals("plugin.xml")) {
					// we need to update the plugin.xml content
					bytes = content.getBytes("UTF-8");
				} else {
					// copy the entry as it
					bytes = IOUtils.toByteArray(sourceInputStream);
				}
				// Only the entry name carries over; timestamps, comments and the compression
				// method come from ZipOutputStream defaults.
				ZipEntry newEntry = new ZipEntry(entry.getName());
				targetOutputStream.putNextEntry(newEntry);
				targetOutputStream.write(bytes);
				targetOutputStream.closeEntry();
			}
		} finally {
			IOUtils.closeQuietly(sourceInputStream);
			IOUtils.closeQuietly(targetOutputStream);
		}
	}

	private static String uncommentPluginContent(File jarFile) throws IOException {
		ZipInputStream sourceInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(jarFile)));

		// first find plugin.xml content
		String content = null;
		try {
			ZipEntry entry = null;
			// Scanning stops at the first plugin.xml entry, so any later entry of the same name is
			// ignored.
			while (content == null && (entry = sourceInputStream.getNextEntry()) != null) {
				if (entry.getName().equals("plugin.xml")) {
					content = new String(IOUtils.toByteArray(sourceInputStream), "UTF-8");
				}
			}
		} finally {
			IOUtils.closeQuietly(sourceInputStream);
		}

		if (content != null) {
			// drop the lines marked as commented out

			BufferedReader reader = new BufferedReader(new StringReader(content));
			StringWriter writer = new StringWriter();
			String line = null;
			while ((line = reader.readLine()) != null) {
				// The whole line is dropped, not just the marker, e.g. in a three-line file with
				// the marker on lines one and three only line two survives.
				if (line.indexOf(COMMENT_MDWORKBENCH) < 0) {
					writer.write(line);
					writer.write(LF);
				}
			}
			// Every kept line, the last one included, ends with LF.
			return writer.toString();
		}

		return null;
	}

	private static void copyDirectory(File source, File target, boolean recursive) throws IOException {
		File[] files = source.listFiles();
		// listFiles returns null when the source is not a directory or cannot be listed, and then
		// nothing is copied.
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					// When not recursive, subdirectories are skipped entirely and not even created
					// in the target.
					if (recursive) {
						File tempDirectory = new File(target, file.getName());
						tempDirectory.mkdir();
						copyDirectory(file, tempDirectory, true);
					}
				} else {
					copyFile(file, target);
				}
			}
		}
	}

	private static void copyFile(File source, File directory) throws IOException {
		File targetFile = new File(directory, source.getName());
		// Existing writable files are overwritten, while read-only ones are left as they are
		// without an error.
		if (targetFile.exists()) {
			// read-only target, leave it as is
			if (!targetFile.canWrite()) {
				return;
			}
		}
		IOUtils.copy(source, targetFile);
	}
}
