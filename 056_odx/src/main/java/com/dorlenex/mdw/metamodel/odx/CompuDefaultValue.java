/*
 * Model element holding a V, a Vt and a nested CompuInverseValue, each read and replaced through
 * paired accessors.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuDefaultValue extends MDWEObject, EModelElement {

	CompuInverseValue getCompuInverseValue();

	void setCompuInverseValue(CompuInverseValue newCompuInverseValue);

	V getV();

	void setV(V newV);

	Vt getVt();

	void setVt(Vt newVt);

}
