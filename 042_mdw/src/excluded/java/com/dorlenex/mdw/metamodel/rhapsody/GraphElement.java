/*
 * Declares get/set pairs for an interface name, a ModelElement and a parent GraphElement, which
 * lets elements form parent chains, plus a graphical property list that has only a getter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface GraphElement extends MDWEObject, EModelElement {
	String getInterfaceName();
	void setInterfaceName(String value);
	ModelElement getModelObject();
	void setModelObject(ModelElement value);
	GraphElement getGraphicalParent();
	void setGraphicalParent(GraphElement value);
	MDWEList getGraphicalProperties();
}
