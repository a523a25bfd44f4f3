/*
 * Wraps a guard node together with its id. getBody returns the node's _body string attribute, or
 * null when the node has none.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPGuard extends RHPIdentifiedElement {
	private final Node guardNode;

	RHPGuard(String id, Node node) {
		super(id);
		guardNode = node;
	}

	Node getGuardNode() {
		return guardNode;
	}

	public String getBody() {
		return guardNode.getAttribute(IRhapsodyProperties._BODY.getName());
	}

}
