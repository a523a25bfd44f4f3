/*
 * Ties a service to the OSGi bundle that contributed it, and derives from that bundle a version
 * string, a class loader and a project classpath of required libraries.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.corext.project.ProjectClasspathFactory;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;

import org.eclipse.core.runtime.IPath;
import org.osgi.framework.Bundle;

/**
 * MDWorkbench Server extension point: service configuration.
 */
public class ServiceConfiguration {
	private final Bundle bundle;
	
	ServiceConfiguration(Bundle bundle) {
		this.bundle = bundle; 
	}
    public String getServiceVersion() {
    	return this.bundle.getVersion().toString();
    }
    public ClassLoader createClassLoader() throws CoreException {
		// Creating a class loader can require a permission under a Java security manager, so
		// construction runs in a privileged block.
		return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
			@Override
			public ClassLoader run() {
				// Every lookup goes straight to the bundle; loadClass is overridden too, so the
				// usual parent-first delegation is skipped and the bundle decides which classes
				// are visible.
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
    public ProjectClasspath createProjectClasspath() throws CoreException {
    	// Required libraries are computed for this one bundle only; each resolved path is added as
    	// a file-system path entry to a classpath named service.
    	Bundle[] bundles = new Bundle[] { this.bundle };
        IPath[] paths = MDWCore.DEFAULT.getServiceRequiredLibraries(bundles);
        ProjectClasspath classpath = ProjectClasspathFactory.createProjectClasspath("service");
        for (IPath path : paths) {
            classpath.addEntry(path.toFile().getPath(), true);
        }
        return classpath;
    }
}
