/*
 * Contributes the workbench Properties dialog action for the site's selection, both as the global
 * Properties handler in the action bars and, when it applies, as an entry in the context menu's
 * properties group. The action follows the site's selection provider and is seeded with its
 * current selection at construction, so it has an enablement before the first change arrives.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.dialogs.PropertyDialogAction;

/**
 * ActionGroup that contributes specific view part actions to the context menu/action bars.
 * <ul>
 * <li>Properties</li>
 * </ul>
 */
public class OpenViewActionGroup extends ActionGroup {

   private final IWorkbenchSite site;
   private final PropertyDialogAction fOpenPropertiesDialog;

   public OpenViewActionGroup(IWorkbenchSite site) {
      this.site = site;
      // Passing the provider makes the action follow later selection changes.
      this.fOpenPropertiesDialog = new PropertyDialogAction(site, site.getSelectionProvider());
      // Binds the action to the standard properties command so its key binding reaches it.
      this.fOpenPropertiesDialog.setActionDefinitionId("org.eclipse.ui.file.properties");
      // Without this seed the action would stay in its initial state until the next selection
      // change.
      this.fOpenPropertiesDialog.selectionChanged(site.getSelectionProvider().getSelection());
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      super.fillActionBars(actionBars);
      setGlobalActionHandlers(actionBars);
   }

   private void setGlobalActionHandlers(IActionBars actionBars) {
      // property action
      actionBars.setGlobalActionHandler(ActionFactory.PROPERTIES.getId(), fOpenPropertiesDialog);
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      super.fillContextMenu(menu);

      // A selection that is not structured is tested as the empty selection.
      IStructuredSelection ss = StructuredSelection.EMPTY;
      ISelection selection = site.getSelectionProvider().getSelection();
      if (selection instanceof IStructuredSelection) {
         ss = (IStructuredSelection) selection;
      }
      // The entry is added only when the action is enabled and the dialog applies to the current
      // selection.
      if (fOpenPropertiesDialog != null && fOpenPropertiesDialog.isEnabled() && ss != null && fOpenPropertiesDialog.isApplicableForSelection(ss)) {
         menu.appendToGroup("group.properties", fOpenPropertiesDialog);
      }
   }

}
