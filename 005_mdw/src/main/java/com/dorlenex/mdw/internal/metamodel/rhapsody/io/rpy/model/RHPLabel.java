/*
 * Reads the trigger, action and guard of a label node. Each getter takes the first node under the
 * matching _its attribute and wraps it with that node's _id.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPLabel {

	private final Node node;

	RHPLabel(Node labelNode) {
		node= labelNode;
	}

	public RHPTrigger getTrigger() {
		Node triggerNode = node.getNodeAttribute(IRhapsodyProperties._ITS_TRIGGER.getName());
		// The result is null when the label lacks that attribute or its node list is empty. The
		// wrapped id may itself be null when the nested node has no _id string.
		if (triggerNode == null)
			return null;
		String idProp = triggerNode.getAttribute_id();
		return new RHPTrigger(idProp, triggerNode);
	}

	public RHPAction getAction() {
		Node actionNode = node.getNodeAttribute(IRhapsodyProperties._ITS_ACTION.getName());
		if (actionNode == null)
			return null;
		String idProp = actionNode.getAttribute_id();
		return new RHPAction(idProp, actionNode);
	}

	public RHPGuard getGuard() {
		Node guardNode = node.getNodeAttribute(IRhapsodyProperties._ITS_GUARD.getName());
		if (guardNode == null)
			return null;
		String idProp = guardNode.getAttribute_id();
		return new RHPGuard(idProp, guardNode);
	}

}
