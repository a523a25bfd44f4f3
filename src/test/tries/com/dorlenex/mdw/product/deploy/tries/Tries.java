package com.dorlenex.mdw.product.deploy.tries;

import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.internal.core.eval.report.ReportBuilder;
import com.dorlenex.mdw.internal.core.eval.report.ReportFactory;
import com.dorlenex.mdw.internal.product.deploy.report.ReportViewUtil;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferencePage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * For RuntimeServiceTest only (packed into a bundle of the test runtime, never into the product):
 * once the main window is open, tries what the window does from just behind the licence checks, and
 * writes what it saw into tries.txt of the workspace: the services the Services view lists, the
 * launch report the Reports view shows, the licence preference page, and the items of the context
 * menu of a service; last, it runs the service from that menu (its wizard opens).
 */
public class Tries implements IStartup {

	@Override
	public void earlyStartup() {
		final Display display = PlatformUI.getWorkbench().getDisplay();
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				File file = new File(Platform.getInstanceLocation().getURL().getFile(), "tries.txt");
				try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8), true)) {
					try {
						tryAll(out);
					} catch (Throwable e) {
						out.println("failed: " + e);
						e.printStackTrace(out);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private static void tryAll(PrintWriter out) throws Exception {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		out.println("perspective: " + page.getPerspective().getId());

		// the Services view: the services of the plugin.xml files
		IViewPart services = page.showView("com.dorlenex.mdw.product.deploy.tries.servicesView");
		StructuredViewer viewer = (StructuredViewer) services.getSite().getSelectionProvider();
		Tree tree = (Tree) viewer.getControl();
		for (TreeItem item : tree.getItems()) {
			out.println("service: " + item.getText());
		}

		// the Reports view: the report of a launch, as an evaluation builds it
		File workspace = new File(Platform.getInstanceLocation().getURL().getFile());
		ReportBuilder builder = ReportFactory.createReportBuilder();
		long now = System.currentTimeMillis();
		builder.acceptTimestamps(now - 1000, now);
		builder.enterGeneratedFile(new File(workspace, "demo/out/hello.txt"), null, "UTF-8", GeneratedFileStatus.NEW);
		builder.exitGeneratedFile();
		builder.completed();
		ReportViewUtil.showReportView(builder.getReport(), "Evaluation of demo");
		out.println("reports: " + ReportsPlugin.getDefault().getReportManager().getReports().size());
		IViewPart reports = page.findView("com.dorlenex.mdw.ide.ui.reportView");
		page.bringToTop(reports);
		out.println("report view: " + reports.getTitle() + ", visible: " + page.isPartVisible(reports));
		texts(page.getWorkbenchWindow().getShell(), "item: ", out);

		// the licence preference page opens and saves
		PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(null, "com.dorlenex.mdw.platform.ui.LicensePage", null, null);
		dialog.setBlockOnOpen(false);
		dialog.open();
		IPreferencePage preferencePage = (IPreferencePage) dialog.getSelectedPage();
		out.println("preference page: " + preferencePage.getTitle());
		out.println("preference page saved: " + preferencePage.performOk());
		dialog.close();

		// the context menu of a service, and its launch
		ISelectionProvider provider = services.getSite().getSelectionProvider();
		provider.setSelection(new StructuredSelection(tree.getItem(0).getData()));
		Menu menu = tree.getMenu();
		menu.notifyListeners(SWT.Show, new Event());
		MenuItem run = null;
		for (MenuItem item : menu.getItems()) {
			out.println("menu: " + item.getText());
			if (item.getText().replace("&", "").equals("Run")) {
				run = item;
			}
		}
		out.println("done");
		out.flush();
		if (run != null) {
			run.notifyListeners(SWT.Selection, new Event());
		}
	}

	private static void texts(Control control, String prefix, PrintWriter out) {
		if (control instanceof Tree) {
			for (TreeItem item : ((Tree) control).getItems()) {
				out.println(prefix + item.getText());
			}
		} else if (control instanceof Table) {
			for (TableItem item : ((Table) control).getItems()) {
				out.println(prefix + item.getText());
			}
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				texts(child, prefix, out);
			}
		}
	}
}
