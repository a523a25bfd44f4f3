package com.dorlenex.mdw.metamodel.xml;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface DocumentType extends MDWEObject, EModelElement {
	
	/**
	 * @model container="true"
	 */
	Document getParent();
	void setParent(Document value);
	
	/**
	 * @model
	 */
	String getDocType();
	/**
	 * Held as a plain string, apart from both identifiers.
	 */
	void setDocType(String value);
	
	/**
	 * @model
	 */
	String getSystemID();
	/**
	 * System and public identifiers are separate strings, each set on its own.
	 */
	void setSystemID(String value);
	
	/**
	 * @model
	 */
	String getPublicID();
	void setPublicID(String value);
	
	/**
	 * @model containment="true"
	 */
	MDWEList<MiscText> getMiscTexts();
	
}
