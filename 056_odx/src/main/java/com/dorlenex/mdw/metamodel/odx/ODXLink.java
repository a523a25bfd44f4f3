/*
 * Reference to another ODX object by document ref, document type, id ref and revision;
 * getLinkTarget returns the referenced ODXIdentifiedObject, and only the document type can be
 * unset.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ODXLink extends MDWEObject, EModelElement {
	
	String getDocref();
	
	void setDocref(String value);
	
	Doctype getDoctype();
	
	void setDoctype( Doctype value);
	
	void unsetDoctype();
	
	boolean isSetDoctype();
	
	String getIdRef();
	
	void setIdRef(String value);
	
	String getRevision();
	
	void setRevision(String value);
	
	ODXIdentifiedObject getLinkTarget();
}
