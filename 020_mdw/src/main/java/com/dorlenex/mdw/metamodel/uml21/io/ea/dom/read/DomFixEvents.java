/*
 * Fixes two event shapes in place. A "when" element carrying an expr attribute becomes a
 * TimeExpression whose value lives in a LiteralString child. A SignalEvent whose signal reference
 * points to an id not in `id2Node` gets a Signal created in the nearest package and registered
 * under that id.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class DomFixEvents extends DomTransformer {

	public DomFixEvents(Map<String, Node> id2Node) {
		super(id2Node);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {

		if ("when".equals(node.getNodeName())) {

			if (hasAttribute(node, "expr")) {
				fixTimeEventExpression(node);
			}

		}

		if ("uml:SignalEvent".equals(nodeType)) {
			fixSignalEvent(node);

		}

		return null;
	}

	private void fixSignalEvent(Node signalEvent) {

		Node signalHref = getFirstChild(signalEvent, "signal");
		if (signalHref != null) {

			String signalIDRef = getValue(signalHref, "xmi:idref");
			String signalID = getValue(signalHref, "xmi:id");
			if (signalIDRef != null) {

				// Only when the signal child is a pure reference (no xmi:id of its own) to an
				// unknown id. An empty idref is replaced by the event id plus "_signal", e.g.
				// "EV1" gives "EV1_signal".
				if (signalID == null && !id2Node.containsKey(signalIDRef)) {

					if (StringUtils.isEmpty(signalIDRef)) {
						signalIDRef = getValue(signalEvent, "xmi:id") + "_signal";
						setValue(signalHref, "xmi:idref", signalIDRef);

					}

					Node pack = getNearestOwner(signalEvent, UMLPackage.eINSTANCE.getPackage());
					if (pack != null) {
						String name = getValue(signalHref, "name");
						// The name falls back from the reference to the event, then to the empty
						// string.
						if (name == null) {
							name = getValue(signalEvent, "name");
							if (name == null) {
								name = "";
							}
						}

						Node signal = createNode(pack, "packagedElement", false,
								"xmi:id=" + signalIDRef, "xmi:type=uml:Signal",
								"name=" + name);

						id2Node.put(signalIDRef, signal);

					}

				}

			}
		}
	}

	/**
	 * Ids come from the parent's id: "P1" gives "P1_TimeExpression" and "P1_LiteralString". The
	 * expr attribute is cleared and its value moves into the new child.
	 */
	private void fixTimeEventExpression(Node when) {
		setValue(when, "xmi:type", "uml:TimeExpression");
		if (when.getParentNode() != null) {
			String id = getValue(when.getParentNode(), "xmi:id");
			setValue(when, "xmi:id", id + "_TimeExpression");
			String value = getValue(when, "expr");

			setValue(when, "expr", null);

			createNode(when, "expr", false, "xmi:type=uml:LiteralString", "value=" + value,
					"xmi:id=" + id + "_LiteralString");

		}
	}
}
