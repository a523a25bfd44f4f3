/*
 * Writes the XML document to a plain file and writes each attachment as a separate file under that
 * file's folder, keeping relative subfolders. Validation reopens the written file and passes it to
 * the inherited validate.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <code>ContentWriter</code> for XML file.
 */
class XMLContentWriter extends ContentWriter {

    XMLContentWriter(File file, ReqIFResourceVersion version) {
        super(file, version);
    }

    @Override
    OutputStream createXMLOutputStream(ReqIF rif) throws IOException {
        return new FileOutputStream(getXMLOutputStreamName(getFile().getPath()));
    }

    @Override
    void writeAttachment(InputStream is, String entryName) throws IOException {
        File directory = getFile().getParentFile();
        File file = new File(directory, entryName);
        // The check runs before any directory is created, so an entry such as "../x.png" leaves
        // nothing behind, and ReqIFWriter logs the IOException as a failed write.
        checkWithinDirectory(directory, file, entryName);
        // Creates intermediate folders; for example, "img/a.png" needs img/ under the output
        // folder.
        file.getParentFile().mkdirs();

        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            IOUtils.copy(is, os);
        } finally {
            IOUtils.closeQuietly(os);
        }
    }

    private static void checkWithinDirectory(File directory, File file, String entryName) throws IOException {
        // Canonical paths resolve ".." segments and links; a file without a parent folder is
        // checked against the working directory.
        String basePath = (directory != null ? directory : new File(".")).getCanonicalPath();
        // The trailing separator stops a sibling folder such as /out2 from passing as inside /out.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Attachment path is outside of the output folder: " + entryName);
        }
    }

    @Override
    void dispose() {
        // nothing to do
    }

    @Override
    void validate(ConnectorContext context) throws CoreException {
        InputStream is = null;
        try {
            is = new FileInputStream(getFile());
            validate(context, is);
        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

}
