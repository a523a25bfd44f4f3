/*
 * JFace action bound to one report when it is built; running it passes that report to the reports
 * plugin's report manager for removal, with a localized label and the shared remove icon.
 */
package com.dorlenex.mdw.platform.reports.actions;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

public class RemoveReportAction extends Action {



	private final Report report;

	public RemoveReportAction(Report report) {
		super(Messages.RemoveReportAction_text);
		this.report = report;
		setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_REMOVE));

	}

	@Override
	public void run() {
		// The manager is looked up through the plugin on each run rather than kept in a field.
		ReportsPlugin.getDefault().getReportManager().removeReport(report);
	}
}
