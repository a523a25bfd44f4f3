/*
 * Wraps an operation node, taking its id from the node's _id attribute and its name from _name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPOperation extends RHPIdentifiedElement {
	private final Node node;

	RHPOperation(Node operationNode) {
		super(operationNode.getAttribute_id());
		node = operationNode;
	}

	public String getName() {
		return node.getAttribute_name();
	}

	public Node getNode() {
		return node;
	}

}
