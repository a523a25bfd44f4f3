/*
 * Report entry for one finished operation. It holds the service image, the HTML log file and a
 * display name built from the service name and the operation start time, and it creates an
 * OperationReportPage to show itself.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportView;
import com.dorlenex.mdw.platform.services.Service;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.part.IPageBookViewPage;

public class OperationReport implements Report {

	private final File logFile;
	private final String name;
	private final ImageDescriptor imageDescriptor;

	OperationReport(Service service, OperationStatus status, File logFile) {
		this.logFile = logFile;
		// The start time uses the default locale's medium date and time style, which gives a name
		// of the form "Execution of Export (<date> <time>)".
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(new Date(status.getOperationStart()));
		String name = NLS.bind("Execution of {0} ({1})", service.getName(), timestamp);
		this.name = name;
		this.imageDescriptor = ImageDescriptor.createFromImage(service.getImage());
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}
	
	File getLogFile() {
		return logFile;
	}

	@Override
	public IPageBookViewPage createPage(ReportView reportView) {
		return new OperationReportPage(this);
	}

}
