/*
 * Writes the services list. It keeps the services that match the kind filter and sorts them by
 * name with a locale Collator. It then writes the list URI, the services manager's properties and
 * one entry per service through ServiceContentProducer.writeService.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServiceKind;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ServicesContentProducer extends ServicesBasedContentProducer {
    
    ServicesContentProducer(DiscoveryHelper discoveryHelper, ServiceKind kind) {
        super(discoveryHelper, kind);
    }
    
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        // Filtering and sorting finish before any output, so the document is written in one pass
        // over a complete list.
        List<Service> services = new ArrayList<>();
        for (Service service : MDWorkbenchServer.INSTANCE.getServicesManager().getServices()) {
            if (isMatch(service)) {
                services.add(service);
            }
        }
        // Equal names compare as 0, and Collections.sort is stable, so such services keep the
        // order the manager returned them in.
        Collections.sort(services, new Comparator<Service>() {
            @Override
            public int compare(Service o1, Service o2) {
                return Collator.getInstance().compare(o1.getName(), o2.getName());
            }
        });

        writer.startDocument("document");
        writer.startNode();
        writer.write("uri", getDiscoveryHelper().getServices());
        writeProperties(writer, options, MDWorkbenchServer.INSTANCE.getServicesManager());
        writer.startArray("services");
        for (Service service : services) {
            // Under XMLNodeWriter each service element takes the array name, "services".
            ServiceContentProducer producer = new ServiceContentProducer(getDiscoveryHelper(), service);
            producer.writeService(writer, options);
        }
        writer.endArray();
        writer.endNode();
        writer.endDocument();
    }
}
