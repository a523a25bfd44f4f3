/*
 * Filter-selection variant of ViewerParticipantSelectionDialog that adds only its own title and
 * message.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.ViewerParticipantDescriptorList;

import org.eclipse.swt.widgets.Shell;

public class FilterSelectionDialog extends ViewerParticipantSelectionDialog {

	public FilterSelectionDialog(Shell parentShell, ViewerParticipantDescriptorList descriptors) {
		super(parentShell, descriptors);
	}

	/**
	 * Title and message are set before the superclass configures the shell.
	 */
	protected void configureShell(Shell shell) {
		setTitle(Messages.FilterSelectionDialog_title);
		setMessage(Messages.FilterSelectionDialog_message);
		super.configureShell(shell);
	}
}
