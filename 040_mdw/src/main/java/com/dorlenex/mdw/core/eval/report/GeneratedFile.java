/*
 * One output file of an evaluation: where it was written, its encoding, whether it is new, changed
 * or unchanged, and the protected sections it holds.
 */
package com.dorlenex.mdw.core.eval.report;

import com.dorlenex.mdw.core.eval.ProtectedSection;

import java.io.File;
import java.util.List;

/**
 * A file written by an evaluation, with the protected sections it holds.
 */
public interface GeneratedFile {

	public File getFile();

	/**
	 * Returns the encoding the file was written with, or null for the default one.
	 */
	public String getEncoding();

	public GeneratedFileStatus getStatus();

	public List<ProtectedSection> getProtectedSections();

}
