/*
 * Prepares connector data before graph building. For children of "links" and for uml:Dependency
 * packagedElements, it looks up the connector in `data` and rewrites source and target idrefs that
 * point at packages. For "connectors", it records in `data.idInversedGraphEdge` the idref of each
 * connector whose edge must be read in reverse. The method returns null; results live in the DOM
 * and in `data`.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomFixEdge extends ExtendedDomTransformer {

    public DomFixEdge(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        fixIdSourceAndTargetPackage(node);
        return null;
    }

    private void fixIdSourceAndTargetPackage(Node node) {

        if ("links".equals(node.getNodeName())) {
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                // Children without a matching connector in `data` give null and are skipped.
                Node connector = data.id2Element(getValue(children.item(i), "xmi:id"));
                if (connector != null) {
                    Node sourceConnector = getNearestChildOfThisNodeName(connector, "source");
                    fixIdConnectorElement(sourceConnector);

                    Node targetConnector = getNearestChildOfThisNodeName(connector, "target");
                    fixIdConnectorElement(targetConnector);
                }
            }

        } else {
            if ("packagedElement".equals(node.getNodeName())
                    && "uml:Dependency".equals(getValue(node, "xmi:type"))) {
                Node connector = data.id2Element(getValue(node, "xmi:id"));
                if (connector != null) {
                    Node sourceConnector = getNearestChildOfThisNodeName(connector, "source");
                    fixIdConnectorElement(sourceConnector);
                    Node targetConnector = getNearestChildOfThisNodeName(connector, "target");
                    fixIdConnectorElement(targetConnector);
                }
            } else if ("connectors".equals(node.getNodeName())) {
                NodeList children = node.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    Node connector = children.item(i);
                    if ("connector".equals(connector.getNodeName())) {
                        Node properties = getNearestChildOfThisNodeName(connector, "properties");
                        if (properties != null) {

                            String direction = getValue(properties, "direction");
                            String eaType = getValue(properties, "ea_type");
                            // This direction marks an edge whose ends are swapped relative to
                            // source/target.
                            if ("Destination -> Source".equals(direction)) {
                                data.idInversedGraphEdge.add(getValue(connector, "xmi:idref"));
                            }
                            // Nesting connectors count as reversed only when the connector node is
                            // among the values of `data.id2SimpleSemanticElement`.
                            if ("Nesting".equalsIgnoreCase(eaType) &&
                                    data.id2SimpleSemanticElement.values().contains(connector)) {
                                data.idInversedGraphEdge.add(getValue(connector, "xmi:idref"));
                            }

                        }

                    }

                }

            }

        }

    }

    /**
     * Applies only when the end's "model" child has type Package. Every "EAID_" in the idref
     * becomes "EAPK_", e.g. "EAID_12AB" becomes "EAPK_12AB".
     */
    private void fixIdConnectorElement(Node connectorElement) {
        String idTarget = getValue(connectorElement, "xmi:idref");
        Node model = getNearestChildOfThisNodeName(connectorElement, "model");
        if (model != null && "Package".equals(getValue(model, "type"))) {
            String idPack = idTarget.replace("EAID_", "EAPK_");
            setValue(connectorElement, "xmi:idref", idPack);
        }
    }

}
