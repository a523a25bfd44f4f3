/*
 * Reference that identifies its target by one short-name string.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Snref extends MDWEObject, EModelElement {

	String getShortName();

	void setShortName(String value);

}
