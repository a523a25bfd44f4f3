/*
 * Supplies the classpath container, registered under PATH, to the JDT for each Java project that
 * declares it. initialize binds a new container built from the project alone.
 * canUpdateClasspathContainer answers yes, so the JDT lets users edit the container.
 * requestClasspathContainerUpdate then replaces it with a new container that carries the entries
 * the user edited. Both methods set exactly one project and one container, with no progress
 * monitor.
 */
package com.dorlenex.mdw.platform.rdt.compatibility;

import com.dorlenex.mdw.internal.platform.rdt.compatibility.MDWClasspathContainer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.ClasspathContainerInitializer;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Initializer of the MDW classpath container (the product's required libraries).
 */
public class MDWClasspathContainerInitializer extends ClasspathContainerInitializer {

	/** Path of the MDW classpath container. */
	public static final IPath PATH = new Path("com.dorlenex.mdw.ide.mdwcontainer"); //$NON-NLS-1$

	@Override
	public void initialize(IPath containerPath, IJavaProject project) throws CoreException {
		// The JDT calls this the first time the container is resolved for a project. The new
		// container is bound for this project only, and other projects that use the same path get
		// their own.
		JavaCore.setClasspathContainer(containerPath, new IJavaProject[] { project },
				new IClasspathContainer[] { new MDWClasspathContainer(project) }, null);
	}

	/**
	 * The container can be edited (source attachments of its libraries).
	 */
	@Override
	public boolean canUpdateClasspathContainer(IPath containerPath, IJavaProject project) {
		return true;
	}

	@Override
	public void requestClasspathContainerUpdate(IPath containerPath, IJavaProject project, IClasspathContainer containerSuggestion)
			throws CoreException {
		// The suggestion holds the entries as the user edited them, for example with new source
		// attachments. A new container is built from them and replaces the old binding, rather
		// than the old container being changed in place.
		JavaCore.setClasspathContainer(containerPath, new IJavaProject[] { project },
				new IClasspathContainer[] { new MDWClasspathContainer(project, containerSuggestion.getClasspathEntries()) }, null);
	}
}
