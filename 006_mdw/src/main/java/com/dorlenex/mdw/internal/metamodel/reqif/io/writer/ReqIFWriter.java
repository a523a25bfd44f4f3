/*
 * Serializes every ReqIF instance of a model into one target, which is a plain XML file or a ZIP
 * archive depending on the file name, and then copies the XHTML attachments next to it. The public
 * write first decides whether the attachment source must be backed up. The private write then
 * resolves the version and builds one XMLDocument per ReqIF: default content first, then each
 * version increment, then DocumentFinalizer. It streams each document through a single
 * ContentWriter and writes the attachments last. The ContentWriter is disposed before the optional
 * validation, so validation reads a completed file.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceImpl;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.AttachmentUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.Utils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.DefaultXMLWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;
import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;
import com.dorlenex.mdw.metamodel.reqif.xhtml.AttachmentResolver;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Collection;

import org.xml.sax.SAXException;

public class ReqIFWriter implements ModelWriter {

    @Override
    public void write(String uri, Model model, ConnectorContext context) throws CoreException {
        ((InternalConnectorContext)context).checkout("MDW_REQIF_XML_WRITER");

        // The location the attachments were last read from; it becomes the base location that the
        // default attachment resolver reads from.
        File baseLocation = AttachmentUtils.getLastReadURI(model);
        // Writing over the archive the attachments come from would truncate it before they are
        // read back, so a temporary copy serves as their source instead. For example, reading from
        // a.reqifz and writing to a.reqifz needs the copy, while writing to b.reqifz does not.
        if (isAttachmentBackupRequired(uri, baseLocation)) {
            // target is an archive, that is also the current location of stored attachments: the ZIP needs to be "copied" in order to be able to access the attachments at the end of write operation
            File backupFile = createAttachmentBackupFile(uri, context);
            try {
                // If the copy failed, backupFile is null and the default resolver is built on a
                // null base location.
                write(uri, model, context, backupFile);
            } finally {
                // The temporary copy is removed whether or not writing succeeded.
                if (backupFile != null) {
                    backupFile.delete();
                }
            }
        }
        else {
            write(uri, model, context, baseLocation);
        }
    }

    private boolean isAttachmentBackupRequired(String uri, File baseLocation) {
        // Only archives ever need a backup; File.equals compares abstract paths, so two different
        // spellings of the same file do not count as equal here.
        if ((baseLocation != null) && Utils.isZip(baseLocation.getName())) {
            if (new File(uri).equals(baseLocation)) {
                return true;
            }
        }
        return false;
    }

    private File createAttachmentBackupFile(String uri, ConnectorContext context) {
        File tempFile = null;
        try {
            // The copy goes to the system temporary directory; on an I/O failure it is deleted and
            // null is returned, so writing still proceeds.
            tempFile = File.createTempFile("mdw_", ".zip");
            IOUtils.copy(new File(uri), tempFile);
            return tempFile;
        }
        catch (IOException e) {
            context.getLogger().error("Can't preserve attachments from source file", e);
            if (tempFile != null) {
                tempFile.delete();
            }
            return null;
        }
    }

    private void write(String uri, Model model, ConnectorContext context, File baseLocation) throws CoreException {
        ReqIFResourceVersion version = getVersion(context);
        ReqIFResourceImpl resource = new ReqIFResourceImpl(IOUtils.createURI(uri), version);
        // Every ReqIF root is added to the resource; buildDocument later reads the version back
        // from it.
        resource.getContents().addAll((Collection) model.getInstances(ReqifPackage.Literals.REQ_IF));

        // One writer serves all ReqIF roots and the attachments, so for an archive they all land
        // in the same ZIP.
        ContentWriter writer = createContentWriter(version, new File(uri));
        try {
            for (ReqIF rif : model.<ReqIF>getInstances(ReqifPackage.Literals.REQ_IF)) {
                XMLDocument document = buildDocument(resource, rif, model, context);
                writeDocument(rif, document, writer, context);
            }
            writeAttachments(writer, model, context, baseLocation);
        } finally {
            // dispose runs even on failure and must come before validate, because a ZIP is only
            // complete once its stream is closed.
            writer.dispose();
        }

        // Validation is off unless the reqif.validate property is true, and a failure is only
        // logged because the file is already written.
        if (context.getProperty("reqif.validate", false)) {
            try {
                writer.validate(context);
            } catch (CoreException e) {
                // well, the file is written but validation fails
                context.getLogger().error("Failed to validate the file", e);
            }
        }
    }

    private ReqIFResourceVersion getVersion(ConnectorContext context) {
        // Falls back to the latest version when reqif.version is absent, of another type, or a
        // string that is not a ReqIFVersion constant name. For example, "RIF_11A" maps through
        // ReqIFVersion.valueOf, while "foo" throws IllegalArgumentException and leaves the latest.
        ReqIFResourceVersion version = ReqIFResourceVersion.getLatest();
        Object versionValue = context.getProperty("reqif.version");
        if (versionValue instanceof ReqIFVersion) {
            version = ReqIFResourceVersion.valueOf((ReqIFVersion) versionValue);
        } else if (versionValue instanceof String) {
            try {
                version = ReqIFResourceVersion.valueOf(ReqIFVersion.valueOf((String) versionValue));
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        return version;
    }

    private ContentWriter createContentWriter(ReqIFResourceVersion version, File file) {
        if (Utils.isZip(file.getName())) {
            return new ZipContentWriter(file, version);
        } else {
            return new XMLContentWriter(file, version);
        }
    }

    private XMLDocument buildDocument(ReqIFResourceImpl resource, ReqIF rif, Model model, ConnectorContext context) throws CoreException {
        // The default writer fills a fresh document first; the version increments and then the
        // finalizer rewrite it, and the finalizer runs last because it sorts elements by the XSD.
        XMLDocument document = XMLDocument.Factory.create("root");
        new DefaultDocumentWriter(rif).build(document, model, context);

        ReqIFResourceVersion version = resource.getReqIFResourceVersion();
        buildDocument(version, document, model, context);
        new DocumentFinalizer(version).build(document, model, context);
        return document;
    }

    /**
     * Apply version changes incrementally to the specified document
     */
    private void buildDocument(ReqIFResourceVersion version, XMLDocument document, Model model, ConnectorContext context) {
        // The recursion ends at the version that has no further increment.
        if (version == null) {
            return;
        }
        // Recursing before building applies the builders from the base upward: if C's increment is
        // B and B's is A, the builders run A, then B, then C.
        buildDocument(version.getIncrement(), document, model, context);

        XMLDocumentBuilder builder = version.createDocumentWriter();
        builder.build(document, model, context);
    }

    private void writeDocument(ReqIF rif, XMLDocument document, ContentWriter writer, ConnectorContext context) throws CoreException {
        BufferedWriter bufferedWriter = null;
        try {
            // The stream is closed through the buffered writer in finally; for archives that close
            // only flushes, so later entries can follow.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(writer.createXMLOutputStream(rif), "UTF-8"));
            // The indentation comes from INDENT_STRING and defaults to two spaces.
            String indentation = context.getProperty("INDENT_STRING", "  ");
            DefaultXMLWriter xmlWriter = new DefaultXMLWriter(bufferedWriter, indentation);
            document.write(xmlWriter);
        } catch (IOException e) {
            throw new CoreException(e);
        } catch (SAXException e) {
            throw XMLUtils.createCoreException(e);
        } finally {
            IOUtils.closeQuietly(bufferedWriter);
        }
    }

    private AttachmentResolver createAttachmentResolver(File baseLocation, ConnectorContext context) {
        // A resolver supplied in the reqif.attachmentResolver property takes precedence over one
        // built on the base location.
        Object resolver = context.getProperty("reqif.attachmentResolver");
        if (resolver instanceof AttachmentResolver) {
            return (AttachmentResolver) resolver;
        } else {
            return XHTMLUtils.createAttachmentResolver(baseLocation);
        }
    }

    private void writeAttachments(ContentWriter writer, Model model, ConnectorContext context, File baseLocation) throws CoreException {
        Collection<Attachment> attachments = XHTMLUtils.getAttachments(model);
        if (!attachments.isEmpty()) {
            // attachments exist
            AttachmentResolver resolver = createAttachmentResolver(baseLocation, context);
            try {
                for (Attachment attachment : attachments) {
                    InputStream is = null;
                    try {
                        is = resolver.getInputStream(attachment);
                        String path = attachment.getPath();
                        // Entry names use forward slashes and no leading slash; for example,
                        // "\img\a.png" becomes "img/a.png".
                        path = path.replace('\\', '/');
                        if (path.startsWith("/")) {
                            path = path.substring(1);
                        }
                        writer.writeAttachment(is, path);
                    } catch (FileNotFoundException e) {
                        context.getLogger().error("Attachment cannot be found: " + attachment.getPath());
                    } catch (IOException e) {
                        // An IOException whose message starts with "Archive entry not found" is
                        // reported like a missing file; any other I/O error is logged together
                        // with its exception.
                        if (e.getMessage() != null && e.getMessage().startsWith("Archive entry not found")) {
                            context.getLogger().error("Attachment cannot be found: " + attachment.getPath());
                        } else {
                            context.getLogger().error("Failed to write attachment: " + attachment.getPath(), e);
                        }
                    } finally {
                        IOUtils.closeQuietly(is);
                    }
                }
            } finally {
                // The resolver is disposed even if writing an attachment throws an unchecked
                // exception.
                resolver.dispose();
            }
        }
    }

}
