/*
 * Adds one toolbar action, which toggles showing inherited features, to a viewer part's action
 * bars; the action is built once in the constructor and added on each fillActionBars call.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.platform.model.actions.ShowInheritedFeaturesAction;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

public class FeaturesActionGroup extends ActionGroup {
	private final ShowInheritedFeaturesAction inheritedAction;

	public FeaturesActionGroup(ViewerPart part) {
		this.inheritedAction = new ShowInheritedFeaturesAction(part);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		fillToolBarManager(actionBars.getToolBarManager());
	}

	private void fillToolBarManager(IToolBarManager manager) {
		manager.add(this.inheritedAction);
	}
}
