/*
 * Contract for report creators. One method tells whether a selection can yield a report, and the
 * other builds a report for a site.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import com.dorlenex.mdw.platform.reports.Report;

import org.eclipse.jface.viewers.IStructuredSelection;

public interface TraceabilityReportFactory {

	boolean isEnabled(IStructuredSelection selection);

	Report createReport(IStructuredSelection selection, TraceabilityReportSite site);

}
