/*
 * Gives every server document producer one discovery helper, fixed at construction. It also
 * provides a shared way to write per-element extra fields taken from the write options.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.storage.NodeContentProducer;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Base of the producers of the server documents, which link to other resources through the
 * discovery helper of the request.
 */
abstract class AbstractContentProducer extends NodeContentProducer {

    private final DiscoveryHelper discoveryHelper;

    AbstractContentProducer(DiscoveryHelper discoveryHelper) {
        this.discoveryHelper = discoveryHelper;
    }

    /**
     * Final, so every subclass reads the helper given at construction.
     */
    final DiscoveryHelper getDiscoveryHelper() {
        return discoveryHelper;
    }

    /**
     * Writes the extra properties that the options give for the element being written, as fields
     * of its node: the option keyed by the element itself is a map of names to values. Without
     * such an option nothing is written. Null values are skipped, as the writers skip them.
     */
    final void writeProperties(NodeWriter writer, Map<?, ?> options, Object element) throws IOException {
        // The lookup uses the map's key equality, so the options must be keyed by this element or
        // one equal to it. Example: {point -> {color=red, x=null}} writes only color="red", and a
        // value that is not a map writes nothing.
        Object properties = options.get(element);
        if (properties instanceof Map<?, ?>) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) properties).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    writer.write(entry.getKey().toString(), entry.getValue().toString());
                }
            }
        }
    }

}
