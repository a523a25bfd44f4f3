package com.dorlenex.mdw.internal.platform.report;

import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportListener;
import com.dorlenex.mdw.platform.reports.ReportManager;
import com.dorlenex.mdw.platform.reports.ReportView;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Holds the reports of the session. Listeners (the report views) are told on the UI thread.
 */
public class ReportManagerImpl implements ReportManager {

	private final List<Report> reports = Collections.synchronizedList(new ArrayList<Report>());
	private final List<ReportListener> listeners = new CopyOnWriteArrayList<ReportListener>();

	@Override
	public void addReport(final Report report) {
		if (report == null || reports.contains(report)) {
			return;
		}
		reports.add(report);
		runInUI(new Runnable() {

			@Override
			public void run() {
				for (ReportListener listener : listeners) {
					listener.reportAdded(report);
				}
			}
		});
	}

	@Override
	public void removeReport(final Report report) {
		if (!reports.remove(report)) {
			return;
		}
		runInUI(new Runnable() {

			@Override
			public void run() {
				for (ReportListener listener : listeners) {
					listener.reportRemoved(report);
				}
			}
		});
	}

	@Override
	public List<Report> getReports() {
		synchronized (reports) {
			return new ArrayList<Report>(reports);
		}
	}

	@Override
	public void addReportListener(ReportListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeReportListener(ReportListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void showReportView(final Report report) {
		runInUI(new Runnable() {

			@Override
			public void run() {
				ReportView view = openView();
				if (view != null && report != null) {
					view.showReport(report);
				}
			}
		});
	}

	@Override
	public void warnOfContentChange(Report report) {
		runInUI(new Runnable() {

			@Override
			public void run() {
				IWorkbenchPage page = getActivePage();
				if (page != null) {
					IViewPart view = page.findView(ReportsPlugin.ID_VIEW_REPORT);
					if (view != null) {
						IWorkbenchSiteProgressService service = view.getSite().getAdapter(IWorkbenchSiteProgressService.class);
						if (service != null) {
							service.warnOfContentChange();
						}
					}
				}
			}
		});
	}

	private static ReportView openView() {
		IWorkbenchPage page = getActivePage();
		if (page == null) {
			return null;
		}
		try {
			IViewPart view = page.showView(ReportsPlugin.ID_VIEW_REPORT, null, IWorkbenchPage.VIEW_VISIBLE);
			return view instanceof ReportView ? (ReportView) view : null;
		} catch (PartInitException e) {
			ReportsPlugin.getDefault().getLog().log(e.getStatus());
			return null;
		}
	}

	private static IWorkbenchPage getActivePage() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return null;
		}
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null && PlatformUI.getWorkbench().getWorkbenchWindowCount() > 0) {
			window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		}
		return window == null ? null : window.getActivePage();
	}

	private static void runInUI(Runnable runnable) {
		Display display = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getDisplay() : Display.getCurrent();
		if (display == null || display.isDisposed() || Display.getCurrent() == display) {
			runnable.run();
		} else {
			display.asyncExec(runnable);
		}
	}
}
