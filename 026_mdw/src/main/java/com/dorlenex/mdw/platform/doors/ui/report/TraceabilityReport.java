/*
 * Base report that holds the site it was created for and takes its icon from that site. The module
 * report subclass builds its name from the same site.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import com.dorlenex.mdw.platform.reports.Report;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class TraceabilityReport implements Report {

	private final TraceabilityReportSite site;

	public TraceabilityReport(TraceabilityReportSite site) {
		this.site = site;
	}

	public TraceabilityReportSite getSite() {
		return site;
	}

	public ImageDescriptor getImageDescriptor() {
		return site.getImageDescriptor();
	}

}
