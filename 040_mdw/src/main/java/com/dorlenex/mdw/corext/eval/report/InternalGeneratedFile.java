/*
 * Extends a generated report file with a temporary state. While isTemporary holds, the content
 * sits in getTemporaryFile, and clearTemporary ends that state once the file is in its place.
 */
package com.dorlenex.mdw.corext.eval.report;

import com.dorlenex.mdw.core.eval.report.GeneratedFile;

import java.io.File;

/**
 * A generated file of a report that may have been written to a temporary file first, to be moved
 * to its place by the tool that launched the evaluation.
 */
public interface InternalGeneratedFile extends GeneratedFile {

	boolean isTemporary();

	File getTemporaryFile();

	/**
	 * Marks the file as written to its place.
	 */
	void clearTemporary();

}
