/*
 * Declares a graphical element that is both an MDWEObject and an EMF EModelElement. It points to
 * the ModelElement it shows, to a parent of its own type, and carries string interface-name and
 * image settings plus a graphical-property list.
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

	String getImageLayout();

	void setImageLayout(String value);

	String getSelectedImage();

	void setSelectedImage(String value);

	String getAssociatedImage();

	void setAssociatedImage(String value);
}
