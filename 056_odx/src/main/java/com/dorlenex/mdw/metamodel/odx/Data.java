/*
 * Model element wrapping a single string value with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Data extends MDWEObject, EModelElement {

	String getValue();

	void setValue(String newValue);

}
