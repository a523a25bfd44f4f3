package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;

import java.io.InputStream;

/**
 * A source a language loads invocables from: a file name, its path in the project (folders
 * separated by '/') and its contents.
 */
public interface InvocableSource {

	/**
	 * Returns the file name of the source, e.g. "Report.tgt".
	 */
	String getName();

	/**
	 * Returns the path of the source relative to the project, e.g. "a/b/Report.tgt".
	 */
	String getPath();

	/**
	 * Opens a new stream on the contents of the source. The caller closes it.
	 */
	InputStream createInputStream() throws CoreException;

}
