package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.EvaluationReportElement;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;

/**
 * Shows the selected report row, or the number of selected rows, in the status line.
 */
class ReportStatusBarUpdater implements ISelectionChangedListener {

	private final IStatusLineManager statusLine;

	ReportStatusBarUpdater(IStatusLineManager statusLine) {
		this.statusLine = statusLine;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		String message = null;
		if (event.getSelection() instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			if (selection.size() == 1 && selection.getFirstElement() instanceof EvaluationReportElement) {
				EvaluationReportElement element = (EvaluationReportElement) selection.getFirstElement();
				String folder = element.getFolderName();
				message = (folder == null || folder.length() == 0) ? element.getResourceName() : folder + '/' + element.getResourceName();
			} else if (selection.size() > 1) {
				message = NLS.bind(Messages.ReportStatusBarUpdater_selected, String.valueOf(selection.size()));
			}
		}
		statusLine.setMessage(message);
	}
}
