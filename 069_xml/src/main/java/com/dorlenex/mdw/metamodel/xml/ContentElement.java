package com.dorlenex.mdw.metamodel.xml;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * @model abstract="true"
 */
public interface ContentElement extends MDWEObject, EModelElement	{

	/**
	 * @model container="true" opposite="content"
	 */
	Element getParent();
	/**
	 * Setting the parent also adds this item to that element's content list.
	 */
	void setParent(Element value);
	
}
