/*
 * String value tagged with a SessionSubElemType, whose type can be unset and tested with
 * isSetType.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface SecurityMethod extends MDWEObject, EModelElement {
	
	String getValue();

	void setValue(String value);

	SessionSubElemType getType();

	void setType(SessionSubElemType value);

	void unsetType();

	boolean isSetType();

}
