/*
 * Reads a ReqIF file, or a ZIP holding several XML files, into a Model. read opens a
 * DocumentSource that yields one entry per document, takes the ReqIF version from the first entry
 * only, parses each entry into an XMLDocument and passes it to the version's chain of builders and
 * then to DefaultDocumentReader, all sharing one ReferenceManager. IDREFs are resolved and the
 * finalizer runs only after every entry is built, so references across documents in one ZIP can
 * match. The ReqIF roots are then placed in a new resource, and the source is disposed in finally
 * on every exit path.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceImpl;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.AttachmentUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.Utils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.xml.sax.SAXException;

/**
 * Reads a ReqIF model from a ReqIF file or zip file
 */
public class ReqIFReader implements ModelReader {

    /**
     * Constructs a ReqIFReader.
     */
    public ReqIFReader() {
    }

    /**
     * The context checkout comes before any I/O. Only IOException is wrapped into CoreException
     * here; other exceptions pass through after the finally block disposes the source.
     */
    @Override
    public void read(String path, Model model, ConnectorContext context) throws CoreException {
        ((InternalConnectorContext) context).checkout("MDW_REQIF_XML_READER");

        URI uri = IOUtils.createURI(path);

        // Declared outside the try so finally can dispose it; it stays null when
        // createDocumentSource throws, leaving nothing to close.
        DocumentSource source = null;
        try {
            // create the document source, select a plain text ReqIF stream file or a ZipFile
            source = createDocumentSource(uri);
            // Set from the first entry and reused for every later entry of a ZIP.
            ReqIFResourceVersion version = null;
            // One manager for all entries, so IDs declared in one document can satisfy IDREFs in
            // another.
            ReferenceManager referenceManager = new ReferenceManager(context);

            // for every Document detected read it but also its increments (which can be nested)
            for (DocumentSourceEntry entry : source.getEntries()) {

                // parse the document and detect the version of the document
                if (version == null) {
                    // Version detection opens and consumes its own stream; parseDocument then asks
                    // the entry for a fresh stream.
                    version = parseVersion(entry, context);
                }

                // parse the document
                XMLDocument document = parseDocument(version, entry, context);

                // build the document and its increment documents
                buildDocument(version, document, model, context);

                // custom reader operation
                new DefaultDocumentReader(referenceManager).build(document, model, context);
            }

            // resolve references
            referenceManager.resolveAll();

            // finalize the model
            new ReaderFinalizer(model, context).run();

            // set the ReqIF model content manually
            ReqIFResourceImpl resource = new ReqIFResourceImpl(uri, version);
            // Every ReqIF root in the model goes into the resource, so a ZIP can give one root per
            // document whose root tag matched.
            resource.getContents().addAll(model.getInstances(ReqifPackage.Literals.REQ_IF));

            AttachmentUtils.setLastReadURI(model);

        } catch (IOException e) {
            // FileNotFoundException from an empty ZIP is an IOException and is wrapped here too.
            throw new CoreException(e);
        } finally {
            if (source != null) {
                source.dispose();
            }
        }
    }

    /**
     * The choice rests on the file-string form of the URI as judged by Utils.isZip; anything not
     * judged a ZIP is read as a single XML document.
     */
    private DocumentSource createDocumentSource(URI uri) throws IOException {
        if (Utils.isZip(uri.toFileString())) {
            return new ZipDocumentSource(uri);
        } else {
            return new XMLDocumentSource(uri);
        }
    }

