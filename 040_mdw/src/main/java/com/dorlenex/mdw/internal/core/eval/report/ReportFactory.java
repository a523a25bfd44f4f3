/*
 * Two static entry points that both use the default builder: one returns an empty builder for a
 * running evaluation, and the other fills a builder by parsing a saved XML report file and returns
 * its report.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.report.Report;

import java.io.File;

/**
 * Creates report builders, and loads the reports saved by {@link Report#save(File)}.
 */
public final class ReportFactory {

	private ReportFactory() {
	}

	public static ReportBuilder createReportBuilder() {
		return new ReportBuilderImpl();
	}

	public static Report loadReport(File file) throws CoreException {
		ReportBuilder builder = new ReportBuilderImpl();
		new XMLReportReader().read(builder, file);
		return builder.getReport();
	}

}
