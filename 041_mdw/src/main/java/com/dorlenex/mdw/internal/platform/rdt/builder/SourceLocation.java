package com.dorlenex.mdw.internal.platform.rdt.builder;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;

/**
 * A class that represents a resolved source location: a source folder of the classpath, with the
 * folder its binary files go to and its inclusion/exclusion patterns.
 */
public abstract class SourceLocation {

	/**
	 * Returns the source folder (which may be the project itself).
	 */
	protected abstract IContainer getSourceFolder();

	/**
	 * Returns the folder that receives the binary files of this location.
	 */
	protected abstract IContainer getBinaryFolder();

	/**
	 * Returns {@code true} if the resource is excluded from this location by its patterns.
	 */
	protected abstract boolean isExcluded(IResource resource);

	/**
	 * Returns {@code true} if this location has inclusion patterns.
	 */
	protected abstract boolean hasInclusions();

}
