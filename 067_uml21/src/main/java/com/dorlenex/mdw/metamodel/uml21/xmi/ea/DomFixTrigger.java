package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * To fix
 * <ul>
 * <li>the 'event' attribute of an specific event trigger node (e.g. 'ChangeTrigger')
 * <li>the owner of its internal 'Event' child element
 * </ul>
 * 
 */
public class DomFixTrigger extends DomTransformer {
	
	protected static final String NAME_TRIGGER = "Trigger";
	protected static final String TYPE_TRIGGER = "uml:Trigger";
	
	protected static final String NAME_EVENT = "event";


	/**
	 * The event is moved out of a real Trigger first; then a referencing node is replaced by the
	 * Trigger it points to.
	 */
	public void apply(Map<String, Node> id2Node, Node node) {
		fixTriggerContainingEvent(node, id2Node);
		fixTriggerNotContainedInGoodOwner(node, id2Node);
	}
	
	/**
	 * Get the trigger referenced by given node. The node has no real type, it is an obscure ChangeTrigger
	 * or something containing only an idref to a real trigger somewhere.
	 * 
	 * @param id2Node
	 *            a mapping between id and node
	 * @param node
	 *            any event
	 * @return null, or the node referenced
	 */
	private Node getReferencedTrigger(Map<String, Node> id2Node, Node node) {
		// Matches "trigger" in any case, or any name ending in "Trigger" such as "ChangeTrigger".
		// The node must carry an xmi:idref that resolves to a uml:Trigger.
		if (node.getNodeName() != null
				&& (NAME_TRIGGER.equalsIgnoreCase(node.getNodeName()) || node.getNodeName().endsWith(NAME_TRIGGER))
				&& hasAttribute(node, ATTR_REF)) {
			String xmiid = getValue(node, ATTR_REF);
			Node realElement = id2Node.get(xmiid);
			if (realElement != null && hasAttribute(realElement, ATTR_TYPE) && TYPE_TRIGGER.equals(getValue(realElement, ATTR_TYPE))) {
				return realElement;
			}
		}
		return null;
	}

	/**
	 * In some cases the ChangeTriggers are contained in some Association or some Aggregate just hanging
	 * there. Let's catch them and make them belong to the real Trigger they are pointing onto.
	 * 
	 * @param node
	 * @param id2Node
	 */
	private void fixTriggerNotContainedInGoodOwner(Node node, Map<String, Node> id2Node) {
		Node trigger = getReferencedTrigger(id2Node, node);
		if (trigger != null) {
			// replaceChild takes the real Trigger out of its previous parent. The Trigger is then
			// renamed to the referencing node's name, and the referencing node is dropped.
			replace(id2Node, node, trigger, node.getNodeName());
		}
	}
	
	/**
	 * We do have a Trigger containing an event child node and no attribute 'event' pointing to
	 * it. We move the event to the nearest package and add an 'event' attribute pointing to it.
	 */
	private void fixTriggerContainingEvent(Node node, Map<String, Node> id2Node) {
		if (TYPE_TRIGGER.equals(getValue(node, ATTR_TYPE))) {
			Node event = getEvent(node);
			// With no enclosing uml:Package, the trigger is left unchanged.
			Node pack = getNearestNode(node, "uml:Package");
			if (event != null && pack != null) {
				event = move(id2Node, event, pack, "packagedElement");
				String id = getValue(event, ATTR_ID);
				if (id != null) {
					Node refEvent = node.getOwnerDocument().createAttribute(NAME_EVENT);
					refEvent.setNodeValue(id);
					node.getAttributes().setNamedItem(refEvent);
				}
			}
		}
	}

	private Node getEvent(Node trigger) {
		NodeList list = trigger.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);
			// Only the first "event" child that has an xmi:id is taken.
			if (NAME_EVENT.equals(child.getNodeName()) && hasAttribute(child, ATTR_ID)) {
				return child;
			}
		}
		return null;
	}

}
