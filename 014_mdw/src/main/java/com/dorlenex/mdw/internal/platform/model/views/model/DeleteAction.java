/*
 * Selection-driven action bound to the workbench delete command. It is enabled only when the
 * selection is non-empty and every element is a model reference; running it removes each selected
 * reference.
 */
package com.dorlenex.mdw.internal.platform.model.views.model;

import com.dorlenex.mdw.platform.model.BaseModelReference;

import java.util.Iterator;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.actions.SelectionProviderAction;

class DeleteAction extends SelectionProviderAction {

   DeleteAction(ISelectionProvider provider, String text) {
      super(provider, text);
      // Called here so the initial enablement matches the provider's current selection before any
      // change event arrives.
      update();
      setActionDefinitionId(IWorkbenchCommandConstants.EDIT_DELETE);
   }

   @Override
   public final void selectionChanged(IStructuredSelection selection) {
      update();
   }

   private void update() {
      if (getStructuredSelection().isEmpty()) {
         setEnabled(false);
      } else {
         boolean enabled = true;
         // The loop stops at the first element that is not a model reference, because one such
         // element disables the whole action.
         for (Iterator<?> i = getStructuredSelection().iterator(); enabled && i.hasNext();) {
            Object object = i.next();
            if (!(object instanceof BaseModelReference)) {
               enabled = false;
            }
         }
         setEnabled(enabled);
      }
   }

   @Override
   public void run() {
      for (Iterator<?> i = getStructuredSelection().iterator(); i.hasNext();) {
         Object object = i.next();
         // Elements that are not model references are skipped rather than stopping the loop.
         if (object instanceof BaseModelReference) {
            BaseModelReference ref = (BaseModelReference) object;
            ref.remove();
         }
      }
   }

}
