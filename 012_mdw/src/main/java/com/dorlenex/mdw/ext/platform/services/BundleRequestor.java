package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.corext.project.ProjectClasspathFactory;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;

/**
 * Supplies the class loader and evaluation project for one service bundle. The classpath is built
 * from the bundle and the bundles it requires, leaving out those the workbench already supplies.
 */
public class BundleRequestor {
	
	/**
	 * Symbolic names left out of the classpath, matched exactly.
	 */
	private static String[] FILTERED_BUNDLE_NAMES = new String[] {
		"com.dorlenex.mdw.core",
		"com.dorlenex.mdw.platform.model",
		"com.dorlenex.mdw.platform",
		"com.dorlenex.mdw.platform.ui",
		"com.dorlenex.mdw.platform.services",
	};

	/**
	 * Symbolic name prefixes left out of the classpath. The trailing dot keeps a prefix to whole
	 * name segments: "com.dorlenex.mdw.core." matches "com.dorlenex.mdw.core.x" but not
	 * "com.dorlenex.mdw.corex".
	 */
	private static String[] FILTERED_BUNDLE_PREFIXES = new String[] {
		"com.ibm.",
		"com.dorlenex.mdw.core.",
		"javax.",
		"org.apache.",
		"org.atl.",
		"org.eclipse.",
		"org.junit."
	};
	
	private final Bundle serviceBundle;
	private final Bundle[] mdwRequiredBundles;
	private final MDWorkbench workbench;
	
	
	public BundleRequestor(Bundle serviceBundle, MDWorkbench workbench) {
		this.serviceBundle = serviceBundle;
		this.workbench = workbench;
		// Fetched once here; isFilteredClasspathBundle compares against these by identity.
		this.mdwRequiredBundles = MDWCore.DEFAULT.getServiceBundles(workbench);
	}
	
	/**
	 * Returns a classloader that delegates class and resource loading
	 * to the service bundle.
	 */
	public ClassLoader createProjectClassLoader() {
		// Creating a ClassLoader needs the createClassLoader permission under a security manager,
		// so it runs privileged.
		return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
			@Override
			public ClassLoader run() {
				return new ClassLoader() {
					@Override
					protected URL findResource(String name) {
						return serviceBundle.getResource(name);
					}
					@Override
					protected Class<?> findClass(String name) throws ClassNotFoundException {
						return serviceBundle.loadClass(name);
					}
					// Overriding the public loadClass means the parent loader is never asked, so
					// every class comes from the service bundle.
					@Override
					public Class<?> loadClass(String name) throws ClassNotFoundException {
						return serviceBundle.loadClass(name);
					}
					@Override
					protected Enumeration findResources(String name) throws IOException {
						return serviceBundle.getResources(name);
					}
				};
			}
		});
	}

	public Project loadProject() throws CoreException {
		String projectName = this.serviceBundle.getSymbolicName();
		ProjectClasspath classpath = ProjectClasspathFactory.createProjectClasspath(projectName);
		try {
			// retrieve all required libraries from plugins
			Bundle[] classpathBundles = getClasspathBundles();
			
			IPath[] paths = MDWCore.DEFAULT.getServiceRequiredLibraries(classpathBundles);
			for (IPath path : paths) {
				// Every required library becomes its own classpath entry.
				classpath.addEntry(path.toFile().getPath(), true);
			}

			// load classpath
			File classpathFile = File.createTempFile("mdw.", ".classpath");
			// The temporary file is removed whether saving or loading succeeds or throws. If
			// deletion fails, removal is deferred to JVM exit.
			try {
				classpath.save(classpathFile);
				return workbench.getEvaluationManager().loadProject(classpathFile);
			}
			finally {
				if (!classpathFile.delete()) {
					classpathFile.deleteOnExit();
				}
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.toString(), e));
		} catch (com.dorlenex.mdw.core.CoreException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));
		}
	}

	/**
	 * Returns all bundles required by specified bundle (through direct dependencies and indirect dependencies through re-export).
	 */
	private Bundle[] getClasspathBundles() throws CoreException {
		Collection<Bundle> result = new ArrayList<Bundle>();
		
		// visit all direct and indirect required bundles that are re-exported (if current bundle re-exports, then its client will access required bundles classes)
		result.add(serviceBundle); // visit first so that cycles don't result in it being visited twice
		// Top-level call with onlyReexport false, so all direct requirements of the service bundle
		// are taken. Deeper levels follow only re-exported ones.
		visitAllRequiredBundles(serviceBundle, result, false);
		
		return result.toArray(new Bundle[result.size()]);
	}
	
	private void visitAllRequiredBundles(Bundle bundle, Collection<Bundle> bundles, boolean onlyReexport) throws CoreException {
		Object headerValue = bundle.getHeaders().get(Constants.REQUIRE_BUNDLE);
		// A missing or empty Require-Bundle header means no requirements and ends the walk here.
		String header = (String) headerValue;
		if ((header != null) && (header.length() != 0)) {
			// has at least one require bundle: loop on them
			visitAllRequiredBundles(header, bundles, onlyReexport);
		}
	}

	private void visitAllRequiredBundles(String header, Collection<Bundle> bundles, boolean onlyReexport) throws CoreException {
		try {
			// parse header (make sure to get all bundles, even if some are duplicated)
			ManifestElement[] elements = ManifestElement.parseHeader(Constants.REQUIRE_BUNDLE, header);
			if (elements != null) {
				// loop on all required bundles
				for (ManifestElement element : elements) {
					String[] valueComponents = element.getValueComponents();
					for (String requiredName : valueComponents) {
						// A required name with no installed bundle gives null and is skipped
						// without error.
						Bundle requiredBundle = Platform.getBundle(requiredName);

						// The contains check stops cycles and duplicates. A filtered bundle is
						// neither added nor descended into, so its own requirements are not
						// reached through it.
						if ((requiredBundle != null) && !bundles.contains(requiredBundle) && !isFilteredClasspathBundle(requiredBundle)) {
							// not already visited bundle, not filtered bundle
				            if (!onlyReexport || ("reexport".equals(element.getDirective("visibility")))) {
				            	// only re-exported bundle... add it and visit it
				            	bundles.add(requiredBundle);
				            	// visit bundle
				            	visitAllRequiredBundles(requiredBundle, bundles, true);
				            }
						}
					}
				}
			}
		} catch (BundleException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.core", -1, e.toString(), e));
		}
	}
	
	private boolean isFilteredClasspathBundle(Bundle bundle) {
		// Identity check first, then exact names, then prefixes.
		for (Bundle mdwRequiredBundle : mdwRequiredBundles) {
			if (bundle == mdwRequiredBundle) {
				return true;
			}
		}

		String name = bundle.getSymbolicName();
		for (String element : FILTERED_BUNDLE_NAMES) {
			if (name.equals(element)) {
				return true;
			}
		}

		for (String element : FILTERED_BUNDLE_PREFIXES) {
			if (name.startsWith(element)) {
				return true;
			}
		}
		
		return false;
	}

}
