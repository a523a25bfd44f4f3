package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.dorlenex.mdw.platform.doors.ui.actions.ShowInViewAction;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewPart;

/**
 * Custom Action that shows the selected model object in the Model Navigator (actually, Project Explorer) view.
 */
public class UMLShowInViewAction extends ShowInViewAction {

	public UMLShowInViewAction() {
		super("org.eclipse.ui.navigator.ProjectExplorer");
	}

	@Override
	protected boolean selectInView(IViewPart view, ISelection selection) {
		// The given view is not used; navigation goes through the modeler navigator utility.
		return UMLSelectionUtils.navigateToModelerNavigator(selection);
	}

	@Override
	protected boolean updateSelection(ISelection selection) {
		// Enablement uses the same input test as navigation.
		return UMLSelectionUtils.canNavigateToModelerNavigator(selection);
	}

}
