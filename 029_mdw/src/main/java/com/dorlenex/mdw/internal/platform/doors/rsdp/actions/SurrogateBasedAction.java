/*
 * Base for navigator actions that apply to a selected UML package which the SurrogateProvider maps
 * to a DOORS module ID. Enablement follows the selection through updateSelection. run() looks up
 * the ID again and passes the package and ID to the subclass's run.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.uml2.uml.NamedElement;

/**
 * Action that operates on a surrogate module from a selection in RSDP model navigator view.
 */
abstract class SurrogateBasedAction extends BaseSelectionListenerAction {

	SurrogateBasedAction(String text) {
		super(text);
		// Starts disabled until a selection with a surrogate module is seen.
		setEnabled(false);
	}

	@Override
	public void run() {
		// The ID is looked up again at run time rather than cached, so a package that lost its
		// surrogate link is skipped.
		DoorsModuleID id = getSurrogateModuleId();
		if (id != null) {
			run(getSelectedPackage(getStructuredSelection()), id);
		}
	}

	abstract void run(org.eclipse.uml2.uml.Package _package, DoorsModuleID moduleId);

	/**
	 * Returns null when the first selected element is not a Package or when the provider has no
	 * module ID for it.
	 */
	private DoorsModuleID getSurrogateModuleId() {
		org.eclipse.uml2.uml.Package _package = getSelectedPackage(getStructuredSelection());
		if (_package != null) {
			SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
			DoorsModuleID id = provider.getDoorsModuleId(_package);
			if (id != null) {
				return id;
			}
		}
		return null;
	}

	@Override
	protected boolean updateSelection(IStructuredSelection selection) {
		// Uses the action's stored structured selection rather than the argument to decide
		// enablement.
		return getSurrogateModuleId() != null;
	}

	private static final org.eclipse.uml2.uml.Package getSelectedPackage(IStructuredSelection selection) {
		NamedElement element = UMLSelectionUtils.getNamedElement(selection);
		// Only the first selected element counts; any other named element, or an empty selection,
		// yields null.
		return element instanceof org.eclipse.uml2.uml.Package ? (org.eclipse.uml2.uml.Package) element : null;
	}

}
