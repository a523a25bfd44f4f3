/*
 * Removes each node whose xmi:id matches the writer's fake model GUID constant. Nodes without that
 * id are left in place, and apply always returns null.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.EAWriter;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Remove the fake model element
 */
public class DomRemoveUselessElements  extends ExtendedDomTransformer {

    public DomRemoveUselessElements(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        if (isUseless(node)) {
            remove(node);
        }
        return null;
    }

    private boolean isUseless(Node node) {
        if (EAWriter.FAKE_MODEL_GUID.equals(getValue(node, "xmi:id"))) {
            // do not keep fake model guid
            return true;
        }
        return false;
    }
}
