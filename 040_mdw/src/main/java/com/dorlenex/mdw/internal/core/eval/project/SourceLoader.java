package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;

import java.io.InputStream;

/**
 * A place the sources of a project are read from: a directory, a jar, or class loader resources.
 */
abstract class SourceLoader {

	/**
	 * Reports each source of this place to the requestor.
	 */
	public abstract void traverse(SourceRequestor requestor) throws CoreException;

	/**
	 * Opens the source reported with the given path.
	 */
	public abstract InputStream createInputStream(String path) throws CoreException;

}
