/*
 * A modal dialog that lets the user pick a model connector and URI for one model parameter, using
 * a ModelSelectionArea subclass that is built inside the dialog and reports its status to it. The
 * initial metamodel, connector and URI setters are forwarded to the area, and the editor in this
 * package calls them before create(). JFace builds the dialog area before the button bar, so a
 * status reported while the area is created is only stored and is shown once createButtonBar has
 * made the status line and OK button. On OK, the area's values are accepted before the dialog
 * closes.
 */
package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.internal.product.deploy.configuration.ModelParameterValue;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

final class ModelSelectionDialog extends Dialog {

   /**
    * Area variant that borrows the dialog's shell and sizing, and routes its status into the
    * dialog's status line and OK button.
    */
   private class ModelReferenceSelectionDialogArea extends ModelSelectionArea {

      /**
       * Last status the area reported, kept so it can be replayed once the status line exists.
       */
      private IStatus status;

      ModelReferenceSelectionDialogArea(Shell parent, RuntimeConfiguration configuration, ModelParameterValue modelArgument) {
         super(parent, configuration, modelArgument);
      }

      /**
       * @see ModelSelectionArea#getShell()
       */
      @Override
      protected Shell getShell() {
         // The dialog's shell exists only after create(); until then the inherited implementation
         // is used.
         Shell shell = ModelSelectionDialog.this.getShell();
         if (shell != null) {
            return shell;
         }
         return super.getShell();
      }

      /**
       * @see ModelSelectionArea#create(org.eclipse.swt.widgets.Composite)
       */
      @Override
      public Composite create(Composite parent) {
         Composite composite = super.create(parent);

         GridData data = new GridData(GridData.FILL_BOTH);
         // Limit tree size to specified parameters
         data.widthHint = ModelSelectionDialog.this.convertWidthInCharsToPixels(60);
         // Sizes the tree in dialog font units, 60 characters wide and 18 rows high, so the dialog
         // scales with the font.
         data.heightHint = ModelSelectionDialog.this.convertHeightInCharsToPixels(18);
         getTreeViewer().getTree().setLayoutData(data);
         return composite;
      }

      /**
       * @see ModelSelectionArea#updateStatus(org.eclipse.core.runtime.IStatus)
       */
      @Override
      protected void updateStatus(IStatus aStatus) {
         // Stored before the null check so a status reported before the button bar exists is not
         // lost.
         status = aStatus;
         if (fStatusLine != null) {
            // A null status counts as OK: the message is cleared and OK is enabled again.
            if (aStatus != null && !aStatus.isOK()) {
               fStatusLine.setText(aStatus.getMessage());
               fStatusLine.setForeground(fStatusLine.getDisplay().getSystemColor(SWT.COLOR_RED));
               getButton(Dialog.OK).setEnabled(false);
            }
            else {
               fStatusLine.setText("");
               fStatusLine.setForeground(null);
               getButton(Dialog.OK).setEnabled(true);
            }
         }
      }

      /**
       * Replays the stored status; does nothing if the area has not reported one yet.
       */
      void updateStatus() {
         if (status != null) {
            updateStatus(status);
         }
      }

      @Override
      protected void buttonOKPressed() {
         acceptValues();
         // Goes through the dialog's normal OK handling so the dialog closes with the OK return
         // code.
         ModelSelectionDialog.this.buttonPressed(Dialog.OK);
      }
   }

   private final ModelReferenceSelectionDialogArea selectionArea;
   /**
    * Created in createButtonBar; null until then, which is why updateStatus checks it.
    */
   private CLabel fStatusLine;

   /**
    * Constructor for ModelSelectionDialog.
    * @param parent
    */
   public ModelSelectionDialog(Shell parent, RuntimeConfiguration configuration, ModelParameterValue modelArgument) {
      super(parent);
      // Adds resizing to the default shell style so the tree can grow with the window.
      setShellStyle(getShellStyle() | SWT.RESIZE);
      // The area gets the parent shell because this dialog's own shell does not exist yet.
      selectionArea = new ModelReferenceSelectionDialogArea(parent, configuration, modelArgument);
   }

   public void setInitialMetamodel(Metamodel metamodel) {
      selectionArea.setInitialMetamodel(metamodel);
   }

   public void setInitialConnector(String providerContextID, String connectorName) {
      selectionArea.setInitialConnector(providerContextID, connectorName);
   }

   public void setInitialConnector(ConnectorDescriptor connectorInfo) {
      selectionArea.setInitialConnector(connectorInfo);
   }

   public void setInitialURI(String uri) {
      selectionArea.setInitialURI(uri);
   }

   public void setCanEditURI(boolean canEditURI) {
      selectionArea.setCanEditURI(canEditURI);
   }

   /**
    * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
    */
   @Override
   protected Control createDialogArea(Composite parent) {
      Composite composite = (Composite) super.createDialogArea(parent);

      selectionArea.create(composite);

      return composite;
   }

   /**
    * @see org.eclipse.jface.dialogs.Dialog#createButtonBar(org.eclipse.swt.widgets.Composite)
    */
   @Override
   protected Control createButtonBar(Composite parent) {
      Font font = parent.getFont();
      // One-column grid: the status line sits above the standard button bar and spans the full
      // width.
      Composite composite = new Composite(parent, SWT.NONE);
      GridLayout topLayout = new GridLayout();
      topLayout.marginWidth = 5;
      topLayout.marginHeight = 0;
      topLayout.marginWidth = 0;
      composite.setLayout(topLayout);
      composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));
      composite.setFont(font);

      // status line
      fStatusLine = new CLabel(composite, SWT.NONE);
      fStatusLine.setAlignment(SWT.LEFT);
      fStatusLine.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));
      fStatusLine.setFont(font);
      GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
      // Indents the status text by one character width.
      gd.horizontalIndent = convertWidthInCharsToPixels(1);
      fStatusLine.setLayoutData(gd);

      // buttons pane
      super.createButtonBar(composite);
      // Shows any status stored while the dialog area was being created, now that the label and OK
      // button exist.
      this.selectionArea.updateStatus();

      return composite;
   }

   /**
    * @see org.eclipse.jface.dialogs.Dialog#okPressed()
    */
   @Override
   protected void okPressed() {
      // Commits the selection into the area's values before the dialog closes.
      selectionArea.acceptValues();
      super.okPressed();
   }

}
