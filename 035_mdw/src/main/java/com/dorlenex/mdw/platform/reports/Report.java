/*
 * A named report with an icon that creates its own page for the report view.
 */
package com.dorlenex.mdw.platform.reports;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.part.IPageBookViewPage;

public interface Report {

	String getName();

	ImageDescriptor getImageDescriptor();

	IPageBookViewPage createPage(ReportView reportView);
}
