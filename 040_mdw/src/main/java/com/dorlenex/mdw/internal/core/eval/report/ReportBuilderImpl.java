/*
 * Builds a Report through a sequence of callbacks. Timestamps, models and completion go straight
 * into one ReportImpl. Each generated file is collected between enterGeneratedFile and either
 * exitGeneratedFile or failedGeneratedFile, and only one file is open at a time, held in
 * currentFile.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.internal.core.eval.ProtectedSectionImpl;

import java.io.File;

class ReportBuilderImpl implements ReportBuilder {

	private final ReportImpl report;
	private GeneratedFileImpl currentFile;

	public ReportBuilderImpl() {
		this.report = new ReportImpl();
	}

	@Override
	public Report getReport() {
		return this.report;
	}

	@Override
	public void acceptTimestamps(long start, long end) {
		this.report.setTimestamps(start, end);
	}

	@Override
	public void enterGeneratedFile(File file, File temporaryFile, String encoding, GeneratedFileStatus status) {
		this.currentFile = new GeneratedFileImpl(file, temporaryFile, encoding, status);
	}

	@Override
	public void exitGeneratedFile() {
		this.report.addGeneratedFile(this.currentFile);
		this.currentFile = null;
	}

	@Override
	public void failedGeneratedFile(Throwable e) {
		// A failed file is dropped without being added, so the report lists only files that
		// reached exitGeneratedFile.
		this.currentFile = null;
	}

	@Override
	public void acceptProtectedSection(String startTag, String endTag) {
		// Must be called between enterGeneratedFile and its exit, since currentFile is null
		// outside that window.
		this.currentFile.addProtectedSection(new ProtectedSectionImpl(startTag, endTag));
	}

	@Override
	public void acceptModel(String metamodelID, String connectorName, String uri, boolean isRead) {
		this.report.addReportModel(new ReportModelImpl(metamodelID, connectorName, uri, isRead));
	}

	@Override
	public void completed() {
		this.report.evaluationCompleted();
	}

}
