/*
 * Groups the open, add, edit and remove actions of one tree section, passes each selection event
 * to all four, and builds the tree's context menu. While the tree has focus, the workbench Delete
 * command is routed to the remove action. That routing only happens once fillActionBars has
 * supplied the action bars.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;

class TreeActionGroup extends ActionGroup implements ISelectionChangedListener {

   private IActionBars actionBars;

   private final OpenAction openAction;
   private final AddAction addAction;
   private final EditAction editAction;
   private final RemoveAction removeAction;

   public TreeActionGroup(TreeSectionPart part) {
      this.openAction = new OpenAction(part);
      this.addAction = new AddAction(part);
      this.editAction = new EditAction(part);
      this.removeAction = new RemoveAction(part);

      // Focus tracking binds Delete to the remove action only while this tree has focus, and
      // clears the binding as soon as focus leaves it.
      part.getTreeViewer().getTree().addFocusListener(new FocusListener() {
         @Override
         public void focusLost(FocusEvent e) {
            setGlobalActionHandlers(false);
         }

         @Override
         public void focusGained(FocusEvent e) {
            setGlobalActionHandlers(true);
         }
      });
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      // Stereotype parts get no Open entry and no separator after it, and the types part gets no
      // Edit entry. Both checks go by the class of the part.
      if (! (this.openAction.getPart() instanceof StereotypesPart)) {
         menu.add(this.openAction);
         menu.add(new Separator());
      }
      menu.add(this.addAction);
      if (! (this.addAction.getPart() instanceof TypesFormPart)) {
         menu.add(this.editAction);
      }
      menu.add(this.removeAction);
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      this.actionBars = actionBars;
   }

   private void setGlobalActionHandlers(boolean isFocus) {
      // Before fillActionBars has run, focus changes have no effect.
      if (this.actionBars != null) {
         if (isFocus) {
            this.actionBars.setGlobalActionHandler(ActionFactory.DELETE.getId(), this.removeAction);
         }
         else {
            this.actionBars.setGlobalActionHandler(ActionFactory.DELETE.getId(), null);
         }
         // updateActionBars applies the changed handler to the workbench.
         this.actionBars.updateActionBars();
      }
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      this.openAction.selectionChanged(event);
      this.addAction.selectionChanged(event);
      this.editAction.selectionChanged(event);
      this.removeAction.selectionChanged(event);
   }

   final OpenAction getOpenAction() {
      return this.openAction;
   }
}
