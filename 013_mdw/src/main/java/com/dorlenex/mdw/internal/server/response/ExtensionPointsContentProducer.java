/*
 * Produces the index of all extension points as one node holding an array field, reusing the
 * single-point producer for each entry.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Writes every server extension point, sorted by qualified name.
 */
class ExtensionPointsContentProducer extends AbstractContentProducer {

    ExtensionPointsContentProducer(DiscoveryHelper discoveryHelper) {
        super(discoveryHelper);
    }

    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        // Copied first, so sorting never reorders the collection the extension points come from.
        List<ExtensionPoint> extensionPoints = new ArrayList<ExtensionPoint>(ExtensionPoint.getExtensionPoints());
        // Sorting makes the output order the same on every request; for example, a.b comes before
        // a.c.
        Collections.sort(extensionPoints, new Comparator<ExtensionPoint>() {
            @Override
            public int compare(ExtensionPoint o1, ExtensionPoint o2) {
                return o1.getQualifiedName().compareTo(o2.getQualifiedName());
            }
        });
        writer.startDocument("document"); //$NON-NLS-1$
        writer.startNode();
        writer.startArray("extensionPoints"); //$NON-NLS-1$
        for (ExtensionPoint extensionPoint : extensionPoints) {
            // A throwaway producer per point, given this producer's helper and the same options,
            // so extra properties apply to each point here too.
            new ExtensionPointContentProducer(getDiscoveryHelper(), extensionPoint).writeExtensionPoint(writer, options);
        }
        writer.endArray();
        writer.endNode();
        writer.endDocument();
    }

}
