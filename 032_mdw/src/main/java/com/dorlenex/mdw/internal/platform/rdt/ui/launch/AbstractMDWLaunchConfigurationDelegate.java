/*
 * Starts a separate Java VM that runs LaunchRunner for an MDW launch configuration. launch checks
 * the RDT license through the workbench security manager and finds a VM runner for the mode. It
 * then has createRunnerConfiguration build the VM configuration and hands it to a VMLauncher. The
 * classpath is computed first and reused: it becomes the VM classpath, and it makes LaunchExporter
 * skip those same libraries when it exports the launch file passed with -launch. For PDE plugin
 * projects, META-INF/MANIFEST.MF also feeds the classpath and the native library path computation.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchRunner;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.ext.platform.rdt.ui.InternalRDTUIPlugin;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.launching.AbstractJavaLaunchConfigurationDelegate;
import org.eclipse.jdt.launching.ExecutionArguments;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMRunner;
import org.eclipse.jdt.launching.VMRunnerConfiguration;

/**
 * Abstract launch configuration delegate for MDW project
 * family.
 */
public abstract class AbstractMDWLaunchConfigurationDelegate extends AbstractJavaLaunchConfigurationDelegate {

	/**
	 * Binds the exporter callbacks to one launch, and records every file it creates as an
	 * attribute of that ILaunch so later code can locate it.
	 */
	private class LaunchExporter extends AbstractLaunchConfigurationExporter {

		private final ILaunchConfiguration configuration;
		private final String mode;
		private final ILaunch launch;
		private final Set<String> classpath;

		LaunchExporter(ILaunchConfiguration configuration, String mode, ILaunch launch, String[] classpath) {
			this.configuration = configuration;
			this.mode = mode;
			this.launch = launch;
			// A set gives fast lookups for the library filter below; duplicate classpath entries
			// collapse into one.
			this.classpath = new HashSet<String>(Arrays.asList(classpath));
		}

		@Override
		ILaunchConfiguration getLaunchConfiguration() {
			return this.configuration;
		}

		@Override
		IJavaProject getJavaProject() throws CoreException {
			return verifyJavaProject(getLaunchConfiguration());
		}

		@Override
		File getFile(String attributeName, String extension) throws CoreException {
			// The millisecond timestamp keeps files from repeated launches of one configuration
			// apart, e.g. name_<millis>.report, all inside the RDT UI plugin state location.
			String filename = getLaunchConfiguration().getName() + '_' + System.currentTimeMillis() + '.' + extension;
			File file = RDTUIPlugin.getDefault().getStateLocation().append(filename).toFile();
			this.launch.setAttribute(attributeName, file.getPath());
			return file;
		}

		@Override
		void forceLocalHistory(String uri) {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			// Null or empty URIs are ignored; one location can map to several workspace files, and
			// each of them is handled.
			if (uri != null && uri.length() != 0) {
				IFile[] files = root.findFilesForLocation(new Path(uri));
				forceLocalHistory(files);
			}
		}

		private void forceLocalHistory(IFile[] files) {
	        for (IFile file : files) {
				if (file.exists()) {
		            try {
	                    // Appends zero bytes with force and keepHistory set, so a local history
	                    // state is recorded while the contents stay the same.
	                    file.appendContents(new ByteArrayInputStream(new byte[0]), true, true, null);
                    } catch (CoreException e) {
                    	// A failure is logged and the loop goes on with the remaining files.
                    	ExceptionHandler.log(e);
                    }
				}
	        }
        }

		@Override
		ClasspathExporter createClasspathExporter(IJavaProject javaProject, File classpathFile) {
			return new ClasspathDirectoryExporter(javaProject, classpathFile, new LibraryFilter() {
				@Override
				boolean accept(IPath libraryPath) {
					// Rejects any library whose OS path is already on the VM classpath, so the
					// exported classpath does not list it a second time.
					return !LaunchExporter.this.classpath.contains(libraryPath.toOSString());
				}
			});
		}

		@Override
		void configureLaunchConfiguration(LaunchConfiguration mdwLaunch, File launchFile) throws CoreException {
			// add evaluation directory only if specified
			File workingDir = verifyWorkingDirectory(getLaunchConfiguration());
			// With no working directory configured, no evaluation directory is set and no
			// attribute is recorded.
			if (workingDir != null) {
				mdwLaunch.setEvaluationDirectory(workingDir);
				this.launch.setAttribute("com.dorlenex.mdw.ide.EVALUATION_DIRECTORY_ATTR", workingDir.getPath());
			}

			// create report file
			File reportFile = getFile("com.dorlenex.mdw.ide.REPORT_FILE_ATTR", "report");
			mdwLaunch.setReportFile(reportFile);
			this.launch.setAttribute("com.dorlenex.mdw.ide.REPORT_FILE_ATTR", reportFile.getPath());

			// create debug hierarchy file only in debug mode when enabled in the preferences
			if (isDebugHierarchyEnabled()) {
				mdwLaunch.setDebugHierarchyEnabled(true);
				File debugFile = getFile("com.dorlenex.mdw.ide.DEBUG_HIERARCHY_FILE_ATTR", "mdbg");
				mdwLaunch.setDebugHierarchyFile(debugFile);
				this.launch.setAttribute("com.dorlenex.mdw.ide.DEBUG_HIERARCHY_FILE_ATTR", debugFile.getPath());
			}
		}

