/*
 * Declares the Eclipse-side lookups of the core. These are the libraries, native library
 * directories, bundle files and bundles that script projects, launched evaluations, RCP
 * deployments and services depend on, plus two questions about the running platform. The DEFAULT
 * instance holds no state. Each of its methods fetches the running core plug-in through
 * MDWCorePlugin.getDefault(), hands its arguments over unchanged and returns whatever the plug-in
 * returns. Code can therefore depend on this interface and be given another implementation, while
 * DEFAULT ties it to the live plug-in.
 */
package com.dorlenex.mdw.corext.eclipse;

import com.dorlenex.mdw.core.MDWorkbench;

import java.io.File;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.osgi.framework.Bundle;

/**
 * The Eclipse services of the core bundle: the classpaths, native paths and bundles that projects,
 * launches, RCP deployments and services need. {@link #DEFAULT} forwards every call to the running
 * core plug-in ({@link MDWCorePlugin#getDefault()}).
 */
public interface MDWCore {

	/**
	 * The core services of the running core plug-in.
	 */
	public static final MDWCore DEFAULT = new MDWCore() {

		@Override
		public IPath[] getProjectRequiredLibraries(MDWorkbench workbench) throws CoreException {
			// Fetches the plug-in on every call instead of keeping it in a field, because DEFAULT
			// is built when the interface is first used, possibly before the plug-in has started.
			// The plug-in must be running at call time, since getDefault is documented to return
			// null otherwise.
			return MDWCorePlugin.getDefault().getProjectRequiredLibraries(workbench);
		}

		@Override
		public String[] getRuntimeRequiredClasspath(MDWorkbench workbench, String[] defaultClasspath, Manifest projectManifest) throws CoreException {
			// Both the default classpath and a possibly null manifest go through untouched; the
			// merging and filtering are entirely the plug-in's work.
			return MDWCorePlugin.getDefault().getRuntimeRequiredClasspath(workbench, defaultClasspath, projectManifest);
		}

		@Override
		public String[] getRuntimeRequiredJavaLibraryPaths(MDWorkbench workbench, Manifest projectManifest) throws CoreException {
			return MDWCorePlugin.getDefault().getRuntimeRequiredJavaLibraryPaths(workbench, projectManifest);
		}

		@Override
		public File[] getRCPDeployBundleFiles(MDWorkbench workbench) throws CoreException {
			return MDWCorePlugin.getDefault().getRCPDeployBundleFiles(workbench);
		}

		@Override
		public Bundle[] getRCPRuntimeBundles(MDWorkbench workbench) {
			// The bundle lookups declare no CoreException, unlike the path and file lookups above,
			// so an implementation cannot report a failure here as a checked exception.
			return MDWCorePlugin.getDefault().getRCPRuntimeBundles(workbench);
		}

		@Override
		public Bundle[] getServiceBundles(MDWorkbench workbench) {
			return MDWCorePlugin.getDefault().getServiceBundles(workbench);
		}

		@Override
		public IPath[] getServiceRequiredLibraries(Bundle[] serviceBundles) {
			// Works on whatever bundles it is given, not on a workbench, so it can take the result
			// of getServiceBundles or any subset of it.
			return MDWCorePlugin.getDefault().getServiceRequiredLibraries(serviceBundles);
		}

		@Override
		public String getAvailableApplicationProviderID() {
			return MDWCorePlugin.getDefault().getAvailableApplicationProviderID();
		}

		@Override
		public boolean isEclipseVersion(int major, int minor) {
			// Answers for the runtime hosting the plug-in; no workbench is involved.
			return MDWCorePlugin.getDefault().isEclipseVersion(major, minor);
		}
	};

	/**
	 * Returns the libraries a script project compiles against: the core bundle, every metamodel
	 * and metamodel extension bundle, and the bundles they require.
	 */
	public IPath[] getProjectRequiredLibraries(MDWorkbench workbench) throws CoreException;

	/**
	 * Returns the classpath of a launched evaluation: the required libraries first, then the
	 * entries of the default classpath not yet present. A project manifest limits the metamodels to
	 * the bundles it requires; null keeps them all.
	 */
	public String[] getRuntimeRequiredClasspath(MDWorkbench workbench, String[] defaultClasspath, Manifest projectManifest) throws CoreException;

	/**
	 * Returns the directories of the native libraries a launched evaluation needs.
	 */
	public String[] getRuntimeRequiredJavaLibraryPaths(MDWorkbench workbench, Manifest projectManifest) throws CoreException;

	/**
	 * Returns the bundle files (JARs or deployed directories) to copy into an RCP deployment.
	 */
	public File[] getRCPDeployBundleFiles(MDWorkbench workbench) throws CoreException;

	/**
	 * Returns the bundles an RCP runtime evaluation loads its classes from.
	 */
	public Bundle[] getRCPRuntimeBundles(MDWorkbench workbench);

	/**
	 * Returns the bundles the workbench already supplies to services: the metamodel, metamodel
	 * extension and connector bundles, and the bundles they require.
	 */
	public Bundle[] getServiceBundles(MDWorkbench workbench);

	/**
	 * Returns the classpath libraries of the given service bundles.
	 */
	public IPath[] getServiceRequiredLibraries(Bundle[] serviceBundles);

	/**
	 * Returns the ID of the application provider matching the running product, else of the first
	 * contributed one; null when none is contributed.
	 */
	public String getAvailableApplicationProviderID();

	/**
	 * Tells whether the running Eclipse runtime has the given major and minor version.
	 */
	public boolean isEclipseVersion(int major, int minor);

}
