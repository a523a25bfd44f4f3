package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.server.utils.DocumentUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Keeps a storage's content in one file on disk and stores the file's path in the registry node
 * along with the inherited id and properties. Writing updates the content description first and
 * then overwrites the file; reading opens a new stream for each call. Disposing removes the
 * storage from the manager and then deletes the file.
 */
public class FileStorage extends AbstractStorage {

    private final File file;

    FileStorage(String id, File file) {
        super(id);
        this.file = file;
    }

    FileStorage(Node node) {
        super(node);
        // The path attribute was written by createNode; the file is not checked here, so
        // StateReader checks that it exists before registering the storage.
        this.file = new File(DocumentUtils.getAttributeValue(node, "path"));
    }

    @Override
    Node createNode(Document document) {
        Element node = (Element) super.createNode(document);
        // The "type" attribute tells StateReader which class to rebuild the storage as when it
        // restores the registry.
        node.setAttribute("type", "file");
        node.setAttribute("path", file.getPath());
        return node;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void dispose() {
        super.dispose();
        // The file is deleted after the manager has dropped the storage, so the registry that is
        // saved next no longer lists a path that is gone.
        IOUtils.deleteFile(file);
    }

    @Override
    public InputStream getContents(Map<?, ?> options) throws IOException, UnsupportedOperationException {
        // Options are ignored and the bytes are returned exactly as stored; each call opens a new
        // stream, and the caller must close it.
        return new FileInputStream(file);
    }

    @Override
    public void setContents(InputStream is, Map<?, ?> options) throws IOException, UnsupportedOperationException {
        // Properties are updated, and a save scheduled, before the bytes are written, so a failed
        // write can leave the properties describing content the file does not hold.
        updateContentDescription(options);
        FileOutputStream os = null;
        try {
            // FileOutputStream truncates the existing file, so each call replaces the previous
            // content completely.
            os = new FileOutputStream(file);
            IOUtils.copy(is, os);
        } finally {
            IOUtils.closeQuietly(os);
        }
    }

}