		private boolean isDebugHierarchyEnabled() {
			// Both conditions must hold: the launch is in debug mode and the preference is on.
			if (this.mode.equals(ILaunchManager.DEBUG_MODE)
					&& LaunchPreferenceUtils.getBoolean("com.dorlenex.mdw.ide.debug.enableDebugHierarchy")) {
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * Produces "-applicationID <id> -launch "<launch file>" <user program arguments>". The quotes
	 * keep a path that contains spaces as one token when ExecutionArguments splits the string.
	 */
	private String createProgramArguments(ILaunchConfiguration configuration, String mode, ILaunch launch, String[] classpath) throws CoreException {
		LaunchExporter exporter = new LaunchExporter(configuration, mode, launch, classpath);
		File launchFile = exporter.createLaunchFile();
		StringBuffer programArguments = new StringBuffer();
		programArguments.append("-").append("applicationID").append(" ");
		programArguments.append(PlatformPlugin.getDefault().getWorkbench().getApplication().getID()).append(" ");
		programArguments.append("-").append("launch").append(" ");
		programArguments.append("\"").append(launchFile.getPath()).append("\"").append(" ");
		programArguments.append(getProgramArguments(configuration));
		return programArguments.toString();
	}

	private boolean isPluginProject(IProject project) throws CoreException {
		if (project.getNature("org.eclipse.pde.PluginNature") != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns null unless the project has the PDE plugin nature and a META-INF/MANIFEST.MF.
	 * Callers pass that null on to MDWCore. An IOException is rethrown as a CoreException, and the
	 * stream is closed quietly either way.
	 */
	private Manifest createManifest(ILaunchConfiguration configuration) throws CoreException {
		IProject project = verifyJavaProject(configuration).getProject();
		if (isPluginProject(project)) {
			IFile file = project.getFile(new Path("META-INF/MANIFEST.MF"));
			if (file.exists()) {
				InputStream is = null;
				try {
					is = file.getContents();
					return new Manifest(is);
				} catch (IOException e) {
					throw new CoreException(ExceptionHandler.createErrorStatus(e.toString(), e));
				} finally {
					IOUtils.closeQuietly(is);
				}
			}
		}
		return null;
	}

	/**
	 * Arguments are built in this order: license, mirrored debug options, the launchedFromEclipse
	 * flag and the native library path. The user's own VM arguments come last.
	 */
	private String createVMArguments(ILaunchConfiguration configuration) throws CoreException {
		StringBuffer vmArguments = new StringBuffer();

		// set value for 'mdw.license'
		String licenseSource = WorkbenchPlatform.DEFAULT.getLicenseSource();
		// A null or empty license source adds no mdw.license property.
		if (licenseSource != null && licenseSource.length() != 0) {
			vmArguments.append("-D").append("mdw.license").append("=\"").append(licenseSource).append("\" ");
		}

		// mirror all debug options from the workbench
		for (String option : WorkbenchPlatform.DEBUG_OPTIONS) {
			String value = WorkbenchPlatform.DEFAULT.getDebugOption(option, null);
			// Only debug options that have a value are passed on.
			if (value != null) {
				vmArguments.append("-D").append(option).append('=').append(value).append(' ');
			}
		}

		// notify that the launch comes from within Eclipse
		vmArguments.append("-D").append("com.dorlenex.mdw.core/platform/launchedFromEclipse").append("=true ");

		// set the library paths if needed for the Java Runtime Environment
		String[] paths = MDWCore.DEFAULT.getRuntimeRequiredJavaLibraryPaths(PlatformPlugin.getDefault().getWorkbench(), createManifest(configuration));
		if (paths.length != 0) {
			// Extends this VM's java.library.path. On Unix, "/a" with paths ["/b","/c"] gives
			// "/a:/b:/c". If the value already ends in a separator, none is added before the new
			// entries.
			StringBuffer libraryPaths = new StringBuffer(System.getProperty("java.library.path"));
			if (libraryPaths.charAt(libraryPaths.length() - 1) != File.pathSeparatorChar) {
				libraryPaths.append(File.pathSeparatorChar);
			}
			for (int i = 0; i < paths.length; i++) {
				if (i != 0) {
					libraryPaths.append(File.pathSeparatorChar);
				}
				libraryPaths.append(paths[i]);
			}
			vmArguments.append("-Djava.library.path=\"").append(libraryPaths).append("\" ");
		}

		vmArguments.append(getVMArguments(configuration));
		return vmArguments.toString();
	}

	@Override
	public String[] getClasspath(ILaunchConfiguration configuration) throws CoreException {
		// MDWCore adjusts the classpath JDT computed, taking the plugin manifest into account when
		// there is one.
		return MDWCore.DEFAULT.getRuntimeRequiredClasspath(PlatformPlugin.getDefault().getWorkbench(), super.getClasspath(configuration),
				createManifest(configuration));
	}

	/**
	 * The classpath must be computed before the program arguments because the exporter's library
	 * filter depends on it. The same array then becomes the classpath of the LaunchRunner main
	 * class.
	 */
	private VMRunnerConfiguration createRunnerConfiguration(ILaunchConfiguration configuration, String mode, ILaunch launch) throws CoreException {
		File workingDir = verifyWorkingDirectory(configuration);
		String workingDirName = null;
		if (workingDir != null) {
			workingDirName = workingDir.getAbsolutePath();
		}

		// environment variables
		String[] envp = DebugPlugin.getDefault().getLaunchManager().getEnvironment(configuration);

		// program & VM arguments
		String[] classpath = getClasspath(configuration);
		String programArguments = createProgramArguments(configuration, mode, launch, classpath);
		// ExecutionArguments splits both strings into argument arrays, honouring the quotes added
		// above.
		ExecutionArguments execArgs = new ExecutionArguments(createVMArguments(configuration), programArguments);

		// VM-specific attributes
		Map vmAttributesMap = getVMSpecificAttributesMap(configuration);

		// Create VM config
		VMRunnerConfiguration runConfig = new VMRunnerConfiguration(LaunchRunner.class.getName(), classpath);
		runConfig.setProgramArguments(execArgs.getProgramArgumentsArray());
		runConfig.setEnvironment(envp);
		runConfig.setVMArguments(execArgs.getVMArgumentsArray());
		runConfig.setWorkingDirectory(workingDirName);
		runConfig.setVMSpecificAttributesMap(vmAttributesMap);

		// Bootpath
		runConfig.setBootClassPath(getBootpath(configuration));

		return runConfig;
	}

	/**
	 * The license check comes first, and a SecurityException becomes a CoreException. Cancellation
	 * is checked before the VM lookup and again before the run, so a cancelled launch starts no
	 * VM.
	 */
	@Override
	public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch, IProgressMonitor monitor) throws CoreException {
		// check RDT license activation
		try {
	        ((InternalMDWorkbench)RDTPlugin.getDefault().getWorkbench()).getSecurityManager().checkRDT();
        } catch (SecurityException e) {
        	// report problem
			throw new CoreException(ExceptionHandler.createErrorStatus(e.getMessage(), e));
        }

		// ensure the launch manager is initialized
        InternalRDTUIPlugin.getDefaultInternal().getLaunchManager();

		if (monitor.isCanceled()) {
			return;
		}

		// Find VM install
		IVMInstall vm = verifyVMInstall(configuration);
		IVMRunner runner = vm.getVMRunner(mode);
		// A VM install with no runner for this mode cannot launch.
		if (runner == null) {
			throw new CoreException(ExceptionHandler.createErrorStatus("VM Runner not found"));
		}

		// Create VM config
		VMRunnerConfiguration runConfig = createRunnerConfiguration(configuration, mode, launch);

		// Launch the configuration
		if (monitor.isCanceled()) {
			return;
		}
		VMLauncher launcher = VMLauncher.create(mode);
		// When no launcher exists for the mode, the method returns without starting a VM and
		// without adding a source lookup participant.
		if (launcher == null) {
			return;
		}
		launcher.run(runner, runConfig, launch, monitor);
		
		// add a source lookup participant
		DebugLaunchUtils.addMDWSourceLookupParticipant(launch);
	}

	@Override
	protected boolean isLaunchProblem(IMarker problemMarker) throws CoreException {
	    // Markers without a severity, and warnings, do not block the launch; only error severity
	    // or higher counts.
	    Integer severity = (Integer) problemMarker.getAttribute(IMarker.SEVERITY);
	    if (severity != null && severity.intValue() >= IMarker.SEVERITY_ERROR) {
	    	// only errors, not warnings
	    	return true;
	    }
	    else {
	    	return false;
	    }
    }
}
