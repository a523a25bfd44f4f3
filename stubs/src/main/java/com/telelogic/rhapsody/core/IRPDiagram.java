/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Diagram unit whose elements can be read, with nodes, edges, text boxes and images added by
 * coordinates, graphics removed, and the diagram opened, closed, populated or written to a file.
 */
public interface IRPDiagram extends IRPUnit {

	IRPCollection getElementsInDiagram();

	IRPCollection getGraphicalElements();

	void getPicture(String filename);

	IRPGraphNode addFreeShapeByType(String type, IRPCollection xPoints, IRPCollection yPoints);

	IRPGraphNode addImage(String fileName, int x, int y, int width, int height);

	IRPGraphEdge addNewEdgeByType(String type, IRPGraphElement source, int xSource, int ySource, IRPGraphElement target, int xTarget, int yTarget);

	IRPGraphEdge addNewEdgeForElement(IRPModelElement element, IRPGraphNode source, int xSource, int ySource, IRPGraphNode target, int xTarget, int yTarget);

	IRPGraphNode addNewNodeByType(String type, int x, int y, int width, int height);

	IRPGraphNode addNewNodeForElement(IRPModelElement element, int x, int y, int width, int height);

	IRPGraphNode addTextBox(String text, int x, int y, int width, int height);

	void closeDiagram();

	int isShowDiagramFrame();

	void openDiagram();

	void populateDiagram(IRPCollection elements, IRPCollection relationTypes, String policy);

	void removeGraphElements(IRPCollection elements);

	void setShowDiagramFrame(int value);
}
