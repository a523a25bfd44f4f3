package com.dorlenex.mdw.internal.platform.rdt.builder;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

/**
 * A class that represents a resolved binary location.
 */
public abstract class BinaryLocation {

	/**
	 * Returns {@code true} if this location is a JAR or ZIP file; {@code false} otherwise.
	 */
	protected abstract boolean isJar();

	/**
	 * Returns {@code true} if this location is the output folder; {@code false} otherwise.
	 */
	protected abstract boolean isOutputFolder();

	/**
	 * Returns the path of this location relative to the declaring project (that is, the
	 * binary library or the project corresponding to the output location).
	 */
	protected abstract IPath getProjectRelativePath();

	/**
	 * Returns the project that declared this binary location.
	 */
	protected abstract IProject getDeclaringProject();

}
