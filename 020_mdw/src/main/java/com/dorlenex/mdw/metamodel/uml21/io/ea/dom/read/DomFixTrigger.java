package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Moves events nested in triggers to the nearest package and references them from the triggers.
 */
public class DomFixTrigger extends DomTransformer {
    protected static final String NAME_TRIGGER = "Trigger";
    protected static final String TYPE_TRIGGER = "uml:Trigger";
    protected static final String NAME_EVENT = "event";

    public DomFixTrigger(Map<String, Node> id2Node) {
        super(id2Node);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        fixTriggerContainingEvent(node, id2Node, nodeType);
        // Returns null, not an empty list; this transformer never adds nodes.
        return null;
    }

    /**
     * Moves the event owned by a trigger into the nearest package and sets the trigger's event reference.
     */
    private void fixTriggerContainingEvent(Node trigger, Map<String, Node> id2Node, String nodeType) {
        // Only uml:Trigger elements are handled.
        if (TYPE_TRIGGER.equals(nodeType)) {
            Node event = getEvent(trigger);
            Node pack = getNearestOwner(trigger, UMLPackage.eINSTANCE.getPackage());
            // With no identified event child or no enclosing package, the trigger is left
            // unchanged.
            if (event != null && pack != null) {
                // ensure signal event
                if ("uml:Event".equals(getValue(event, "xmi:type"))) {
                    // Only the plain uml:Event type is narrowed; other event types are kept.
                    setValue(event, "xmi:type", "uml:SignalEvent");
                }
                // move trigger name on the event when the event has none
                String triggerName = getValue(trigger, "name");
                // An event that already has a name keeps it.
                if (triggerName != null && getValue(event, "name") == null) {
                    setValue(event, "name", triggerName);
                }
                // move event in package
                event = move(id2Node, event, pack, "packagedElement");
                // set the id on the trigger
                String id = getValue(event, "xmi:id");
                // The event reference is set only after the move, and only when the event has an
                // xmi:id.
                if (id != null) {
                    Node refEvent = trigger.getOwnerDocument().createAttribute(NAME_EVENT);
                    refEvent.setNodeValue(id);
                    trigger.getAttributes().setNamedItem(refEvent);
                }
            }
        }

    }

    /**
     * Returns the first "event" child that has an xmi:id, or null. Event children without an id
     * are skipped.
     */
    private Node getEvent(Node trigger) {
        NodeList list = trigger.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            if (NAME_EVENT.equals(child.getNodeName())) {
                if (hasAttribute(child, "xmi:id")) {
                    return child;
                }
            }
        }
        return null;
    }
}
