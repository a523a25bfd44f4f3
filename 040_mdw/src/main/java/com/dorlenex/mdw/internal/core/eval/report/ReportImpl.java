/*
 * Stores the result of one evaluation: its start and end times in milliseconds, the models used
 * and the files generated. The package-private setters are fed by the report builder, and the
 * public getters expose read-only data. The save method writes everything to XML through
 * XMLReportWriter.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.report.ReportModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ReportImpl implements Report {

	/**
	 * Both times start at construction, so a report that is never completed and never given
	 * explicit timestamps shows a zero duration.
	 */
	private long startTimestamp = System.currentTimeMillis();
	private long endTimestamp = startTimestamp;
	private List<GeneratedFile> files;
	private List<ReportModel> models;

	void evaluationCompleted() {
		this.endTimestamp = System.currentTimeMillis();
	}

	@Override
	public long getStartTimestamp() {
		return this.startTimestamp;
	}

	@Override
	public long getEndTimestamp() {
		return this.endTimestamp;
	}

	void setTimestamps(long startTimestamp, long endTimestamp) {
		this.startTimestamp = startTimestamp;
		this.endTimestamp = endTimestamp;
	}

	@Override
	public List<GeneratedFile> getGeneratedFiles() {
		// The list exists only after the first addGeneratedFile; before that an empty list is
		// returned, never null.
		if (this.files != null) {
			return Collections.unmodifiableList(this.files);
		} else {
			return Collections.emptyList();
		}
	}

	void addGeneratedFile(GeneratedFile file) {
		if (this.files == null) {
			this.files = new ArrayList<GeneratedFile>();
		}
		this.files.add(file);
	}

	@Override
	public List<ReportModel> getReportModels() {
		if (this.models != null) {
			return Collections.unmodifiableList(this.models);
		} else {
			return Collections.emptyList();
		}
	}

	void addReportModel(ReportModel reportModel) {
		if (this.models == null) {
			this.models = new ArrayList<ReportModel>();
		}
		this.models.add(reportModel);
	}

	@Override
	public void save(File file) throws CoreException {
		XMLReportWriter writer = new XMLReportWriter();
		writer.write(this, file);
	}

}
