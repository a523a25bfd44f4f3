/*
 * Copies attachment content into local temporary files so it can be read again without going back
 * to its source. add pulls each attachment's bytes through the wrapped resolver once and records
 * the resulting file in a map keyed by the attachment. getInputStream and getSize then answer only
 * from that map. Callers must add an attachment before reading it, and must call dispose to delete
 * the temporary files.
 */
package com.dorlenex.mdw.metamodel.doors.richtext;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@link AttachmentResolver} extension providing a caching mechanism.
 * <p>
 * Temporary files are created locally for the added attachments, the uncached attachments are resolved by the
 * {@link AttachmentResolver} given during creation of the cache.
 * </p>
 * 
 */
public class AttachmentCache implements AttachmentResolver, AttachmentSizeProvider {

    /**
     * Source of content for add only; reads of cached attachments never touch it, and dispose does
     * not dispose it.
     */
    private final AttachmentResolver resolver;
    /**
     * Maps each added attachment, through its equals and hashCode, to the temporary file holding
     * its bytes; emptied by dispose.
     */
    private final Map<Attachment, File> files;

    /**
     * Creates a new cache.
     * 
     * @param resolver
     *            used to resolve the attachments.
     */
    public AttachmentCache(AttachmentResolver resolver) {
        this.resolver = resolver;
        this.files = new HashMap<>();
    }

    /**
     * Adds an attachment to the cache.
     * 
     * @param attachment
     *            the attachment.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    public void add(Attachment attachment) throws IOException {
        File file = null;
        try {
            file = File.createTempFile("mdw_", ".tmp"); //$NON-NLS-1$ //$NON-NLS-2$
            // Both streams are closed by try-with-resources before the map is updated, so a
            // recorded file has been fully written.
            try (InputStream is = resolver.getInputStream(attachment); OutputStream os = new FileOutputStream(file);) {
                IOUtils.copy(is, os);
            }
            files.put(attachment, file);
        } catch (IOException e) {
            // On any I/O failure the partly written temporary file is removed and nothing is
            // recorded, so the map refers only to complete copies.
            IOUtils.deleteFile(file);
            throw e;
        }
    }

    /**
     * Adds attachments to the cache.
     * 
     * @param attachments
     *            the attachments.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    public void addAll(Collection<Attachment> attachments) throws IOException {
        // Stops at the first failing attachment; those added before it stay cached.
        for (Attachment attachment : attachments) {
            add(attachment);
        }
    }

    @Override
    public InputStream getInputStream(Attachment attachment) throws IOException {
        File file = files.get(attachment);
        if (file != null) {
            return new FileInputStream(file);
        } else {
            // An attachment that was never added, or was dropped by dispose, fails here even if
            // the wrapped resolver could supply it.
            throw new FileNotFoundException(attachment.getPath());
        }
    }

    @Override
    public long getSize(Attachment attachment) {
        File file = files.get(attachment);
        if (file != null) {
            return file.length();
        } else {
            // Uncached attachments report 0 bytes instead of failing.
            return 0;
        }
    }

    @Override
    public void dispose() {
        for (File file : files.values()) {
            IOUtils.deleteFile(file);
        }
        files.clear();
    }

}
