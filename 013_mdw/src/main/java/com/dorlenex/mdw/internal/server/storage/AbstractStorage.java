/*
 * Implements the state that all storages share: an id, a property set describing the content, and
 * a disposed flag. Storages can be restored from, and saved to, the XML registry kept by
 * StorageManagerImpl. The Node constructor and createNode are inverses: each property becomes a
 * "property" child carrying "name" and "value" attributes. setContents(Part) turns the MIME part's
 * headers into an options map and passes it to the subclass's setContents(InputStream, Map).
 * Subclasses are expected to call updateContentDescription, which copies those options into the
 * properties and notifies the manager so the expiration and the saved registry stay current.
 */
package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.server.utils.DocumentUtils;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.Storage;
import com.dorlenex.mdw.server.utils.HeaderUtils;
import com.dorlenex.mdw.server.utils.MultipartUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimePart;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

abstract class AbstractStorage implements Storage {

    private final String id;
    private final PropertySet properties;
    private boolean disposed;

    AbstractStorage(String id) {
        this.id = id;
        this.properties = new DefaultPropertySet();
    }

    AbstractStorage(Node node) {
        // Restores the id saved by createNode; children other than "property" elements are
        // ignored.
        this.id = DocumentUtils.getAttributeValue(node, "id");
        this.properties = new DefaultPropertySet();

        for (Node property : DocumentUtils.toList(node.getChildNodes())) {
            if ("property".equals(property.getNodeName())) {
                properties.setProperty(DocumentUtils.getAttributeValue(property, "name"), DocumentUtils.getAttributeValue(property, "value"));
            }
        }
    }

    Node createNode(Document document) {
        Element node = document.createElement("node");
        node.setAttribute("id", id);

        // Sorting the names makes the saved XML list properties in the same order every time,
        // whatever order the property set returns them in.
        List<String> names = new ArrayList<String>(properties.getPropertyNames());
        Collections.sort(names);
        for (String name : names) {
            String value = properties.getProperty(name, null);
            // Properties whose value is null are not written, so they are absent after the next
            // restore.
            if (value != null) {
                Element property = document.createElement("property");
                property.setAttribute("name", name);
                property.setAttribute("value", value);
                node.appendChild(property);
            }
        }
        return node;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final PropertySet getProperties() {
        return properties;
    }

    @Override
    public void dispose() {
        // The flag makes only the first call remove the storage from the manager; later calls
        // return here without notifying the manager again.
        if (disposed) {
            return;
        }
        disposed = true;
        ((StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager()).dispose(this.getId());
    }

    @Override
    public final void setContents(Part part) throws IOException, MessagingException, UnsupportedOperationException {
        Map<Object, Object> options = new HashMap<Object, Object>();

        String contentType =  part.getContentType();
        if (contentType != null) {
            options.put("Content-Type", contentType);
        }

        if (part instanceof MimePart) {
            String encoding = ((MimePart) part).getEncoding();
            if (encoding != null) {
                options.put("Content-Encoding", encoding);
            }
        }

        // keep the file name of the part as content disposition
        String filename = MultipartUtils.getFileName(part);
        if (filename != null) {
            // The disposition value is rebuilt from the file name alone, so other disposition
            // parameters on the part are not kept.
            options.put("Content-Disposition", HeaderUtils.createContentDispositionValue(filename));
        }

        String expiration = getContentExpiration(part);
        if (expiration != null) {
            options.put("Content-Expiration", expiration);
        }

        setContents(part.getInputStream(), options);
    }

    /**
     * Returns the Content-Expiration header of the part,
     * or else the Content-Expiration field of its parent multipart.
     */
    private static String getContentExpiration(Part part) throws IOException, MessagingException {
        // Only a single header value is accepted; a repeated Content-Expiration header is treated
        // as absent, and the search moves on to the parent multipart.
        String[] expiration = part.getHeader("Content-Expiration");
        if (expiration != null && expiration.length == 1) {
            return expiration[0];
        }

        if (part instanceof BodyPart) {
            Multipart multipart = ((BodyPart) part).getParent();
            if (multipart != null) {
                String multipartExpiration = getContentExpiration(multipart);
                if (multipartExpiration != null) {
                    return multipartExpiration;
                }
            }
        }
        return null;
    }

    /**
     * Looks for a sibling part whose Content-Disposition name is "Content-Expiration" and returns
     * its body decoded as UTF-8. For example, a form field carrying "600" yields "600". The first
     * matching part wins.
     */
    private static String getContentExpiration(Multipart multipart) throws IOException, MessagingException {
        int count = multipart.getCount();
        for (int i = 0; i < count; i++) {
            Part part = multipart.getBodyPart(i);
            if ("Content-Expiration".equals(MultipartUtils.getContentDispositionAttribute(part, "name"))) {
                InputStream is = null;
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                try {
                    is = part.getInputStream();
                    IOUtils.copy(is, os);
                    return new String(os.toByteArray(), "UTF-8");
                } finally {
                    IOUtils.closeQuietly(is);
                }
            }
        }
        return null;
    }

    /**
     * Copies every String-keyed option into the properties and skips keys of other types. The
     * manager is notified even when options is null, so the expiration is recomputed and a
     * registry save is scheduled either way.
     */
    public void updateContentDescription(Map<?,?> options) {
        if (options != null) {
            for (Map.Entry<?,?> entry : options.entrySet()) {
                if (entry.getKey() instanceof String) {
                    getProperties().setProperty((String) entry.getKey(), entry.getValue());
                }
            }
        }
        ((StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager()).contentChanged(this);
    }

    @Override
    public String toString() {
        return id;
    }

}
