package com.dorlenex.mdw.internal.core.model.manager;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.nls.MessageUtils;
import com.dorlenex.mdw.corext.nls.Messages;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.MetamodelManagerFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

/**
 * Reads metamodels and connectors from the Java class path, without the Eclipse extension
 * registry.
 */
public class StandaloneManagerFactory extends MetamodelManagerFactory {

	public StandaloneManagerFactory(MDWorkbenchImpl workbench) {
		super(workbench);
	}

	/**
	 * Gather the existing resources (metamodels.xml, connectors.xml), look for XML extension files in the plugins (plugin.xml).
	 */
	@Override
	protected void readMetamodels() {

		// read metamodels from this Java plug-in first
		// -- read from standalone metamodels.xml in this Java plug-in's root folder
		StandaloneMetamodelConfiguration rootConfiguration = new StandaloneMetamodelConfiguration(getClass().getClassLoader());
		// The root configuration is read before any other plug-in.
		readRootMetamodel(rootConfiguration);

		// read metamodels from other plug-ins
		// -- cache read plug-ins roots
		Collection<XMLRoot> pluginRoots = createPluginRoots();
		// -- read metamodels in all plug-ins
		parsePluginRoots(pluginRoots, "metamodel"); //$NON-NLS-1$
		// After metamodels declared in plugin.xml files, every metamodels.xml on the class path is
		// read.
		readResources("metamodels.xml", "metamodel"); //$NON-NLS-1$ //$NON-NLS-2$
		// -- read connectors in all plug-ins
		parsePluginRoots(pluginRoots, "modelReader"); //$NON-NLS-1$
		parsePluginRoots(pluginRoots, "resourceSetReader"); //$NON-NLS-1$
		parsePluginRoots(pluginRoots, "modelWriter"); //$NON-NLS-1$
		readResources("connectors.xml", "connector"); //$NON-NLS-1$ //$NON-NLS-2$
		// Metamodel extensions are read last, after all metamodels and connectors.
		parsePluginRoots(pluginRoots, "metamodelExtension"); //$NON-NLS-1$
	}

	/**
	 * Find the given resource file in the Java ClassPath, and read MDW metamodels from each occurrence.
	 * @param fileName name of the resource file to look for
	 * @param resourceName name of the resource kind, used in error messages
	 */
	private void readResources(String fileName, String resourceName) {
		try {
			Enumeration<URL> resources = getClass().getClassLoader().getResources(fileName);
			while (resources.hasMoreElements()) {
				// read MDW metamodels for plug-in of that URL
				URL url = resources.nextElement();
				InputStream is = null;
				try {
					is = url.openStream();
					// Each resource gets a new configuration based on the same class loader;
					// nothing is derived from the resource URL.
					parse(is, createContentHandler(new StandaloneMetamodelConfiguration(getClass().getClassLoader())));
				} catch (Throwable e) {
					// log error in a way that doesn't interrupt the process
					log(e, url);
				} finally {
					IOUtils.closeQuietly(is);
				}
			}
		} catch (IOException e) {
			// Character concatenation gives "metamodels:" for "metamodel", and "connectors:" for
			// "connector".
			getWorkbench().getConfiguration().getLogger().error(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorReadingResource, resourceName + 's' + ':'), e);
		}
	}

	private void parsePluginRoots(Collection<XMLRoot> roots, String name) {
		for (XMLRoot root: roots) {
			if (root.getName().equals(name)) {
				try {
					// Every root gets its own configuration instance.
					AbstractMetamodelConfiguration configuration = new StandaloneMetamodelConfiguration(getClass().getClassLoader());
					root.write(createContentHandler(configuration));					
				} catch (Throwable e) {
					// log error in a way that doesn't interrupt the process
					log(e, root.getURL());
				}
			}
		}
	}

	/**
	 * Parses each plugin.xml once, from jars and then from directories, so later passes can replay
	 * the kept elements by name.
	 */
	private Collection<XMLRoot> createPluginRoots() {
		Collection<XMLRoot> roots = new ArrayList<XMLRoot>();

		// find plugin.xml files deployed in jar's
		try {
			Enumeration<URL> resources = getClass().getClassLoader().getResources("plugin.xml"); //$NON-NLS-1$
			while (resources.hasMoreElements()) {
				URL url = resources.nextElement();
				InputStream is = null;
				try {
					is = url.openStream();
					parse(is, new StandalonePluginHandler(url, roots));
				} catch (Throwable e) {
					// log error in a way that doesn't interrupt the process
					log(e, url);
				} finally {
					IOUtils.closeQuietly(is);
				}
			}
		} catch (IOException e) {
			getWorkbench().getConfiguration().getLogger().error(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorReadingResource, "plugin" + ".xml" + ':'), e); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// find plugin.xml files deployed @ same location than jar's

		for (File file: getDirectoryPluginFiles()) {
			InputStream is = null;
			try {
				URL url = file.toURL();
				is = url.openStream();
				parse(is, new StandalonePluginHandler(url, roots));
			} catch (Throwable e) {
				// log error in a way that doesn't interrupt the process
				log(e, file);
			} finally {
				IOUtils.closeQuietly(is);
			}
		}

		return roots;
	}

	private Collection<File> getDirectoryPluginFiles() {
		Collection<File> result = new ArrayList<File>();
		String classpath = System.getProperty("java.class.path"); //$NON-NLS-1$
		if (classpath == null || classpath.length() == 0) {
			return result;
		}
		// Each entry's parent directory is checked. For example, "/opt/app/lib/a.jar" leads to
		// "/opt/app/lib/plugin.xml".
		String[] paths = classpath.split(File.pathSeparator);
		for (String path: paths) {
			// find plugin.xml next to jar
			File directory = new File(path).getParentFile();
			// A bare relative entry has no parent and is skipped.
			if (directory != null && directory.exists() && directory.isDirectory()) {
				File file = new File(directory, "plugin.xml"); //$NON-NLS-1$
				if (file.exists() && !result.contains(file)) {
					result.add(file);
				}
			}
		}
		return result;
	}

	/**
	 * Emit a log for an erroneous resource.
	 * @param e source error
	 * @param url the erroneous resource location (URL or file)
	 */
	private void log(Throwable e, Object url) {
		// A security failure is logged by its message only, without a stack trace; other errors
		// keep the full exception.
		if (e.getCause() instanceof SecurityException) {
			getWorkbench().getConfiguration().getLogger().error(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorReadingMetamodel, url.toString(), e.getCause().getMessage()));
		} else {
			getWorkbench().getConfiguration().getLogger().error(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorReadingMetamodel, url.toString(), ""), e); //$NON-NLS-1$
		}
	}

}
