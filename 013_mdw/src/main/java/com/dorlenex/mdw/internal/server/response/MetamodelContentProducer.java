/*
 * Serializes a metamodel: its id, URI, name, version and presentation name, then two arrays for
 * the connectors that read and write its models. File-based connectors also list their file
 * extensions. write wraps writeMetamodel in a "metamodel" document, and the list producer calls
 * writeMetamodel directly inside its own array, so both responses share the same node layout.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class MetamodelContentProducer extends AbstractContentProducer {
    
    private final Metamodel metamodel;
    
    MetamodelContentProducer(DiscoveryHelper discoveryHelper, Metamodel metamodel) {
        super(discoveryHelper);
        this.metamodel = metamodel;
    }
    
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startDocument("metamodel");
        writeMetamodel(writer, options);
        writer.endDocument();
    }
    
    // called by MetamodelsContentProducer, non private for that purpose
    void writeMetamodel(NodeWriter writer, Map<?, ?> options) throws IOException {
        // startNode takes no name here, so the caller must already have opened a document or
        // array. Under XMLNodeWriter the element is named after it: "metamodel" here and
        // "metamodels" in the list.
        writer.startNode();
        writer.write("id", metamodel.getUniqueID());
        writer.write("uri", getDiscoveryHelper().getMetamodel(metamodel));
        writer.write("name", metamodel.getName());
        writer.write("version", metamodel.getVersion());
        writer.write("presentationName", metamodel.getPresentationName());
        
        writeConnectors(writer, "modelReaders", metamodel.getModelReaderDescriptors());
        writeConnectors(writer, "modelWriters", metamodel.getModelWriterDescriptors());
        
        writer.endNode();
    }
    
    /**
     * Writes one named array of connectors; each entry gives the connector's name and its kind as
     * text.
     */
    private void writeConnectors(NodeWriter writer, String name, List<ConnectorDescriptor> connectors) throws IOException {
        writer.startArray(name);
        for (ConnectorDescriptor connector : connectors) {
            writer.startNode();
            writer.write("name", connector.getName());
            writer.write("kind", connector.getKind().toString());
            writeFileExtensions(writer, connector);
            writer.endNode();
        }
        writer.endArray();
    }
    
    private void writeFileExtensions(NodeWriter writer, ConnectorDescriptor connector) throws IOException {
        // Connectors that are not file based get no fileExtensions array at all, not an empty one.
        if (!connector.getKind().isFile()) {
            return;
        }
        writer.startArray("fileExtensions");
        for (FileExtensionDescriptor extension : connector.getFileExtensions()) {
            writer.startNode();
            writer.write("extension", extension.getExtension());
            writer.write("description", extension.getDescription());
            // The default flag is written as the string "true" or "false".
            writer.write("default", String.valueOf(extension.isDefault()));
            writer.endNode();
        }
        writer.endArray();
    }
}
