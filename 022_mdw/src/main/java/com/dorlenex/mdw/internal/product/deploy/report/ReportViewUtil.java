/*
 * Shows a report in the platform report view. Every LaunchReport already registered with the
 * report manager is removed, then the given report is wrapped in a new LaunchReport with the
 * product logo, added, shown and flagged as changed.
 */
package com.dorlenex.mdw.internal.product.deploy.report;

import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.internal.platform.model.ide.report.LaunchReport;
import com.dorlenex.mdw.internal.product.deploy.RuntimeImageRegistry;
import com.dorlenex.mdw.platform.reports.ReportManager;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;

import java.util.ArrayList;

public final class ReportViewUtil {
	public static void showReportView(Report report, String label) {
		final ReportManager manager = ReportsPlugin.getDefault().getReportManager();

		// clean old reports
		for (Object existingReport : new ArrayList<Object>(manager.getReports())) {
			// Only LaunchReport entries are dropped; reports of other types stay registered.
			if (existingReport instanceof LaunchReport) {
				manager.removeReport((LaunchReport) existingReport);
			}
		}

		LaunchReport launchReport = new LaunchReport(report, label, RuntimeImageRegistry.getDescriptor("/icons/product/logo.gif"));
		manager.addReport(launchReport);
		manager.showReportView(launchReport);
		manager.warnOfContentChange(launchReport);
	}

	private ReportViewUtil() {
	    // private constructor for utility class
	}
}
