package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.MultiplicityElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.ecore.EReference;

/**
 * Ensures that lower and upper values of all multiplicity elements are present in the model.
 */
class ForceMultiplicityDefautValue extends ModelRunnable {

	ForceMultiplicityDefautValue(Model model) {
		super(model);
	}

	@Override
	public void run() {
		for (Object o : getModel().getInstances(UMLPackage.eINSTANCE.getMultiplicityElement(), true)) {
			MultiplicityElement element = (MultiplicityElement) o;
			if (!isPredefined(element)) {
				// set explicit lower and upper values from the current multiplicity
				run(element, UMLPackage.eINSTANCE.getMultiplicityElement_LowerValue(), element.getLower());
				run(element, UMLPackage.eINSTANCE.getMultiplicityElement_UpperValue(), element.getUpper());
			}
		}
	}

	/**
	 * Existing values are never replaced; only an unset reference gets a new LiteralInteger
	 * created in the model.
	 */
	private void run(MultiplicityElement element, EReference reference, int defaultValue) {
		if (element.eIsSet(reference)) {
			return; // already set, there is nothing to do
		}
		LiteralInteger value = (LiteralInteger) getModel().create(UMLPackage.eINSTANCE.getLiteralInteger());
		value.setValue(defaultValue);
		element.eSet(reference, value);
	}
}
