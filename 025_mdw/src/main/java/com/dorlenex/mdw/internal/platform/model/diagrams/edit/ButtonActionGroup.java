/*
 * Pairs an add action and a remove action on the same edit block. Button creation, context menu
 * filling, input refresh and disposal are forwarded to both, add first, so buttons and menu items
 * appear in that order.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.actions.ActionGroup;

class ButtonActionGroup extends ActionGroup {

	private final ButtonAction addAction;
	private final ButtonAction removeAction;

	ButtonActionGroup(StructuredViewerEditBlock block) {
		addAction = new ButtonAddAction(block);
		removeAction = new ButtonRemoveAction(block);
	}

	public void dispose() {
		addAction.dispose();
		removeAction.dispose();
	}

	void fillButtonsArea(Composite parent) {
		addAction.createButton(parent);
		removeAction.createButton(parent);
	}

	public void fillContextMenu(IMenuManager menu) {
		menu.add(addAction);
		menu.add(removeAction);
	}
	
	void inputChanged() {
		addAction.inputChanged();
		removeAction.inputChanged();
	}
}
