/*
 * Tree action that adds an element through the part, then refreshes the tree and selects and
 * reveals the new element.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.forms.IDetailsPage;

/**
 * Add action. Adds an element through the tree section part and selects it.
 */
class AddAction extends TreeAction {
	AddAction(TreeSectionPart part) {
		super(Messages.AddAction_text, part, part.getButtonAdd());
		// The action is enabled from the start and update always agrees, so adding never depends
		// on the selection.
		setEnabled(true);
	}

	@Override
	boolean update() {
		return true;
	}

	@Override
	void doRun() {
		Object addedObject = getPart().handleAdd();
		if (addedObject != null) {
			getPart().getTreeViewer().refresh();
			getPart().getTreeViewer().setSelection(new StructuredSelection(addedObject), true);
			// Only in the types part is focus moved into the details page for the new selection.
			if ((getPart() instanceof TypesFormPart)) {
				IDetailsPage activePage = getPart().getEditor().getDetailsPart().getCurrentPage();
				if (activePage != null) {
					activePage.setFocus();
				}
			}
		}
	}
}
