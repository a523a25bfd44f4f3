/*
 * Builds module traceability reports whose page shows the module through a NonSuspectObjectFilter.
 * createReport wraps the given module and site in an anonymous ModuleTraceabilityReport, and that
 * report's createPage supplies the page.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.report;

import com.dorlenex.mdw.internal.platform.doors.ui.explorer.NonSuspectObjectFilter;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.ui.report.ModuleTraceabilityReport;
import com.dorlenex.mdw.platform.doors.ui.report.ModuleTraceabilityReportFactory;
import com.dorlenex.mdw.platform.doors.ui.report.ModuleTraceabilityReportPage;
import com.dorlenex.mdw.platform.doors.ui.report.TraceabilityReportSite;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportView;

import org.eclipse.ui.part.IPageBookViewPage;

public class SuspectLinksReportFactory extends ModuleTraceabilityReportFactory {

	@Override
	protected Report createReport(final DoorsModule module, final TraceabilityReportSite site) {
		return new ModuleTraceabilityReport(module, site) {
			@Override
			public IPageBookViewPage createPage(ReportView view) {
				// Each call builds a new page bound to this report, with its own new filter
				// instance, so no filter state is shared between pages.
				return new ModuleTraceabilityReportPage(this, new NonSuspectObjectFilter());
			}
		};
	}

}
