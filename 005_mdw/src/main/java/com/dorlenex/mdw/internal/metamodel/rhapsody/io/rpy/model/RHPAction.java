/*
 * Wraps an action node together with its id, and reads the action text from the node's _body
 * string attribute, or null when that attribute is absent.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPAction extends RHPIdentifiedElement {

	private final Node actionNode;

	RHPAction(String id, Node node) {
		super(id);
		actionNode = node;
	}

	Node getActionNode() {
		return actionNode;
	}

	String getBody() {
		return actionNode.getAttribute(IRhapsodyProperties._BODY.getName());
	}

}
