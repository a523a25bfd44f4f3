package com.dorlenex.mdw.metamodel.xml;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface XMLDeclaration extends MDWEObject, EModelElement {
	
	/**
	 * @model container="true"
	 */
	Document getParent();
	void setParent(Document value);
	
	/**
	 * @model
	 */
	String getVersionInfo();
	void setVersionInfo(String value);
	
	/**
	 * @model
	 */
	boolean isStandalone();
	/**
	 * A primitive boolean, so an unstated standalone cannot be told apart from false.
	 */
	void setStandalone(boolean value);
	
	/**
	 * @model
	 */
	String getEncoding();
	/**
	 * Kept as the declared name string, not as a resolved charset.
	 */
	void setEncoding(String value);
	
	/**
	 * @model containment="true"
	 */
	MDWEList<MiscText> getMiscTexts();
	
}
