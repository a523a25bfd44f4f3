package com.dorlenex.mdw.metamodel.xml;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface Attribute extends MDWEObject, EModelElement {
	
	/**
	 * @model container="true" opposite="attributes"
	 */
	Element getParent();
	/**
	 * Setting the parent also adds this attribute to that element's attributes list.
	 */
	void setParent(Element value);
	
	/**
	 * @model
	 */
	String getName();
	void setName(String value);
	
	/**
	 * @model
	 */
	String getValue();
	void setValue(String value);
	
}
