/*
 * Creates the open and report actions on one shared selection provider and appends both to the
 * "group.open" context-menu group; dispose releases them.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.platform.doors.ui.actions.OpenAction;
import com.dorlenex.mdw.platform.doors.ui.actions.OpenReportAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Initialize the DOORS menu in the Dorlenex MDW Explorer
 */
public class DoorsActionGroup extends ActionGroup {

  private final OpenAction openAction;
  private final OpenReportAction reportAction;

  public DoorsActionGroup(ISelectionProvider selectionProvider) {
    openAction = new OpenAction(selectionProvider);
    reportAction = new OpenReportAction(selectionProvider);
  }

  @Override
  public void dispose() {
    // Both actions were created by this group, so it disposes them itself.
    super.dispose();
    openAction.dispose();
    reportAction.dispose();
  }

  @Override
  public void fillContextMenu(IMenuManager menu) {
    // The menu must already contain a "group.open" group; JFace appendToGroup throws
    // IllegalArgumentException when the group is missing.
    menu.appendToGroup("group.open", openAction);
    menu.appendToGroup("group.open", reportAction);
  }

}
