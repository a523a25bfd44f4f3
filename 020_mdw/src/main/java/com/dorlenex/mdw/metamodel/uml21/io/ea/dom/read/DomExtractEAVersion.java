/*
 * On uml:Model nodes, reads exporterID from the sibling xmi:Documentation element and, when it is
 * non-empty, records it as "ea.reader.eaVersion=<id>" in the "ea.reader.category" annotation;
 * other nodes, including calls with a null nodeType, pass unchanged.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

public class DomExtractEAVersion extends ExtendedDomTransformer {

    public DomExtractEAVersion(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        if ("uml:Model".equals(nodeType)) {
            // find the exporter ID and record it as an annotation
            String exporterID = getValue(getFirstChild(node.getParentNode(), "xmi:Documentation"), "exporterID");
            if (!StringUtils.isEmpty(exporterID)) {
                createAnnotation(getOrCreateRootAnnotation(node), "ea.reader.category", "ea.reader.eaVersion=" + exporterID);
            }
        }
        return null;
    }

}
