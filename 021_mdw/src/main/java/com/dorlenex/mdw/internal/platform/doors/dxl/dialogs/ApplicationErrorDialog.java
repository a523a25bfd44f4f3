/*
 * Shows an error dialog for a failed action, with a message that quotes the action name, explains
 * the failure and ends with help link markup. When the status code is in a fixed set, a fixed
 * explanation about COM automation registration replaces the status message. The ErrorLinkDialog
 * base class renders the markup as a clickable link.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.dialogs;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;

/**
 * An error dialog that can display a link ("Help Contents") for DOORS.
 */
public class ApplicationErrorDialog extends ErrorLinkDialog {

	/**
	 * Status codes that isApplicationError looks up with IStatus.getCode().
	 */
	private static final Set<Integer> COM_ERRORS = new HashSet<>(
			Arrays.asList(-2147467262, -2147221004, -2147221005, -2147024809));

	public static boolean isApplicationError(IStatus status) {
		return COM_ERRORS.contains(status.getCode());
	}

	public static void open(Shell parentShell, String actionName, IStatus status) {
		StringBuilder message = new StringBuilder();
		message.append('"').append(actionName).append("\" encoutered a problem:\n\n");
		if (isApplicationError(status)) {
			message.append(
					"DXL Editor cannot connect to the active DOORS Application because the DOORS COM automation is not correctly registered.");
		} else {
			message.append(status.getMessage());
		}
		message.append("\n\n");
		message.append("Please consult the <a href=\""
				+ "/com.dorlenex.mdw.platform.doors.dxl.doc/html/reference/debugger_troubleshooting.html#com_automation"
				+ "\">Help Contents</a> for details on resolving this problem.");
		// The constructor is private, so open is the only way to create this dialog.
		new ApplicationErrorDialog(parentShell, "Problem Occurred", message.toString(), status).open();
	}

	private ApplicationErrorDialog(Shell parentShell, String dialogTitle, String message, IStatus status) {
		super(parentShell, dialogTitle, message, status);
	}

}
