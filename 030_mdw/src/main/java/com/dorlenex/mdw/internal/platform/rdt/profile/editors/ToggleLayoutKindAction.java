/*
 * Toolbar toggle that switches the given TypesViewer between layouts: run reads the checked state,
 * so a checked action means hierarchical and an unchecked one flat.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

class ToggleLayoutKindAction extends Action {

   private final TypesViewer view;

   ToggleLayoutKindAction(TypesViewer view) {
      super(Messages.ToggleLayoutKindAction_text, 8388616);
      this.view = view;
      setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY));
      // The tooltip repeats the action text.
      setToolTipText(getText());
   }

   @Override
   public void run() {
      if (this.isChecked()) {
         this.view.setLayoutKind(TypesViewer.LAYOUT_HIERARCHICAL);
      }
      else {
         this.view.setLayoutKind(TypesViewer.LAYOUT_FLAT);
      }
   }
}
