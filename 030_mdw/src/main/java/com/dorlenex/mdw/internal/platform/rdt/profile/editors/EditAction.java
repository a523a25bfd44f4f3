/*
 * Tree action that edits the single selected element through the part, then refreshes the tree and
 * reselects the returned object.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;

import org.eclipse.jface.viewers.StructuredSelection;

class EditAction extends TreeAction {
	public EditAction(TreeSectionPart part) {
		super(Messages.EditAction_text, part, part.getButtonEdit());
	}

	@Override
	boolean update() {
		if (getSelection().size() == 1) {
			return true;
		}
		return false;
	}

	@Override
	void doRun() {
		Object editedObject = getPart().handleEdit(getSelection());
		// A null result leaves the tree and selection untouched.
		if (editedObject != null) {
			getPart().getTreeViewer().refresh();
			getPart().getTreeViewer().setSelection(new StructuredSelection(editedObject), true);
		}
	}
}
