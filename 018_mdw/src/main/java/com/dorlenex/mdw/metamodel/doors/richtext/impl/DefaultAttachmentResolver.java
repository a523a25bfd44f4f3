/*
 * Reads attachment content by turning each attachment path into an EMF URI and opening it through
 * a URI converter. getURI tries the path as an absolute URI, then as an entry inside a zip base
 * location, then as a file under the base folder. When none applies and the resolver was built
 * from a model, reading and sizing fall back to the resource of the model's first folder, if that
 * resource resolves attachments itself. Nothing is held open between calls, so dispose has no
 * work.
 */
package com.dorlenex.mdw.metamodel.doors.richtext.impl;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentSizeProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * The attachment resolver is responsible for getting an {@link InputStream} given an attachment.
 */
public class DefaultAttachmentResolver implements AttachmentResolver, AttachmentSizeProvider {

    /**
     * The file or zip the document was read from, or null when built from a model with no recorded
     * read URI; relative paths resolve against it.
     */
    private final File baseLocation;
    private final URIConverter converter;
    /**
     * Set only by the model constructor; null disables the root-folder fallback.
     */
    private Model model;

    public DefaultAttachmentResolver(File origin) {
        baseLocation = origin;
        converter = new ExtensibleURIConverterImpl();
    }
    
    public DefaultAttachmentResolver(Model model) {
        // Takes the model's recorded read URI once, at construction; a later setLastReadURI does
        // not affect this resolver.
        this(AttachmentUtils.getLastReadURI(model));
        this.model = model;
    }

    private File getBaseLocation() {
        return baseLocation;
    }

    @Override
    public InputStream getInputStream(Attachment attachment) throws IOException {
        URI attachmentURI = getURI(attachment);
        // With a zip base getURI always returns a URI, so a missing entry fails in
        // createInputStream and never reaches the fallback below.
        if (attachmentURI != null) {
            return converter.createInputStream(attachmentURI);
        } else if (this.model != null) {
            // The fallback works only when the first folder's EMF resource implements
            // AttachmentResolver; otherwise the path is reported as not found.
            Folder rootFolder = (Folder)this.model.getInstances(DoorsPackage.Literals.FOLDER).first();
            if (rootFolder != null) {
                Object resource = rootFolder.eResource();
                if (resource instanceof AttachmentResolver) {
                    return ((AttachmentResolver)resource).getInputStream(attachment);
                }
            }
        }
        throw new FileNotFoundException(attachment.getPath());
    }
    
    @Override
    public long getSize(Attachment attachment) {
        URI attachmentURI = getURI(attachment);
        if (attachmentURI != null) {
            InputStream is = null;
            try {
                is = converter.createInputStream(attachmentURI);
                // Size comes from reading the whole stream; unreadable content reports 0, the same
                // value as an unresolvable attachment or an empty file.
                return getSize(is);
            } catch (IOException e) {
                // default size is 0
                return 0;
            } finally {
                IOUtils.closeQuietly(is);
            }
        } else if (this.model != null) {
            Folder rootFolder = (Folder)this.model.getInstances(DoorsPackage.Literals.FOLDER).first();
            if (rootFolder != null) {
                Object resource = rootFolder.eResource();
                if (resource instanceof AttachmentSizeProvider) {
                    return ((AttachmentSizeProvider)resource).getSize(attachment);
                }
            }
        }
        // default size is 0
        return 0;
    }

    private long getSize(InputStream is) throws IOException {
        long size = 0;
        int count = 0;
        byte[] array = new byte[2048];
        // Counts bytes in 2048-byte chunks until read signals the end: a 5000-byte entry gives
        // 2048 + 2048 + 904.
        while ((count = is.read(array)) > 0) {
            size += count;
        }
        return size;
    }

    private URI getURI(Attachment attachment) {
        // check for absolute path
        try {
            URI uri = IOUtils.createURI(attachment.getPath());
            // A URI with a scheme, such as file:/tmp/a.png, is used as is; a scheme-less path like
            // images/a.png goes on to the base location.
            if (!uri.isRelative()) {
                return uri;
            }
        } catch (IllegalArgumentException e) {
            // maybe a relative path is used, continue
        }

        if ((getBaseLocation() != null) && getBaseLocation().exists()) {
            // check for relative path from a zip file
            if (getBaseLocation().isFile() && isZip(getBaseLocation().getName())) {
                return getZipURI(attachment);
            } else {
                return getRelativeFileURI(attachment);
            }
        }
        return null;
    }

    /**
     * Returns the URI of an attachment inside a zip file. If the entry is not found as is, the entry name using
     * backslash separators is tried.
     * @param attachment the attachment.
     * @return the URI of the attachment in the zip file.
     */
    private URI getZipURI(Attachment attachment) {
        String path = attachment.getPath();
        // Backslashes become slashes and a leading slash is added, so img\a.png is looked up as
        // /img/a.png in the archive.
        path = path.replace('\\', '/');
        if (!path.startsWith("/")) { //$NON-NLS-1$
            path = "/" + path; //$NON-NLS-1$
        }
        String archivePrefix = "archive:" + IOUtils.createURI(getBaseLocation().getPath()) + "!"; //$NON-NLS-1$//$NON-NLS-2$

        // try to resolve the given path as it is
        URI uri = URI.createURI(archivePrefix + path);
        if (!converter.exists(uri, null)) {
            // if not found, try to resolve the entry name with backslash separators
            URI alternative = URI.createURI(archivePrefix + "/" + path.substring(1).replace('/', '\\')); //$NON-NLS-1$
            // The retry uses the entry name with backslash separators, /img\a.png; if neither form
            // exists, the slash form is still returned.
            if (!converter.exists(alternative, null)) {
                return uri; // return the initial result
            } else {
                return alternative;
            }
        } else {
            return uri;
        }
    }

    private URI getRelativeFileURI(Attachment attachment) {
        File folder = getBaseLocation();
        // A base that is a file is the document itself, so paths resolve in its directory.
        if (folder.isFile()) {
            folder = folder.getParentFile();
        }
        if (folder != null) {
            String path = attachment.getPath();
            if (path.startsWith("/")) { //$NON-NLS-1$
                // Stripping the leading slash keeps the path relative to the folder instead of
                // absolute.
                path = path.substring(1);
            }
            File file = new File(folder, path);
            // Returns null when the file is absent or its canonical path lies outside the folder,
            // as with ../other/a.png.
            if (file.exists() && isContainedIn(folder, file)) {
                return URI.createFileURI(file.getPath());
            }
        }
        return null;
    }

    private static boolean isContainedIn(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            // Appending the separator stops a sibling such as /data/doc2 from passing as inside
            // /data/doc.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void dispose() {
        // nothing to do
    }
    
    private static boolean isFileExtension(String filename, String ext) {
        // Requires at least one character before the dot and a case-insensitive match after it:
        // Export.ZIP passes, .zip and zip do not.
        if ((filename != null) && (filename.length() > ext.length() + 1) && (filename.charAt(filename.length() - ext.length() - 1) == '.')) {
            if (filename.regionMatches(true, filename.length() - ext.length(), ext, 0, ext.length())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isZip(String filename) {
        return isFileExtension(filename, "zip"); //$NON-NLS-1$
    }
}
