/*
 * Error dialog shown when a debugged DXL file is modified. It adds a check box under the standard
 * error area, and turns the dialog off through the DXL preferences only when the box is ticked and
 * OK is pressed. Closing it any other way leaves the preference unchanged.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.ui;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLDebugTarget;
import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Tells that the DXL code was modified during a debug execution, which keeps running the former
 * code. A check box turns the dialog off for later modifications.
 */
public class HCRErrorDialog extends ErrorDialog {

	private final String toggleMessage;
	private final DXLDebugTarget target;
	private Button toggleButton;

	public HCRErrorDialog(Shell parentShell, String title, String message, IStatus status, String toggleMessage, DXLDebugTarget target) {
		// The mask shows warning, error and info statuses, so a hot code replace status of any of
		// these severities appears in the details.
		super(parentShell, title, message, status, IStatus.WARNING | IStatus.ERROR | IStatus.INFO);
		this.toggleMessage = toggleMessage;
		this.target = target;
	}

	/**
	 * Returns the debug target whose code is out of synch.
	 */
	public DXLDebugTarget getDebugTarget() {
		return this.target;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		this.toggleButton = new Button(composite, SWT.CHECK);
		this.toggleButton.setText(this.toggleMessage);
		// The box starts unchecked, so pressing OK alone keeps the dialog enabled for later
		// modifications.
		this.toggleButton.setSelection(false);
		return composite;
	}

	@Override
	protected void okPressed() {
		// The null check covers okPressed running before the dialog area was built.
		if (this.toggleButton != null && this.toggleButton.getSelection()) {
			DXLPreferences.setHCRErrorDialogEnabled(false);
		}
		super.okPressed();
	}
}
