/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * A node drawn in a diagram; the images are unset until a caller sets them.
 */
public class RPGraphNode extends RPModelElement implements IRPGraphNode {

	String selectedImage;
	String associatedImage;
	String imageLayout;
	private boolean portsShown;

	public RPGraphNode(String name) {
		super("GraphNode", name);
	}

	public String getSelectedImage() {
		return selectedImage;
	}

	public String getAssociatedImage() {
		return associatedImage;
	}

	public String getImageLayout() {
		return imageLayout;
	}

	public void showAllPorts() {
		portsShown = true;
	}

	public boolean arePortsShown() {
		return portsShown;
	}
}
