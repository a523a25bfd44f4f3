/*
 * Model element pairing a CompuNumerator with a CompuDenominator, each of which holds a list of V
 * values.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuRationalCoeffs extends MDWEObject, EModelElement {

	CompuNumerator getCompuNumerator();

	void setCompuNumerator(CompuNumerator newCompuNumerator);

	CompuDenominator getCompuDenominator();

	void setCompuDenominator(CompuDenominator newCompuDenominator);

}
