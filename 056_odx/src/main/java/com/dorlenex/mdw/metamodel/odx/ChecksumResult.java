/*
 * Pairs a string value with a session sub-element type that can be unset and tested with
 * isSetType.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ChecksumResult extends MDWEObject, EModelElement {

	String getValue();

	void setValue(String value);

	SessionSubElemType getType();

	void setType(SessionSubElemType value);

	void unsetType();

	boolean isSetType();

}
