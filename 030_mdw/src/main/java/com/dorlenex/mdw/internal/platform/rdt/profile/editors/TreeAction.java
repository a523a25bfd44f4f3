/*
 * Base for tree-section actions that follow the viewer selection and can mirror themselves onto a
 * push button. A selection event stores the selection and asks the subclass's update() for the
 * enabled state. setEnabled keeps the button in step, and the final run calls doRun() only while
 * the action is enabled.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;

abstract class TreeAction extends Action implements ISelectionChangedListener {

   private final TreeSectionPart part;
   private IStructuredSelection selection;
   private final Button treeButton;

   /**
    * When a button is given, clicking it runs this action. treeButton is assigned before
    * setEnabled(false) is called, because the override reads it.
    */
   public TreeAction(String text, TreeSectionPart part, Button treeButton) {
      super(text);
      this.part = part;
      this.treeButton = treeButton;
      if (this.treeButton != null) {
         this.treeButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
               TreeAction.this.run();
            }
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
               // nothing
            }
         });
      }
      setEnabled(false);
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      this.selection = (IStructuredSelection) event.getSelection();
      setEnabled(update());
   }

   /**
    * Null until the first selection event arrives.
    */
   final IStructuredSelection getSelection() {
      return this.selection;
   }

   final TreeSectionPart getPart() {
      return this.part;
   }

   abstract boolean update();

   @Override
   public final void run() {
      // Guards button clicks and other direct calls made while the action is disabled.
      if (!isEnabled()) {
         return;
      }
      doRun();
   }

   abstract void doRun();

   @Override
   public final void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      if (this.treeButton != null) {
         this.treeButton.setEnabled(enabled);
      }
   }
}
