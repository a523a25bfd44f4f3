/*
 * Declares an annotation on a model element, holding a source string, a string-to-string details
 * map, an owning element, and two lists of objects.
 */
package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public interface Annotation extends ModelElement {
	
	String getSource();
	
	void setSource(String value);

	EMap<String,String> getDetails();
	
	ModelElement getModelElement();
	
	void setModelElement(ModelElement value);

	MDWEList<EObject> getContents();

	MDWEList<EObject> getReferences();
}
