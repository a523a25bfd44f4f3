/*
 * Supplies the name and the icon shown by reports created for it.
 */
package com.dorlenex.mdw.platform.doors.ui.report;

import org.eclipse.jface.resource.ImageDescriptor;

public interface TraceabilityReportSite {

	String getReportName();

	ImageDescriptor getImageDescriptor();

}
