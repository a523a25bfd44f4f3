package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface AttributeValue extends MDWEObject, EModelElement {
	/**
	 * @model
	 */
	String getValue();

	/**
	 * @model
	 */
	void setValue(String value);

	/**
	 * @model
	 */
	Attribute getAttribute();

	/**
	 * @model
	 */
	void setAttribute(Attribute value);

} // AttributeValue
