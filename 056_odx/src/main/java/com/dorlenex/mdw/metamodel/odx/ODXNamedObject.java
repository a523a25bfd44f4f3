/*
 * Base model element that carries only a string short name, with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ODXNamedObject extends MDWEObject, EModelElement {
	
	String getShortName();
	
	void setShortName(String value);
}
