package com.dorlenex.mdw.ext.platform.ui.security;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.platform.PlatformPlugin;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * A modal dialog for editing license.
 */
public class LicenseDialog extends TitleAreaDialog {

   /**
    * Routes the part's validation messages to the title area and ties the OK button to them: OK is
    * enabled only while there is no error.
    */
   private class DialogLicensePart extends LicensePart {
      @Override
      protected void setErrorMessage(String errorMessage) {
         LicenseDialog.this.setErrorMessage(errorMessage);
         Button button = LicenseDialog.this.getButton(OK);
         // The button is null until the button bar exists, so earlier validations only set the
         // message.
         if ((button!=null) && !button.isDisposed()) {
            button.setEnabled(errorMessage==null);
         }
      }      
   }
   
   private final String editionName;
   private final LicensePart licensePart;
   
   /**
    * Open the license dialog. Return IDialogConstants.OK_ID or IDialogConstants.CANCEL_ID
    */
   public static final int open(final String editionName) {
      return open(editionName, null);
   }
   
   /**
    * Open the license dialog, with a detail message (for example "Restart your product to apply changes!"). Return IDialogConstants.OK_ID or
    * IDialogConstants.CANCEL_ID
    */
   public static final int open(final String editionName, final String detailMessage) {
      
      // load SWTUtils up front; any failure is ignored
      try {
         SWTUtils.createCheckButton(null, ""); //$NON-NLS-1$
      } catch (Throwable t) {
      }
      
      final Display display = Display.getDefault();
      // One-element array because the anonymous Runnable can only write through an effectively
      // final local; it carries the dialog's return code out.
      final int[] result = new int[1];
      
      // syncExec runs the dialog on the UI thread and blocks the caller until it closes, so this
      // works from any thread and result[0] is set before it is read.
      display.syncExec(new Runnable() {
         public void run() {
            // create dialog
            LicenseDialog dialog = new LicenseDialog(display.getActiveShell(), editionName);
            
            // apply detail message
            if (detailMessage!=null) {
               dialog.setDetailMessage(detailMessage);
            }

            // open dialog
            result[0] = dialog.open();
         }
      });
      
      return result[0];
   }
   
   /**
    * Create the dialog. You should consider using {@link #open(String)}, which update the dialog contents properly from any thread.
    */
   public LicenseDialog(Shell shell, String editionName) {
      super(shell);
      setShellStyle(getShellStyle() | SWT.RESIZE);
      this.editionName = editionName;
      // Only the part object is created here; its controls are built in createDialogArea.
      this.licensePart = new DialogLicensePart();
   }

   /**
    * Set the detail message (for example "Restart your product to apply changes!")
    */
   public void setDetailMessage(String detailMessage) {
      licensePart.setDetailMessage(detailMessage);
   }
   
   @Override
   protected Control createDialogArea(Composite parent) {
      Composite composite = SWTUtils.createComposite((Composite) super.createDialogArea(parent));
      composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      SWTUtils.setGridLayout(composite, 1, false, true);

      licensePart.createControl(composite);

      // The shell caption names the edition while the title area names the product.
      getShell().setText(NLS.bind(Messages.LicensePreferencePage_title, editionName));
      setTitle(NLS.bind(Messages.LicensePreferencePage_title, PlatformPlugin.getProductName()));
      setMessage(NLS.bind(Messages.LicensePreferencePage_message, editionName));
      
      return composite;
   }
   
   @Override
   protected void createButtonsForButtonBar(Composite parent) {
      super.createButtonsForButtonBar(parent);
      // Validation waits until the buttons exist so the OK button state reflects the initial
      // values.
      initializeValidate();
   }
   
   /**
    * OK stays disabled when the initial values are invalid, but no error text is shown until the
    * user edits; the dialog's own setErrorMessage does not re-enable the button.
    */
   private void initializeValidate() {
      // validate the license part
      licensePart.validate();
      
      // clear the error message left by the initial validation
      setErrorMessage(null);
   }
   
   @Override
   protected void okPressed() {
      // save values installed in the page
      licensePart.saveValues();
      
      // Values are saved before super.okPressed closes the dialog and returns OK.
      super.okPressed();
   }
   
}
