package com.dorlenex.mdw.metamodel.xml;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * XML Document consisting of an optional XML declaration (xmlDecl), an optional DOCTYPE (documentType)
 * declaration, a root XML element (rootElement), followed by optional miscellaneous objects such as
 * PIs (processing instructions), comments and non-semantic text (miscTexts).
 * 
 * @model
 */
public interface Document extends MDWEObject, EModelElement {
	
	/**
	 * @model containment="true"
	 */
	XMLDeclaration getXmlDecl();
	/**
	 * Containment: the declaration set here moves under this document and leaves any prior
	 * container.
	 */
	void setXmlDecl(XMLDeclaration value);
	
	/**
	 * @model containment="true"
	 */
	DocumentType getDocumentType();
	void setDocumentType(DocumentType value);
	
	/**
	 * @model containment="true"
	 */
	Element getRootElement();
	/**
	 * Containment: an element assigned here is detached from its previous parent first.
	 */
	void setRootElement(Element value);
	
	/**
	 * @model containment="true"
	 */
	MDWEList<MiscText> getMiscTexts();
	
}
