/*
 * Builds the wizard page that opens an existing model or resource set picked in a reference
 * selection area. The inner area subclass passes its validation status to the page's error message
 * and completeness, and routes its OK button to the wizard's finish. A metamodel found in the
 * wizard's context is handed to the area as its initial metamodel. On finish, a user UI job
 * registers the chosen reference and opens it.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.dialogs.ModelReferenceSelectionArea;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionKind;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.UIJob;

/**
 * Wizard page used to open a model
 */
class OpenModelWizardPage extends ModelWizardPage {

   /**
    * Created in createControl; it is null until then.
    */
   private ConnectorSelectionWizardArea connectorSelectionArea;

   /**
    * Selection area limited to model and resource-set readers, which passes its callbacks on to
    * the enclosing page.
    */
   private class ConnectorSelectionWizardArea extends ModelReferenceSelectionArea {

      ConnectorSelectionWizardArea() {
         super(OpenModelWizardPage.this.getShell(), ModelReferenceSelectionKind.MODEL_AND_RESOURCE_SET_READER);
      }

      @Override
      protected void updateStatus(IStatus status) {
         if (status.isOK()) {
            OpenModelWizardPage.this.setErrorMessage(null);
            OpenModelWizardPage.this.setPageComplete(true);
         } else {
            // A failing status with an empty message leaves any earlier error text shown, while
            // the page is still marked incomplete.
            if (status.getMessage().length() > 0) {
               OpenModelWizardPage.this.setErrorMessage(status.getMessage());
            }
            OpenModelWizardPage.this.setPageComplete(false);
         }
      }

      @Override
      protected void buttonOKPressed() {
         // The dialog closes only when performFinish succeeds.
         if (OpenModelWizardPage.this.getWizard().performFinish()) {
            ((WizardDialog) OpenModelWizardPage.this.getWizard().getContainer()).close();
         }
      }
   }

   OpenModelWizardPage() {
      this.setTitle(Messages.OpenModelWizardPage_title);
      this.setDescription(Messages.OpenModelWizardPage_description);
   }

   @Override
   public void createControl(Composite parent) {
      super.createControl(parent);

      // Built after super.createControl because its constructor asks the page for its shell; the
      // initial metamodel is set before create is called.
      this.connectorSelectionArea = new ConnectorSelectionWizardArea();
      Metamodel metamodel = this.getSelectedMetamodelInContext();
      if (metamodel != null) {
         this.connectorSelectionArea.setInitialMetamodel(metamodel);
      }

      this.connectorSelectionArea.create((Composite) this.getControl());
   }

   /**
    * Performs "OK" operation on this page
    * @param wizard the parent wizard
    */
   @Override
   protected boolean performFinish(InternalModelWizard wizard) {
      // A null result opens nothing; true is returned either way and the work happens later in the
      // job.
      BaseModelReference model = this.connectorSelectionArea.getResult();
      if (model != null) {
         performFinish(model);
      }
      return true;
   }

   private void performFinish(final BaseModelReference model) {
      UIJob job = new UIJob(Messages.OpenModelWizardPage_jobName) {

         @Override
         public IStatus runInUIThread(IProgressMonitor monitor) {
            try {
               // The reference is registered before it is opened. References that are neither a
               // ModelReference nor a ResourceSetReference are registered but not opened.
               model.register();
               if (model instanceof ModelReference) {
                  OpenModelActionUtil.open((ModelReference) model);
               } else if (model instanceof ResourceSetReference) {
                  OpenModelActionUtil.open((ResourceSetReference) model);
               }
            } catch (CoreException e) {
               // A CoreException becomes the job's returned status; other exceptions are not
               // caught here.
               return e.getStatus();
            }
            return Status.OK_STATUS;
         }
      };
      job.setUser(true);
      job.schedule();
   }
}
