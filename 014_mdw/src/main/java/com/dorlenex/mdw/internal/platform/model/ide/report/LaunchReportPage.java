package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.reports.EvaluationReportPage;

import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.ui.actions.ActionGroup;

/**
 * The page for a single evaluation report, shown in the {@link ReportView}.
 */
class LaunchReportPage extends EvaluationReportPage {

  LaunchReportPage(LaunchReport view) {
    super(view);
  }

  protected ActionGroup createActionGroup() {
    // The same group is returned and used by the open listener, so double-click runs the open
    // action the context menu shows.
    final ReportActionGroup group = IDEAdapter.getDefault().getReportAdapter().createActionGroup(getSite(), getReport());
    // OpenStrategy follows the workbench open mode, so the gesture that triggers opening can
    // depend on user preferences.
    new OpenStrategy(getTableViewer().getTable()).addOpenListener(new IOpenEventListener() {
      public void handleOpen(SelectionEvent e) {
        group.runOpen(); // use to run the "open" action on double-click
      }
    });
    return group;
  }

}
