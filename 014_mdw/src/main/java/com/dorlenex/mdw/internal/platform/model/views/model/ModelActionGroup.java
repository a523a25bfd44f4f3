/*
 * Builds the view's import, delete and link actions once, in the constructor, and places them. The
 * context menu gets import and, when enabled, delete; the action bars get delete as the global
 * Delete handler, plus import and link on the toolbar. The link checkbox mirrors the view's
 * linking state, both when the action is built and on updateActionBars, and clicking it writes the
 * new state back to the view.
 */
package com.dorlenex.mdw.internal.platform.model.views.model;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Actions of the Models view: import (open) a model, delete the selected model references, and link
 * the view with the active editor.
 */
class ModelActionGroup extends ActionGroup {

   private final InternalModelView view;
   private final ImportModelAction importAction;
   private final DeleteAction deleteAction;
   private final Action linkAction;

   ModelActionGroup(final InternalModelView view) {
      this.view = view;
      this.importAction = new ImportModelAction(view.getSite());
      // Uses the site's selection provider, so the action follows the view's selection.
      this.deleteAction = new DeleteAction(view.getSite().getSelectionProvider(), Messages.ModelActionGroup_labelDelete);
      this.deleteAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
      this.linkAction = new Action(Messages.ModelActionGroup_labelLink, Action.AS_CHECK_BOX) {
         @Override
         public void run() {
            // When the checkbox runs the action, isChecked already holds the new state.
            view.setLinkingEnabled(isChecked());
         }
      };
      this.linkAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ELCL_SYNCED));
      this.linkAction.setChecked(view.isLinkingEnabled());
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      super.fillContextMenu(menu);
      // The menu must already have the "group.new" and "group.edit" groups; JFace throws
      // IllegalArgumentException when a group is missing.
      menu.appendToGroup("group.new", importAction); //$NON-NLS-1$
      // Checked each time the menu is built, so the delete item appears only while the current
      // selection enables it.
      if (deleteAction.isEnabled()) {
         menu.appendToGroup("group.edit", deleteAction); //$NON-NLS-1$
      }
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      super.fillActionBars(actionBars);
      // Binding the global DELETE id makes the workbench's Delete key and Edit menu run this
      // action while the view is active.
      actionBars.setGlobalActionHandler(ActionFactory.DELETE.getId(), deleteAction);
      IToolBarManager toolBar = actionBars.getToolBarManager();
      toolBar.add(importAction);
      toolBar.add(linkAction);
   }

   @Override
   public void updateActionBars() {
      // Reads the view again, so a change made elsewhere shows on the checkbox.
      linkAction.setChecked(view.isLinkingEnabled());
   }

   @Override
   public void dispose() {
      // Only import and delete are disposed; the link action is a plain anonymous Action.
      importAction.dispose();
      deleteAction.dispose();
      super.dispose();
   }
}
