/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Graphical element that is not a model element, with string properties by key and a link to its
 * model object.
 */
public interface IRPGraphElement {

	IRPCollection getAllGraphicalProperties();

	String getAssociatedImage();

	IRPGraphElement getGraphicalParent();

	IRPGraphicalProperty getGraphicalProperty(String key);

	String getImageLayout();

	String getInterfaceName();

	IRPModelElement getModelObject();

	String getSelectedImage();

	void setAssociatedImage(String associatedImage);

	void setImageLayout(String imageLayout);

	void setSelectedImage(String selectedImage);

	void setGraphicalProperty(String key, String value);
}
