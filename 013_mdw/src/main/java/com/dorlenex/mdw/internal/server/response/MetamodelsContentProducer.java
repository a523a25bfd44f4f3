/*
 * Writes the list of all metamodels known to the workbench under the list URI, sorted by name.
 * Each entry is written by MetamodelContentProducer.writeMetamodel inside one "metamodels" array.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class MetamodelsContentProducer extends AbstractContentProducer {
    
    MetamodelsContentProducer(DiscoveryHelper discoveryHelper) {
        super(discoveryHelper);
    }
    
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startDocument("document");
        writer.startNode();
        writer.write("uri", getDiscoveryHelper().getMetamodels());
        writer.startArray("metamodels");
        try {
            MetamodelManager manager = MDWorkbenchServer.INSTANCE.getWorkbench().getMetamodelManager();
            List<Metamodel> metamodels = new ArrayList<>(manager.getMetamodels());
            // Sorts a copy, so the manager's own collection keeps its order; names are compared
            // with a Collator for the default locale.
            Collections.sort(metamodels, new Comparator<Metamodel>() {
                @Override
                public int compare(Metamodel o1, Metamodel o2) {
                    return Collator.getInstance().compare(o1.getName(), o2.getName());
                }
            });
            for (Metamodel metamodel : metamodels) {
                // A fresh producer per metamodel gives writeMetamodel access to that metamodel and
                // the shared discovery helper.
                MetamodelContentProducer producer = new MetamodelContentProducer(getDiscoveryHelper(), metamodel);
                producer.writeMetamodel(writer, options);
            }
        }
        catch (CoreException e) {
        }
        // Also reached after a CoreException, so the array, node and document are still closed and
        // the output lists whatever was written before the failure.
        writer.endArray();
        writer.endNode();
        writer.endDocument();
    }
}
