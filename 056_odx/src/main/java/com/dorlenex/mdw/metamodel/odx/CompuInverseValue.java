/*
 * Model element holding one V and one Vt, each with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuInverseValue extends MDWEObject, EModelElement {

	V getV();

	void setV(V newV);

	Vt getVt();

	void setVt(Vt newVt);

}
