/*
 * Adapts an OSGi bundle to the service configuration contract. The version string comes from the
 * bundle, class and resource lookups are routed to the bundle, and the classpath is built from the
 * libraries that MDWCore's default instance reports for that single bundle.
 */
package com.dorlenex.mdw.internal.server.osgi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.corext.project.ProjectClasspathFactory;
import com.dorlenex.mdw.internal.server.services.ServiceConfiguration;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;

import org.eclipse.core.runtime.IPath;
import org.osgi.framework.Bundle;

class OsgiServiceConfiguration implements ServiceConfiguration {

	private final Bundle bundle;

	OsgiServiceConfiguration(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public String getServiceVersion() {
		return bundle.getVersion().toString();
	}

	@Override
	public ClassLoader createClassLoader() throws CoreException {
		// The loader is created inside a privileged block so that constructing a ClassLoader
		// succeeds under an installed security manager, even when callers on the stack lack that
		// permission.
		return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {

			@Override
			public ClassLoader run() {
				// Every lookup is delegated to the bundle. loadClass(String) is overridden too, so
				// those calls skip the default parent-first delegation.
				return new ClassLoader() {

					@Override
					protected URL findResource(String name) {
						return bundle.getResource(name);
					}

					@Override
					protected Class<?> findClass(String name) throws ClassNotFoundException {
						return bundle.loadClass(name);
					}

					@Override
					public Class<?> loadClass(String name) throws ClassNotFoundException {
						return bundle.loadClass(name);
					}

					@Override
					protected Enumeration findResources(String name) throws IOException {
						return bundle.getResources(name);
					}
				};
			}

		});
	}

	@Override
	public ProjectClasspath createProjectClasspath() throws CoreException {
		// Only this service's own bundle is passed, so the classpath holds just the libraries
		// required by it. Each returned path becomes an entry named by its file-system path.
		Bundle[] classpathBundles = { bundle };
		IPath[] paths = MDWCore.DEFAULT.getServiceRequiredLibraries(classpathBundles);
		ProjectClasspath classpath = ProjectClasspathFactory.createProjectClasspath("service");
		for (IPath path : paths) {
			classpath.addEntry(path.toFile().getPath(), true);
		}
		return classpath;
	}

}
