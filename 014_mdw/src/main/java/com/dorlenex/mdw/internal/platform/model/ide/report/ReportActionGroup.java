package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.actions.RemoveReportAction;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.services.IDisposable;

/**
 * An {@link ActionGroup} to be used in the {@link ReportView}.
 */
public class ReportActionGroup extends ActionGroup {

  private final IAction openReportAction;
  private final RemoveReportAction removeAction;

  public ReportActionGroup(IWorkbenchSite site, Report report) {
    this.openReportAction = IDEAdapter.getDefault().getReportAdapter().createOpenAction(site);
    this.removeAction = new RemoveReportAction(report);
  }

  @Override
  public void dispose() {
    // Only the open action is disposed. This removes its selection listener from the site.
    if (this.openReportAction instanceof IDisposable) {
      ((IDisposable) this.openReportAction).dispose();
    }
  }

  @Override
  public void fillActionBars(IActionBars actionBars) {
    // The "launchGroup" group must already exist in the toolbar; JFace appendToGroup throws
    // IllegalArgumentException when it does not.
    actionBars.getToolBarManager().appendToGroup("launchGroup", removeAction); // explicitly allows deletion
    actionBars.getToolBarManager().update(false);
  }

  @Override
  public void fillContextMenu(IMenuManager menu) {
    // A disabled open action, with nothing selected, is left out of the menu rather than shown
    // greyed.
    if (openReportAction.isEnabled()) {
      menu.appendToGroup("group.open", openReportAction);
    }
  }

  /**
   * Runs the "open" action, as if the user clicked on the tree (opens the related resources using associated program).
   */
  public void runOpen() {
    // With nothing selected, a double-click does nothing.
    if (openReportAction.isEnabled()) {
      openReportAction.run();
    }
  }

}
