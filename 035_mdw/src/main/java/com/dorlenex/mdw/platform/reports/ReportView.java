/*
 * Report view that hands page creation to each report, passing itself so the page can reach the
 * view.
 */
package com.dorlenex.mdw.platform.reports;

import com.dorlenex.mdw.internal.platform.report.InternalReportView;

import org.eclipse.ui.part.IPageBookViewPage;

public final class ReportView extends InternalReportView {

	@Override
	protected IPageBookViewPage createPage(Report report) {
		return report.createPage(this);
	}
}
