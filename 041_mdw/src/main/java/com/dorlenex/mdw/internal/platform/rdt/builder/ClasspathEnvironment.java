package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * A class that represents a classpath on which the build can be performed.
 * <p>
 * A classpath is represented by {@link SourceLocation source locations} and
 * {@link BinaryLocation binary locations} for classpath entries.
 * </p>
 */
public abstract class ClasspathEnvironment {

	/** Cleans up the environment after the build is complete. */
	protected abstract void cleanup();

	/** Returns all the source locations of the classpath. */
	protected abstract List getSourceLocations();

	/** Returns all the binary locations of the classpath. */
	protected abstract List getBinaryLocations();

	/** Returns {@code true} if the given resource path is excluded from the given project. */
	protected abstract boolean isExcludedFromProject(MDWProject project, IPath resourcePath) throws CoreException;

}
