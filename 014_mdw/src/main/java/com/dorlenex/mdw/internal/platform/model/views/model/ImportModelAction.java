/*
 * Opens the open-model wizard in a dialog on the active shell. Enablement is the reverse of the
 * delete rule: the action is enabled for an empty selection or one with no model references, and
 * disabled once any model reference is selected.
 */
package com.dorlenex.mdw.internal.platform.model.views.model;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.wizards.OpenModelWizard;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Iterator;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.SelectionProviderAction;

class ImportModelAction extends SelectionProviderAction {

   public ImportModelAction(IWorkbenchSite site) {
      super(site.getSelectionProvider(), Messages.ImportModelAction_label);
      update();
   }

   @Override
   public void selectionChanged(IStructuredSelection selection) {
      update();
   }

   private void update() {
      if (getStructuredSelection().isEmpty()) {
         setEnabled(true);
      } else {
         boolean enabled = true;
         // Example: a selection of two elements that are not model references keeps the action
         // enabled; adding one model reference disables it.
         for (Iterator<?> i = getStructuredSelection().iterator(); enabled && i.hasNext();) {
            Object object = i.next();
            if ((object instanceof BaseModelReference)) {
               enabled = false;
            }
         }
         setEnabled(enabled);
      }
   }

   @Override
   public void run() {
      // The selection is not handed to the wizard; it only controls enablement.
      OpenModelWizard wizard = new OpenModelWizard();
      WizardDialog dialog = new WizardDialog(WorkbenchUtils.getActiveShell(), wizard);
      dialog.open();
   }
}
