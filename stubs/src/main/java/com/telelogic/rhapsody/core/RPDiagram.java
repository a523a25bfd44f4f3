/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPDiagram}.
 */
public class RPDiagram extends RPUnit implements IRPDiagram {

	RPDiagram(RPElement element) {
		super(element);
	}

	public IRPCollection getElementsInDiagram() {
		return (IRPCollection) element().call(this, "getElementsInDiagram", IRPCollection.class);
	}

	public IRPCollection getGraphicalElements() {
		return (IRPCollection) element().call(this, "getGraphicalElements", IRPCollection.class);
	}

	public void getPicture(String filename) {
		element().call(this, "getPicture", void.class, filename);
	}

	public IRPGraphNode addFreeShapeByType(String type, IRPCollection xPoints, IRPCollection yPoints) {
		return (IRPGraphNode) element().call(this, "addFreeShapeByType", IRPGraphNode.class, type, xPoints, yPoints);
	}

	public IRPGraphNode addImage(String fileName, int x, int y, int width, int height) {
		return (IRPGraphNode) element().call(this, "addImage", IRPGraphNode.class, fileName, x, y, width, height);
	}

	public IRPGraphEdge addNewEdgeByType(String type, IRPGraphElement source, int xSource, int ySource, IRPGraphElement target, int xTarget, int yTarget) {
		return (IRPGraphEdge) element().call(this, "addNewEdgeByType", IRPGraphEdge.class, type, source, xSource, ySource, target, xTarget, yTarget);
	}

	public IRPGraphEdge addNewEdgeForElement(IRPModelElement element, IRPGraphNode source, int xSource, int ySource, IRPGraphNode target, int xTarget, int yTarget) {
		return (IRPGraphEdge) element().call(this, "addNewEdgeForElement", IRPGraphEdge.class, element, source, xSource, ySource, target, xTarget, yTarget);
	}

	public IRPGraphNode addNewNodeByType(String type, int x, int y, int width, int height) {
		return (IRPGraphNode) element().call(this, "addNewNodeByType", IRPGraphNode.class, type, x, y, width, height);
	}

	public IRPGraphNode addNewNodeForElement(IRPModelElement element, int x, int y, int width, int height) {
		return (IRPGraphNode) element().call(this, "addNewNodeForElement", IRPGraphNode.class, element, x, y, width, height);
	}

	public IRPGraphNode addTextBox(String text, int x, int y, int width, int height) {
		return (IRPGraphNode) element().call(this, "addTextBox", IRPGraphNode.class, text, x, y, width, height);
	}

	public void closeDiagram() {
		element().call(this, "closeDiagram", void.class);
	}

	public int isShowDiagramFrame() {
		return (Integer) element().call(this, "isShowDiagramFrame", int.class);
	}

	public void openDiagram() {
		element().call(this, "openDiagram", void.class);
	}

	public void populateDiagram(IRPCollection elements, IRPCollection relationTypes, String policy) {
		element().call(this, "populateDiagram", void.class, elements, relationTypes, policy);
	}

	public void removeGraphElements(IRPCollection elements) {
		element().call(this, "removeGraphElements", void.class, elements);
	}

	public void setShowDiagramFrame(int value) {
		element().call(this, "setShowDiagramFrame", void.class, value);
	}
}
