/*
 * A toolbar check box for the outline layout: checked selects hierarchical, unchecked selects
 * flat, through setLayoutKind, which also saves the choice and keeps the check mark in step.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

class ToggleLayoutKindAction extends Action {

   private final OutlinePage view;

   ToggleLayoutKindAction(OutlinePage view) {
      super(Messages.ToggleLayoutKindAction_text, AS_CHECK_BOX);
      this.view = view;
      setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY));
      setToolTipText(getText());
   }

   /**
    * For a check-box action, JFace flips the check state before run, so isChecked already holds
    * the new choice.
    */
   public void run() {
      if (isChecked()) {
         view.setLayoutKind(OutlinePage.LAYOUT_HIERARCHICAL);
      }
      else {
         view.setLayoutKind(OutlinePage.LAYOUT_FLAT);
      }
   }
}
