package com.dorlenex.mdw.internal.platform.report;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportListener;
import com.dorlenex.mdw.platform.reports.ReportManager;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.PageSite;
import org.eclipse.ui.part.ViewPart;

/**
 * The report view: a page book holding one page per report of the report manager. The Reports
 * submenu of the view menu lists the reports, the shown one checked; the tool bar removes the shown
 * report.
 */
public abstract class InternalReportView extends ViewPart implements ReportListener {

	private PageBook book;
	private Label defaultPage;
	private final Map<Report, PageRec> pages = new LinkedHashMap<Report, PageRec>();
	private PageRec current;

	private static class ReportPageSite extends PageSite {

		ReportPageSite(IViewSite parent) {
			super(parent);
		}

		@Override
		protected void dispose() {
			super.dispose();
		}

		/**
		 * Activates the site and shows the contributions of its page to the action bars.
		 */
		void show() {
			activate();
			((SubActionBars) getActionBars()).activate();
		}

		/**
		 * Hides the contributions of its page and deactivates the site.
		 */
		void hide() {
			((SubActionBars) getActionBars()).deactivate();
			deactivate();
		}
	}

	private static class PageRec {
		final IPageBookViewPage page;
		final ReportPageSite site;

		PageRec(IPageBookViewPage page, ReportPageSite site) {
			this.page = page;
			this.site = site;
		}
	}

	protected abstract IPageBookViewPage createPage(Report report);

	@Override
	public void createPartControl(Composite parent) {
		book = new PageBook(parent, SWT.NONE);
		defaultPage = new Label(book, SWT.LEFT | SWT.TOP | SWT.WRAP);
		defaultPage.setText(Messages.InternalReportView_noReport);
		book.showPage(defaultPage);

		IActionBars bars = getViewSite().getActionBars();
		MenuManager reportsMenu = new MenuManager(Messages.InternalReportView_selectReport);
		reportsMenu.setRemoveAllWhenShown(true);
		reportsMenu.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
				fillReportsMenu(manager);
			}
		});
		bars.getMenuManager().add(reportsMenu);
		bars.getMenuManager().add(new Separator());
		// the group the pages of launch reports add their actions to
		bars.getToolBarManager().add(new GroupMarker("launchGroup")); //$NON-NLS-1$

		ReportManager manager = getManager();
		manager.addReportListener(this);
		Report last = null;
		for (Report report : manager.getReports()) {
			last = report;
		}
		if (last != null) {
			showReport(last);
		}
	}

	private static ReportManager getManager() {
		return ReportsPlugin.getDefault().getReportManager();
	}

	private void fillReportsMenu(IMenuManager manager) {
		for (final Report report : getManager().getReports()) {
			IAction action = new Action(report.getName(), IAction.AS_RADIO_BUTTON) {

				@Override
				public void run() {
					showReport(report);
				}
			};
			action.setImageDescriptor(report.getImageDescriptor());
			action.setChecked(current != null && pages.get(report) == current);
			manager.add(action);
		}
	}

	/**
	 * Shows the page of the given report, creating it on first use.
	 */
	public void showReport(Report report) {
		if (book == null || book.isDisposed()) {
			return;
		}
		PageRec rec = pages.get(report);
		if (rec == null) {
			rec = createPageRec(report);
			if (rec == null) {
				return;
			}
			pages.put(report, rec);
		}
		if (current != null && current != rec) {
			current.site.hide();
		}
		current = rec;
		current.site.show();
		book.showPage(rec.page.getControl());
		setPartName(report.getName());
		current.site.getActionBars().updateActionBars();
		getViewSite().getActionBars().getMenuManager().update(true);
		getViewSite().getActionBars().updateActionBars();
		getSite().setSelectionProvider(rec.site.getSelectionProvider());
		rec.page.setFocus();
	}

	private PageRec createPageRec(Report report) {
		IPageBookViewPage page = createPage(report);
		if (page == null) {
			return null;
		}
		ReportPageSite site = new ReportPageSite(getViewSite());
		try {
			page.init(site);
		} catch (PartInitException e) {
			ReportsPlugin.getDefault().getLog().log(e.getStatus());
			return null;
		}
		page.createControl(book);
		return new PageRec(page, site);
	}

	@Override
	public void reportAdded(Report report) {
		// pages are created when a report is shown
	}

	@Override
	public void reportRemoved(Report report) {
		PageRec rec = pages.remove(report);
		if (rec == null) {
			return;
		}
		boolean wasCurrent = rec == current;
		if (wasCurrent) {
			current.site.hide();
			current = null;
		}
		disposePage(rec);
		if (wasCurrent && book != null && !book.isDisposed()) {
			Report next = null;
			for (Report r : getManager().getReports()) {
				next = r;
			}
			if (next != null) {
				showReport(next);
			} else {
				book.showPage(defaultPage);
				setPartName(Messages.InternalReportView_selectReport);
				getSite().setSelectionProvider(null);
			}
		}
	}

	private static void disposePage(PageRec rec) {
		if (rec.page.getControl() != null && !rec.page.getControl().isDisposed()) {
			rec.page.getControl().dispose();
		}
		rec.page.dispose();
		rec.site.dispose();
	}

	@Override
	public void setFocus() {
		if (current != null) {
			current.page.setFocus();
		} else if (book != null) {
			book.setFocus();
		}
	}

	@Override
	public void dispose() {
		getManager().removeReportListener(this);
		for (PageRec rec : pages.values()) {
			disposePage(rec);
		}
		pages.clear();
		current = null;
		super.dispose();
	}
}
