/*
 * Puts a single drop-down action, built for the given multi-diagram page, on the toolbar, and
 * disposes that action when the group is disposed.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.internal.platform.model.diagrams.actions.DiagramPartDropDownAction;
import com.dorlenex.mdw.platform.model.diagrams.pages.MultiDiagramPage;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Toolbar action group used to propose to change the diagram dynamically
 */
public class DiagramPartSelectionActionGroup extends ActionGroup {

	private final DiagramPartDropDownAction dropDownAction;

	public DiagramPartSelectionActionGroup(MultiDiagramPage page) {
		dropDownAction = new DiagramPartDropDownAction(page);
	}

	@Override
	public void dispose() {
		dropDownAction.dispose();
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		actionBars.getToolBarManager().add(dropDownAction);
	}

}
