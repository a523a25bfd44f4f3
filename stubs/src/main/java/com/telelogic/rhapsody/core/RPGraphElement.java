/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPGraphElement}.
 */
public class RPGraphElement extends RPObject implements IRPGraphElement {

	RPGraphElement(RPElement element) {
		super(element);
	}

	public IRPCollection getAllGraphicalProperties() {
		return (IRPCollection) element().call(this, "getAllGraphicalProperties", IRPCollection.class);
	}

	public String getAssociatedImage() {
		return (String) element().call(this, "getAssociatedImage", String.class);
	}

	public IRPGraphElement getGraphicalParent() {
		return (IRPGraphElement) element().call(this, "getGraphicalParent", IRPGraphElement.class);
	}

	public IRPGraphicalProperty getGraphicalProperty(String key) {
		return (IRPGraphicalProperty) element().call(this, "getGraphicalProperty", IRPGraphicalProperty.class, key);
	}

	public String getImageLayout() {
		return (String) element().call(this, "getImageLayout", String.class);
	}

	public String getInterfaceName() {
		return (String) element().call(this, "getInterfaceName", String.class);
	}

	public IRPModelElement getModelObject() {
		return (IRPModelElement) element().call(this, "getModelObject", IRPModelElement.class);
	}

	public String getSelectedImage() {
		return (String) element().call(this, "getSelectedImage", String.class);
	}

	public void setAssociatedImage(String associatedImage) {
		element().call(this, "setAssociatedImage", void.class, associatedImage);
	}

	public void setImageLayout(String imageLayout) {
		element().call(this, "setImageLayout", void.class, imageLayout);
	}

	public void setSelectedImage(String selectedImage) {
		element().call(this, "setSelectedImage", void.class, selectedImage);
	}

	public void setGraphicalProperty(String key, String value) {
		element().call(this, "setGraphicalProperty", void.class, key, value);
	}
}