    /**
     * Opens its own stream from the entry and closes it quietly in finally; SAX errors are turned
     * into CoreException by XMLUtils.
     */
    private ReqIFResourceVersion parseVersion(DocumentSourceEntry entry, ConnectorContext context) throws CoreException {
        InputStream is = null;
        try {
            is = entry.getInputStream();
            return XMLDocument.Factory.parseVersion(entry.getSource().getURI(), is, context, context.getLogger());
        } catch (IOException e) {
            throw new CoreException(e);
        } catch (SAXException e) {
            throw XMLUtils.createCoreException(e);
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Same stream handling as parseVersion, so each entry is read twice from separate streams.
     */
    private XMLDocument parseDocument(ReqIFResourceVersion version, DocumentSourceEntry entry, ConnectorContext context) throws CoreException {
        InputStream is = null;
        try {
            is = entry.getInputStream();
            return XMLDocument.Factory.parse(version, entry.getSource().getURI(), is, context, context.getLogger());
        } catch (IOException e) {
            throw new CoreException(e);
        } catch (SAXException e) {
            throw XMLUtils.createCoreException(e);
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * Runs the builder of the given version, then recurses on its increment until getIncrement
     * returns null; every builder sees the same document. With a null version nothing runs here
     * and only DefaultDocumentReader builds the document.
     */
    private void buildDocument(ReqIFResourceVersion version, XMLDocument document, Model model, ConnectorContext context) {
        if (version == null) {
            return;
        }

        // parse the document content
        XMLDocumentBuilder builder = version.createDocumentReader();
        builder.build(document, model, context);

        // build increments
        buildDocument(version.getIncrement(), document, model, context);
    }

    /**
     * An abstract class in charge to manage the input.
     */
    private static abstract class DocumentSource {

        private final URI uri;

        DocumentSource(URI uri) {
            this.uri = uri;
        }

        final URI getURI() {
            return uri;
        }

        /**
         * A plain XML source yields one entry; a ZIP yields one per entry name accepted by
         * Utils.isXML, in ZIP order.
         */
        abstract Collection<DocumentSourceEntry> getEntries() throws IOException;

        /**
         * No-op by default; only the ZIP source overrides it to close its file.
         */
        void dispose() {
        }
    }

    /**
     * An abstract entry of a document source.
     */
    private static abstract class DocumentSourceEntry {

        private final DocumentSource source;

        DocumentSourceEntry(DocumentSource source) {
            this.source = source;
        }

        DocumentSource getSource() {
            return source;
        }

        abstract InputStream getInputStream() throws IOException;
    }

    /**
     * A class referencing a single XML Document.
     */
    private static class XMLDocumentSource extends DocumentSource {
        private XMLDocumentSource(URI uri) {
            super(uri);
        }

        @Override
        Collection<DocumentSourceEntry> getEntries() throws IOException {
            return Collections.<DocumentSourceEntry> singletonList(new XMLDocumentSourceEntry(this));
        }

    }

    /**
     * An entry of a plain XML Document.
     */
    private static class XMLDocumentSourceEntry extends DocumentSourceEntry {
        private XMLDocumentSourceEntry(XMLDocumentSource source) {
            super(source);
        }

        @Override
        InputStream getInputStream() throws IOException {
            // Opens a new stream through EMF's URI converter on every call, as parseVersion and
            // parseDocument each consume and close their own.
            return new ExtensibleURIConverterImpl().createInputStream(getSource().getURI());
        }
    }

    /**
     * A class referencing a ZIP file of documents.
     */
    private static class ZipDocumentSource extends DocumentSource {

        private final ZipFile file;

        private ZipDocumentSource(URI uri) throws IOException {
            super(uri);
            // The ZIP is opened in the constructor; if that throws, read never gets a source to
            // dispose.
            this.file = new ZipFile(uri.toFileString());
        }

        ZipFile getFile() {
            return file;
        }

        @Override
        Collection<DocumentSourceEntry> getEntries() throws IOException {
            // build all DocumentSourceEntries
            Collection<DocumentSourceEntry> result = new ArrayList<DocumentSourceEntry>();
            Enumeration<? extends ZipEntry> e = file.entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = e.nextElement();
                // Entries whose names Utils.isXML rejects are ignored.
                if (Utils.isXML(entry.getName())) {
                    result.add(new ZipDocumentSourceEntry(this, entry));
                }
            }
            // report an error when no XML document is found (a ZIP file without documents is not accepted)
            if (result.isEmpty()) {
                // A ZIP with no accepted entries is refused instead of producing an empty model.
                throw new FileNotFoundException("XML Document not found in: " + getURI());
            }
            return result;
        }

        @Override
        void dispose() {
            super.dispose();
            // Close errors are swallowed so they cannot replace an exception already leaving
            // read's try block.
            try {
                file.close();
            } catch (IOException e) { // ignore
            }
        }
    }

    /**
     * An entry of a ZIP file.
     */
    private static class ZipDocumentSourceEntry extends DocumentSourceEntry {
        private final ZipEntry entry;

        private ZipDocumentSourceEntry(ZipDocumentSource source, ZipEntry entry) {
            super(source);
            this.entry = entry;
        }

        @Override
        InputStream getInputStream() throws IOException {
            // Gives a new stream per call from the shared ZipFile, usable only until dispose
            // closes that file.
            return ((ZipDocumentSource) getSource()).getFile().getInputStream(entry);
        }
    }
}
