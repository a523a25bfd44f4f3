/*
 * Writes one extension point as a document of its own, and also writes each entry of the extension
 * point list. write wraps writeExtensionPoint in a document, while the list producer calls
 * writeExtensionPoint directly inside its own array.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.extension.Extension;
import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes one server extension point with its extensions: id, name, and whether the extension
 * object was created.
 */
class ExtensionPointContentProducer extends AbstractContentProducer {

    private final ExtensionPoint extensionPoint;

    ExtensionPointContentProducer(DiscoveryHelper discoveryHelper, ExtensionPoint extensionPoint) {
        super(discoveryHelper);
        this.extensionPoint = extensionPoint;
    }

    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startDocument("extensionPoint"); //$NON-NLS-1$
        writeExtensionPoint(writer, options);
        writer.endDocument();
    }

    // called by ExtensionPointsContentProducer, non private for that purpose
    void writeExtensionPoint(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startNode();
        // Field order is id, namespace and name, then any extra properties from the options, then
        // class and extensions.
        writer.write("id", extensionPoint.getQualifiedName()); //$NON-NLS-1$
        writer.write("namespace", extensionPoint.getNamespace()); //$NON-NLS-1$
        writer.write("name", extensionPoint.getName()); //$NON-NLS-1$
        writeProperties(writer, options, extensionPoint);
        // extension points without an extension class (services) have their own servlet
        if (extensionPoint.hasExtensionClass()) {
            writer.write("class", extensionPoint.getExtensionClass().getName()); //$NON-NLS-1$
            writer.startArray("extensions"); //$NON-NLS-1$
            // Extensions are read from the server's extension manager at write time, so the
            // document shows the current state rather than the state when the producer was made.
            for (Extension extension : MDWorkbenchServerImpl.INSTANCE.getExtensionManager().getExtensions(extensionPoint)) {
                writer.startNode();
                writer.write("id", extension.getId()); //$NON-NLS-1$
                writer.write("name", extension.getName()); //$NON-NLS-1$
                // Written as the string "true" or "false", since the writers only take string
                // values.
                writer.write("active", String.valueOf(extension.isActive())); //$NON-NLS-1$
                writer.endNode();
            }
            writer.endArray();
        }
        writer.endNode();
    }

}
