/*
 * Shows a finished operation's outcome on the UI thread. It registers an OperationReport for the
 * status and log file, brings that report into view, and then opens a modal dialog that matches
 * the status severity. For failures the dialog details the first ERROR status found depth-first,
 * or the whole status if there is none.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.platform.reports.ReportManager;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.WorkbenchJob;

final class LogJob extends WorkbenchJob {

	private final OperationService service;
	private final OperationStatus status;
	private final File logFile;

	LogJob(OperationService service, OperationStatus status, File file) {
		super(PlatformUI.getWorkbench().getDisplay(), "Operation Completion");
		this.service = service;
		this.status = status;
		this.logFile = file;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		// The report page is added before the dialog opens, so the log view is already visible
		// while the modal dialog blocks.
		showReportPage();
		showReportDialog();
		return Status.OK_STATUS;
	}

	private void showReportDialog() {
		Shell shell = WorkbenchUtils.getActiveShell();
		
		String title = service.getName();
		// OK and INFO open an information dialog and WARNING opens a warning dialog; any other
		// severity, such as ERROR or CANCEL, falls through to the error dialog.
		if (status.isOK() || status.getSeverity() == IStatus.INFO) {
			String message = "The service \"" + service.getName() + "\" completed successfully.";
			MessageDialog.openInformation(shell, title, message);
		}
		else if (status.getSeverity() == IStatus.WARNING) {
			String message = "The service \"" + service.getName() + "\" completed, but warnings were raised. Please review the log report for more information.";
			MessageDialog.openWarning(shell, title, message);
		}
		else {
			IStatus failure = getLeafError(status);
			if (failure == null) {
				failure = status;
			}
			String message = "The service \"" + service.getName() + "\" failed. Please review the log report for more information.";
			ErrorDialog.openError(shell, title, message, failure);
		}
	}

	private void showReportPage() {
		ReportManager manager = ReportsPlugin.getDefault().getReportManager();
		OperationReport report = new OperationReport(service, status, logFile);
		manager.addReport(report);
		manager.showReportView(report);
		manager.warnOfContentChange(report);
	}
	
	/**
	 * Children are searched first, in order, so a nested error wins over its parent. For an ERROR
	 * root with children [WARNING, ERROR leaf], the leaf is returned; with no ERROR anywhere the
	 * result is null.
	 */
	private IStatus getLeafError(IStatus status) {
		for (IStatus child : status.getChildren()) {
			IStatus error = getLeafError(child);
			if (error != null) {
				return error;
			}
		}
		if (status.getSeverity() == IStatus.ERROR) {
			return status;
		}
		else {
			return null;
		}
	}

}
