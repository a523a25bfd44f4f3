/*
 * Receives a report as a series of events: timestamps, models, and for each generated file an
 * enter, its protected sections, then an exit or a failure, ending with completed. getReport then
 * gives the result.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.eval.report.Report;

import java.io.File;

/**
 * Collects the report of an evaluation, from the evaluation callbacks or from a saved report.
 * Protected sections are accepted between enterGeneratedFile and exitGeneratedFile.
 */
public interface ReportBuilder {

	public Report getReport();

	public void acceptTimestamps(long start, long end);

	public void enterGeneratedFile(File file, File temporaryFile, String encoding, GeneratedFileStatus status);

	public void exitGeneratedFile();

	public void failedGeneratedFile(Throwable e);

	public void acceptProtectedSection(String startTag, String endTag);

	public void acceptModel(String metamodelID, String connectorName, String uri, boolean isRead);

	/**
	 * Marks the end of the evaluation.
	 */
	public void completed();

}
