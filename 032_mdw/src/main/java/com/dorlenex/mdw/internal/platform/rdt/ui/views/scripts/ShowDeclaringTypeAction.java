/*
 * Check-box action that passes its checked state to the scripts viewer's declaring-type option.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Action to allow displaying declaring type for inherited operations.
 */
class ShowDeclaringTypeAction extends Action {

	private final ScriptsViewer view;

	ShowDeclaringTypeAction(ScriptsViewer view) {
		super(Messages.ShowDeclaringTypeAction_text, IAction.AS_CHECK_BOX);
		this.view = view;
		// Starts disabled; the viewer enables it only while inherited members are shown.
		setEnabled(false);
	}

	@Override
	public void run() {
		view.setShowDeclaringType(isChecked());
	}
}
