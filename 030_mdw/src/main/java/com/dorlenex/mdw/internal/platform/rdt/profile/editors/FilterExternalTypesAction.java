/*
 * Check-box action that tells a types viewer whether to hide external types. It starts unchecked,
 * and each run passes its current checked state to the viewer.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;

import org.eclipse.jface.action.Action;

class FilterExternalTypesAction extends Action {
   private final TypesViewer view;

   FilterExternalTypesAction(TypesViewer view) {
      super(Messages.FilterExternalTypesAction_text, AS_CHECK_BOX);
      this.view = view;
      setChecked(false);
      setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/hide_empty_types.gif")); //$NON-NLS-1$
      setToolTipText(getText());
   }

   @Override
   public void run() {
      view.setFilterExternalTypes(isChecked());
   }

}
