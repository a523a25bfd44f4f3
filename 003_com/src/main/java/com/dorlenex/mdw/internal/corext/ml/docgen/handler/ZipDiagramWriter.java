/*
 * Collects diagram contents in one temporary ZIP file and later streams them back to a requestor.
 * writeDiagramContents creates the file and its output stream on the first call and records each
 * path with its data. requestDiagrams closes that stream and reads the entries back, and dispose
 * closes the stream and deletes the file. Linking is turned off, so writeLinked does nothing.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.xml.sax.SAXException;

public abstract class ZipDiagramWriter implements DocDiagramWriter {

    /**
     * The keys are the diagram paths and the values are the caller's data for each one. Writing a
     * path a second time replaces its data, but the ZIP stream then rejects the repeated entry
     * name.
     */
    private final Map<String, Object> diagramPaths = new HashMap<String, Object>();
    private File diagramZipFile;
    private ZipOutputStream os;

    public final Collection<String> getDiagramPaths() {
        return diagramPaths.keySet();
    }

    public final Object getDiagramData(String path) {
        return diagramPaths.get(path);
    }

    public void dispose() {
        if (os != null) {
            IOUtils.closeQuietly(os);
        }
        if (diagramZipFile != null) {
            diagramZipFile.delete();
        }
    }

    protected void requestDiagrams(DiagramContentsRequestor requestor) throws IOException {
        // Nothing was written, so no file exists and the requestor receives no diagrams.
        if (diagramZipFile == null) {
            return;
        }
        // Closing finishes the ZIP so that it can be read back from the start.
        IOUtils.closeQuietly(os);
        ZipInputStream is = null;
        try {
            ZipEntry entry = null;
            is = new ZipInputStream(new FileInputStream(diagramZipFile));
            while ((entry = is.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // The requestor gets the shared stream placed at this entry. The next getNextEntry
                // call skips whatever the requestor left unread, so the requestor must not close
                // the stream.
                requestor.acceptDiagram(entry.getName(), is);
            }
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    @Override
    public boolean isLinkingEnabled() {
        return false;
    }

    protected final void writeDiagramContents(String path, Object pathData, byte[] contents) throws IOException {
        if (diagramZipFile == null) {
            // The temporary file is created only when the first diagram arrives.
            diagramZipFile = File.createTempFile("mdw_diagram_", ".zip");
        }
        if (os == null) {
            os = new ZipOutputStream(new FileOutputStream(diagramZipFile));
        }
        diagramPaths.put(path, pathData);
        os.putNextEntry(new ZipEntry(path));
        os.write(contents);
    }

    @Override
    public void writeLinked(DocWriter writer, File destinationFolder, Dimension size, PropertySet diagramProperties) throws SAXException {
        // ZIP generation does not support linking
    }

    public interface DiagramContentsRequestor {

        void acceptDiagram(String path, InputStream is) throws IOException;
    }
}
