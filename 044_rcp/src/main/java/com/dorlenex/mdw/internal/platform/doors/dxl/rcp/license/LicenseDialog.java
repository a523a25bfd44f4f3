/*
 * Shows a modal title-area dialog where the user enters the license location, with the OK button
 * enabled only while the entered values validate. The static open runs the dialog synchronously on
 * the workbench display thread and returns its return code, so a caller on any thread waits until
 * the dialog closes. A LicensePart subclass supplies the fields and sends its validation messages
 * to the dialog's error area. Pressing OK saves the values before the dialog closes.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog to validate and enter license location.
 */
public class LicenseDialog extends TitleAreaDialog {

    /**
     * Open a Dialog to collect the license location.
     */
    public static final int open(String editionName) {
        Display display = PlatformUI.getWorkbench().getDisplay();
        // A one-element array carries the dialog's return code out of the anonymous Runnable,
        // because a plain local would have to be effectively final.
        final int[] result = new int[1];
        display.syncExec(new Runnable() {
            @Override
            public void run() {
                LicenseDialog dialog = new LicenseDialog(display.getActiveShell());
                result[0] = dialog.open();
            }
        });
        return result[0];
    }

    /** The license part. */
    private final LicensePart licensePart;

    /** The license part class based on the License part */
    private class DialogLicensePart extends LicensePart {
        /** Constructor. */
        public DialogLicensePart() {
            super();
        }

        @Override
        protected void setErrorMessage(String message) {
            LicenseDialog.this.setErrorMessage(message);

            // getButton returns null until the button bar exists, so messages sent earlier only
            // update the title area.
            Button okButton = getButton(OK);
            if ((okButton != null) && !okButton.isDisposed()) {
                okButton.setEnabled(message == null);
            }
        }
    }

    /** Constructor. */
    public LicenseDialog(Shell parent) {
        super(parent);

        // allow resizing the dialog
        this.setShellStyle(this.getShellStyle() | SWT.RESIZE);
        this.licensePart = new DialogLicensePart();
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite area = SWTUtils.createComposite((Composite) super.createDialogArea(parent));
        area.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        SWTUtils.setGridLayout(area, 1, false, true);
        this.licensePart.createControl(area);

        // configure dialog
        this.getShell().setText("DXL Editor License");
        this.setTitle("DXL Editor License");
        this.setMessage("DXL Editor requires a license. You must enter the license location.");
        return area;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        super.createButtonsForButtonBar(parent);

        // initialize validation
        this.licensePart.validate();
    }

    @Override
    protected void okPressed() {
        // Values are saved before super closes the dialog; cancelling skips saving.
        this.licensePart.saveValues();
        super.okPressed();
    }

}
