package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;

/**
 * Opens the sort dialog of a report page and applies the chosen sorting to it.
 */
class ReportSortAction extends Action {

	private final InternalEvaluationReportPage page;
	private final TableSortDialog dialog;

	ReportSortAction(InternalEvaluationReportPage page, TableSortDialog dialog) {
		super(Messages.ReportSortAction_text);
		this.page = page;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		if (dialog.open() == Window.OK) {
			page.setSorter(dialog.getSorter());
		}
	}
}
