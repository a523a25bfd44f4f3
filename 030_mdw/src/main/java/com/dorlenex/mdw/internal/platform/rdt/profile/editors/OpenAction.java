/*
 * Tree action that opens the current selection: canOpen on the part decides enablement, and
 * handleOpen does the work; no button is bound.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;

class OpenAction extends TreeAction {

	OpenAction(TreeSectionPart part) {
		super(Messages.OpenAction_text, part, null);
	}

	@Override
	boolean update() {
		return getPart().canOpen(getSelection());
	}

	@Override
	void doRun() {
		getPart().handleOpen(getSelection());
	}

}
