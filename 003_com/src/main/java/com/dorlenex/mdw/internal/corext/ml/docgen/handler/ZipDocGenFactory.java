/*
 * Handles documents stored as ZIP archives by delegating to the factory of one XML entry inside
 * the archive. The nested source reads only that entry, and createWriter sends the generated XML
 * into a new temporary ZIP that backs the generated code's contents. When the writer is closed,
 * the collected diagrams and every other entry of the original archive are added. The result is
 * the original archive with its XML replaced and the diagrams added.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.InputSourceProvider;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.ZipDiagramWriter.DiagramContentsRequestor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ZipDocGenFactory extends DocGenFactory {

    protected abstract String getDocumentPath();

    protected abstract ZipDiagramWriter createDiagramWriter();

    protected abstract ZipWriterHelper createZipWriterHelper();

    private final ZipInvocableSource nestedSource;
    private final DocGenFactory nestedFactory;

    protected ZipDocGenFactory(InvocableSource source) throws CoreException {
        super(source);
        // getDocumentPath runs from this constructor before any subclass fields are set, so
        // implementations must not depend on their own instance fields.
        this.nestedSource = new ZipInvocableSource(getDocumentPath(), source);
        this.nestedFactory = DocGenFactory.create(nestedSource);
    }

    @Override
    public DefaultHandler createReaderHandler(DefaultHandler nestedHandler) {
        return nestedFactory.createReaderHandler(nestedHandler);
    }

    @Override
    public Reader createSourceReader() throws CoreException {
        return nestedFactory.createSourceReader();
    }

    @Override
    public DocWriter createWriter(GeneratedCode code, Writer writer) throws IOException {
        // The temporary ZIP is given to the generated code before anything is written into it.
        ZipInputSourceProvider inputProvider = new ZipInputSourceProvider();
        code.setContents(inputProvider);
        ZipWriterHelper zipWriterHelper = createZipWriterHelper();
        ZipWriter zipWriter = new ZipWriter(nestedSource, inputProvider, zipWriterHelper);
        DocWriter docWriter = nestedFactory.createWriter(code, zipWriter);
        // One diagram writer is shared by the ZIP writer and the helper. It must be set before the
        // ZIP writer is closed, because close asks it for its diagrams.
        zipWriter.diagramWriter = createDiagramWriter();
        zipWriterHelper.diagramWriter = zipWriter.diagramWriter;
        docWriter.setDiagramWriter(zipWriter.diagramWriter);
        return docWriter;
    }

    public static abstract class ZipWriterHelper {

        private ZipDiagramWriter diagramWriter;

        protected ZipWriterHelper() {
            // Nothing by default
        }

        public final ZipDiagramWriter getDiagramWriter() {
            return diagramWriter;
        }

        /**
         * The default ignores the path. Subclasses can override it to treat each entry
         * differently.
         */
        protected void copy(String path, InputStream is, OutputStream os) throws IOException {
            IOUtils.copy(is, os);
        }

        protected final InputStream createUnclosable(InputStream is) {

            // Only single-byte read and close are replaced, so bulk reads fall back to the
            // byte-by-byte default. Ignoring close keeps the shared ZIP stream open for the
            // entries that follow.
            return new InputStream() {

                @Override
                public int read() throws IOException {
                    return is.read();
                }

                @Override
                public void close() throws IOException {
                    // Do nothing
                }
            };
        }
    }

    private static class ZipInvocableSource implements InvocableSource {

        private final String xmlPath;
        private final InvocableSource delegate;

        private ZipInvocableSource(String xmlPath, InvocableSource delegate) {
            this.xmlPath = xmlPath;
            this.delegate = delegate;
        }

        @Override
        public InputStream createInputStream() throws CoreException {
            ZipInputStream zis = null;
            try {
                // The stream is returned positioned at the matching entry, so reads give only that
                // entry's bytes, and closing it closes the whole archive stream.
                zis = new ZipInputStream(delegate.createInputStream());
                ZipEntry entry = null;
                while ((entry = zis.getNextEntry()) != null) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    if (xmlPath.equals(entry.getName())) {
                        return zis;
                    }
                }
                zis.close();
                // The archive has no entry named by the XML path.
                throw new CoreException(xmlPath + " not found in: " + delegate.getPath());
            } catch (IOException e) {
                throw new CoreException(e);
            }
        }

        @Override
        public String getName() {
            return xmlPath;
        }

        @Override
        public String getPath() {
            // The path is the entry name, so qualified names are derived from where the XML sits
            // inside the archive.
            return getName();
        }
    }

    private static class ZipInputSourceProvider implements InputSourceProvider {

        private final File zipFile;

        private ZipInputSourceProvider() throws IOException {
            // Each provider gets its own temporary file. getInputSource opens a new stream on it
            // at each call.
            this.zipFile = File.createTempFile("mdw_doc_", ".zip");
        }

        public InputSource getInputSource() throws IOException {
            return new InputSource(new FileInputStream(zipFile));
        }

        public void dispose() {
            zipFile.delete();
        }
    }

    private static class ZipWriter extends Writer {

        private final ZipInvocableSource source;
        private final ZipWriterHelper zipWriterHelper;
        final ZipOutputStream os;
        private final OutputStreamWriter nestedWriter;
        private ZipDiagramWriter diagramWriter;

        /**
         * The XML entry is opened before any text is written, so everything written goes into that
         * entry, encoded with the default XML encoding.
         */
        private ZipWriter(ZipInvocableSource source, ZipInputSourceProvider inputProvider, ZipWriterHelper zipWriterHelper) throws IOException {
            this.source = source;
            this.zipWriterHelper = zipWriterHelper;

            // create output ZIP file
            this.os = new ZipOutputStream(new FileOutputStream(inputProvider.zipFile));
            os.putNextEntry(new ZipEntry(source.xmlPath));

            // create the writer to put the XML in the ZIP entry
            this.nestedWriter = new OutputStreamWriter(os, XMLUtils.DEFAULT_ENCODING);
        }

        @Override
        public void flush() throws IOException {
            nestedWriter.flush();
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
            nestedWriter.write(cbuf, off, len);
        }

        /**
         * The order is: flush the XML, add the diagrams, dispose the diagram writer (which deletes
         * its temporary ZIP), copy the original entries, then close the output.
         */
        @Override
        public void close() throws IOException {

            // flush and keep ZIP open
            try {
                nestedWriter.flush();

                // copy diagrams
                diagramWriter.requestDiagrams(new DiagramContentsRequestor() {

                    @Override
                    public void acceptDiagram(String path, InputStream is) throws IOException {
                        os.putNextEntry(new ZipEntry(path));
                        // The wrapper keeps copy from closing the diagram ZIP stream that the loop
                        // is still reading.
                        zipWriterHelper.copy(path, zipWriterHelper.createUnclosable(is), os);
                    }
                });

                // dispose diagram writer
                diagramWriter.dispose();

                // copy ZIP contents (except entry containing XML)
                copyZipContents();
            } finally {
                // Runs even when a step fails, and finishes the temporary ZIP that the input
                // source provider reads.
                IOUtils.closeQuietly(os);
            }
        }

        @SuppressWarnings("resource")
        private void copyZipContents() throws IOException {
            try {
                ZipInputStream is = null;
                try {
                    is = new ZipInputStream(source.delegate.createInputStream());
                    ZipEntry entry = null;
                    while ((entry = is.getNextEntry()) != null) {

                        // skip XML entry and directories
                        if (entry.isDirectory() || source.xmlPath.equals(entry.getName())) {
                            continue;
                        }

                        // copy entry
                        os.putNextEntry(new ZipEntry(entry.getName()));
                        zipWriterHelper.copy(entry.getName(), is, os);
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            } catch (CoreException e) {
                // An I/O cause is rethrown unchanged; any other cause keeps only its message.
                if (e.getCause() instanceof IOException) {
                    throw (IOException) e.getCause();
                }
                throw new IOException(e.getMessage());
            }
        }
    }
}
