/*
 * Shows one operation's HTML log inside the report view: a header label with the report name sits
 * above an embedded browser pointed at the log file. Toolbar actions open the log externally or
 * remove the report. If no embedded browser can be created, a link that runs the open action takes
 * its place. Disposing the page deletes the log file.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.reports.actions.RemoveReportAction;

import java.net.MalformedURLException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.Page;

class OperationReportPage extends Page {

	private final OperationReport report;
	private Composite pageComposite;
	private ReportActionGroup actionGroup;
	private Browser browser;

	OperationReportPage(OperationReport report) {
		this.report = report;
	}

	@Override
	public void createControl(Composite parent) {
		pageComposite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(pageComposite, 1, false, false);
		// The shadow-coloured background combined with 1 pixel of vertical spacing makes the gap
		// between the header and the browser show as a thin divider.
		pageComposite.setBackground(pageComposite.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		layout.verticalSpacing = 1;
		
		createContentDescription(pageComposite);
		try {
			browser = new Browser(pageComposite, SWT.NONE);
			browser.setLayoutData(new GridData(GridData.FILL_BOTH));
			browser.setUrl(report.getLogFile().toURI().toURL().toString());
		}
		catch (SWTError | MalformedURLException e) {
			createLinkArea(pageComposite);
		}
		
		actionGroup = new ReportActionGroup();
		actionGroup.fillActionBars(getSite().getActionBars());
		getSite().getActionBars().updateActionBars();
	}

	private void createLinkArea(Composite parent) {
		Composite area = SWTUtils.createComposite(parent);
		area.setLayoutData(new GridData(GridData.FILL_BOTH));
		SWTUtils.setGridLayout(area, 1, false, true);
		area.setBackground(area.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		Link link = new Link(area, SWT.NONE);
		link.setText("Cannot create an embedded browser to display the log in this view. \nYou might <A>open the log</A> in an external browser.");
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// actionGroup is assigned later in createControl, but the listener reads it only
				// when clicked, after createControl has finished.
				actionGroup.openAction.run();
			}
		});
	}

	@Override
	public void dispose() {
		super.dispose();
		// The temporary log written by RunJob is deleted here, so OpenLogAction has no file to
		// open once the page is gone.
		IOUtils.deleteFile(report.getLogFile());
	}

	private void createContentDescription(Composite parent) {
		Composite panel = SWTUtils.createComposite(parent);
		// Taking the grandparent's background keeps the header from showing the shadow colour set
		// on the page composite.
		panel.setBackground(parent.getParent().getBackground());
		SWTUtils.setGridLayout(panel, 1, false, false);
		panel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		SWTUtils.createLabel(panel, report.getName());
	}

	@Override
	public Control getControl() {
		return pageComposite;
	}

	@Override
	public void setFocus() {
		if (browser != null && !browser.isDisposed()) {
			browser.setFocus();
		}
	}

	private class ReportActionGroup extends ActionGroup {

		private final OpenLogAction openAction;
		private final RemoveReportAction removeAction;

		ReportActionGroup() {
			this.openAction = new OpenLogAction(report);
			this.removeAction = new RemoveReportAction(report);
		}

		@Override
		public void fillActionBars(IActionBars actionBars) {
			actionBars.getToolBarManager().add(openAction);
			actionBars.getToolBarManager().add(removeAction);
		}

	}

}
