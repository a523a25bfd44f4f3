/*
 * Builds one producer per response, each bound to the factory's discovery helper so links in every
 * document resolve against the same request. Nothing is cached: every call constructs a new
 * producer.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServiceKind;
import com.dorlenex.mdw.server.storage.ContentProducer;
import com.dorlenex.mdw.server.structure.Node;

import java.util.List;

/**
 * Creates the producers of the documents the servlets answer with. A null service kind stands for
 * every kind.
 */
public class ContentProducerFactory {

    /**
     * Shared by every producer this factory creates.
     */
    private final DiscoveryHelper discoveryHelper;

    public ContentProducerFactory(DiscoveryHelper discoveryHelper) {
        this.discoveryHelper = discoveryHelper;
    }

    public ContentProducer createLaunch(Launch launch) {
        return new LaunchContentProducer(discoveryHelper, launch);
    }

    public ContentProducer createLaunches(ServiceKind kind) {
        return new LaunchesContentProducer(discoveryHelper, kind);
    }

    public ContentProducer createMetamodel(Metamodel metamodel) {
        return new MetamodelContentProducer(discoveryHelper, metamodel);
    }

    public ContentProducer createMetamodels() {
        return new MetamodelsContentProducer(discoveryHelper);
    }

    public ContentProducer createService(Service service) {
        return new ServiceContentProducer(discoveryHelper, service);
    }

    public ContentProducer createServices(ServiceKind kind) {
        return new ServicesContentProducer(discoveryHelper, kind);
    }

    public ContentProducer createStructure(List<Node> nodes) {
        return new StructureContentProducer(discoveryHelper, nodes);
    }

    public ContentProducer createExtensionPoint(ExtensionPoint extensionPoint) {
        // Writes a single extension point, whereas createExtensionPoints writes them all in name
        // order.
        return new ExtensionPointContentProducer(discoveryHelper, extensionPoint);
    }

    public ContentProducer createExtensionPoints() {
        // Takes no argument because the set of extension points is read when the document is
        // written.
        return new ExtensionPointsContentProducer(discoveryHelper);
    }

}
