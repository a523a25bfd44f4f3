/*
 * Writes all ReqIF documents and their attachments as entries of one ZIP archive, which is opened
 * lazily on first use and closed only by dispose. Each XML document gets an entry whose stream
 * passes its bytes to the shared ZipOutputStream but only flushes on close. ReqIFWriter can
 * therefore close that stream and keep adding entries, since putNextEntry ends the previous entry.
 * Validation reads the finished archive back and checks just its first XML entry.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.Utils;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

class ZipContentWriter extends ContentWriter {

    /**
     * Shared by every entry and null until getZipStream first opens the file, which truncates any
     * existing archive at that path.
     */
    private ZipOutputStream zos; // NO_UCD (private unused but false alert)

    ZipContentWriter(File file, ReqIFResourceVersion version) {
        super(file, version);
    }

    private ZipOutputStream getZipStream() throws IOException {
        if (this.zos == null) {
            this.zos = new ZipOutputStream(new FileOutputStream(getFile()));
        }
        return this.zos;
    }

    @Override
    OutputStream createXMLOutputStream(ReqIF rif) throws IOException {
        // Entry names must differ, because ZipOutputStream rejects a duplicate name with a
        // ZipException, which ReqIFWriter turns into a CoreException.
        String name = getXMLOutputStreamName(getZipContentEntryName(rif));
        ZipEntry ze = new ZipEntry(name);
        getZipStream().putNextEntry(ze);
        return new OutputStream() {

            @Override
            public void write(int b) throws IOException {
                zos.write(b);
            }

            @Override
            public void write(byte[] b) throws IOException {
                zos.write(b);
            }

            @Override
            public void write(byte[] arg0, int arg1, int arg2) throws IOException {
                zos.write(arg0, arg1, arg2);
            }

            @Override
            public void flush() throws IOException {
                zos.flush();
            }

            @Override
            public void close() throws IOException {
                // avoid closing the underlying stream!
                zos.flush();
            }

        };
    }

    /**
     * For an excerpt target the entry name is the first specification's long name plus ".xml".
     * Otherwise, including when that name is missing or empty, it is the version's mapping of the
     * archive file name.
     */
    private String getZipContentEntryName(ReqIF rif) {
        if (isExcerptTarget(rif)) {
            // build the name from the first specification
            Specification specification = rif.getCoreContent(true).getSpecifications().first();
            if (specification != null) {
                String name = specification.getLongName();
                if ((name != null) && (name.length() != 0)) {
                    // ex: name = "xyz". The file created in the archive is "xyz.xml"
                    return name + ".xml";
                }
            }
        }
        return getVersion().getZipContentEntryName(getFile().getName());
    }

    private boolean isExcerptTarget(ReqIF rif) {
        // Only the RIF_11A version can ever use the specification name.
        if (getVersion() == ReqIFResourceVersion.valueOf(ReqIFVersion.RIF_11A)) {
            String toolId = rif.getTheHeader(true).getSourceToolId();
            if ((toolId != null) && toolId.contains("exerpt")) {
                return true;
            }
        }
        return false;
    }

    @Override
    void writeAttachment(InputStream is, String entryName) throws IOException {
        // getZipStream is called first so that zos is open before the direct field access below. A
        // duplicate attachment path fails here with an IOException that ReqIFWriter logs.
        getZipStream().putNextEntry(new ZipEntry(entryName));
        IOUtils.copy(is, this.zos);
        getZipStream().closeEntry();
    }

    @Override
    void dispose() {
        // If no entry was ever written, the stream was never opened and no file is created on
        // disk.
        if (this.zos != null) {
            IOUtils.closeQuietly(zos);
        }
    }

    @Override
    void validate(ConnectorContext context) throws CoreException {
        ZipInputStream is = null;
        try {
            is = new ZipInputStream(new FileInputStream(getFile()));
            ZipEntry entry = null;
            // Only the first entry with an XML name is validated and the loop stops there; an
            // archive without one passes with no validation at all.
            while ((entry = is.getNextEntry()) != null) {
                if (Utils.isXML(entry.getName())) {
                    validate(context, is);
                    break;
                }
            }
        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

}
