/*
 * Model element holding one V and one Vt, each read and replaced through its own getter and
 * setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompuConst extends MDWEObject, EModelElement {

	V getV();

	void setV(V newV);

	Vt getVt();

	void setVt(Vt newVt);

}
