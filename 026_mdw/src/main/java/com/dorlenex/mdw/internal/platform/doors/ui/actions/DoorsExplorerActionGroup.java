/*
 * Extends the DOORS action group with actions specific to the explorer view. The constructor
 * builds all of them from the explorer part. View and baseline selection go into "group.edit", and
 * a Synchronize submenu holding synchronize and commit goes into "group.build". The toolbar gets a
 * drop-down whose button synchronizes and then updates the DOORS decorator, and whose arrow offers
 * the same two actions.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.explorer.DoorsExplorerViewPart;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.PlatformUI;

/**
 * Initialize the DOORS menu in the Dorlenex MDW Explorer
 */
public class DoorsExplorerActionGroup extends DoorsActionGroup {

  // specific actions for sync and commit
  private final SynchronizeActionMenu synchronizeMenuAction;
  private final SynchronizeAction synchronizeAction;
  private final CommitAction commitAction;

  // actions to change view or baseline for a module
  private final DoorsViewSelectionAction viewsAction;
  private final DoorsBaselineSelectionAction baselinesAction;

  public DoorsExplorerActionGroup(DoorsExplorerViewPart part) {
    // The part's viewer is the selection provider, so the inherited open and report actions follow
    // the explorer selection.
    super(part.getViewer());

    // create actions on the Dorlenex MDW Explorer view
    synchronizeAction = new SynchronizeAction(part);
    commitAction = new CommitAction(part.getSite());
    synchronizeMenuAction = new SynchronizeActionMenu();
    viewsAction = new DoorsViewSelectionAction(part);
    baselinesAction = new DoorsBaselineSelectionAction(part);
  }

  @Override
  public void dispose() {
    // Only the view and baseline actions are disposed here, besides what the parent group
    // releases.
    super.dispose();
    viewsAction.dispose();
    baselinesAction.dispose();
  }

  @Override
  public void fillActionBars(IActionBars actionBars) {
    super.fillActionBars(actionBars);
    actionBars.getToolBarManager().add(synchronizeMenuAction);
  }

  @Override
  public void fillContextMenu(IMenuManager menu) {
    super.fillContextMenu(menu);
    menu.appendToGroup("group.edit", viewsAction);
    menu.appendToGroup("group.edit", baselinesAction);
    // A new submenu is built each time the context menu is filled.
    IMenuManager synchMenu = new MenuManager("Synchronize");
    synchMenu.add(synchronizeAction);
    synchMenu.add(commitAction);
    menu.appendToGroup("group.build", synchMenu);
  }

  /**
   * A drop-down action that runs the synchronization, with a menu offering synchronize and commit.
   */
  private class SynchronizeActionMenu extends Action {

    private SynchronizeActionMenu() {
      super(synchronizeAction.getText(), AS_DROP_DOWN_MENU);
      setImageDescriptor(synchronizeAction.getImageDescriptor());
      setMenuCreator(new IMenuCreator() {
        // Created lazily on the first drop-down, reused afterwards, and released in dispose.
        private MenuManager menuManager;

        @Override
        public Menu getMenu(Menu parent) {
          // Returning null means this drop-down provides no cascading menu when the action is
          // placed inside a menu.
          return null;
        }

        @Override
        public Menu getMenu(Control parent) {
          if (menuManager == null) {
            menuManager = new MenuManager();
            menuManager.add(synchronizeAction);
            menuManager.add(commitAction);
          }

          return menuManager.createContextMenu(parent);
        }

        @Override
        public void dispose() {
          if (menuManager != null) {
            menuManager.dispose();
            menuManager = null;
          }
        }
      });
    }

    @Override
    public void run() {
      // The toolbar button runs synchronization and then asks the decorator manager to update the
      // decorator with this id, so node decorations reflect the new state.
      synchronizeAction.run();
      // update decorations of the imported doors nodes
      PlatformUI.getWorkbench().getDecoratorManager().update("com.dorlenex.mdw.platform.doors.rsdp.doorsDecorator");
    }
  }

}
