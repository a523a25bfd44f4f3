/*
 * The outcome of one evaluation: start and end timestamps, the generated files and the models read
 * or written, and saving to a file.
 */
package com.dorlenex.mdw.core.eval.report;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;
import java.util.List;

/**
 * What an evaluation did: when it ran, the models it read and wrote and the files it generated.
 */
public interface Report {

	public long getStartTimestamp();

	public long getEndTimestamp();

	public List<GeneratedFile> getGeneratedFiles();

	public List<ReportModel> getReportModels();

	/**
	 * Saves this report as XML to the given file, from which the evaluation manager can load it
	 * again.
	 */
	public void save(File file) throws CoreException;

}
