/*
 * Entry points for finding the files and objects referenced inside DOORS rich text, and for
 * building resolvers that read their content. The getAttachments variants all delegate to
 * AttachmentParser and differ in how far duplicate suppression reaches: one rich text, or a whole
 * model where objects' text and attribute values share one set of seen paths. getMimeType answers
 * from an extension table loaded once when the class is initialized, and the resolver factories
 * wrap DefaultAttachmentResolver.
 */
package com.dorlenex.mdw.metamodel.doors.richtext;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.richtext.impl.AttachmentImpl;
import com.dorlenex.mdw.metamodel.doors.richtext.impl.AttachmentParser;
import com.dorlenex.mdw.metamodel.doors.richtext.impl.DefaultAttachmentResolver;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/**
 * Utility methods related to the management of RichText as a Model in MDW.
 * 
 */
public final class RichTextUtils {

    /**
     * Extension-to-mime-type table keyed by lower-case extension; filled once by the static block
     * and only read afterwards.
     */
    private static final Properties MIME_TYPES;

    static {
        MIME_TYPES = new Properties();
        InputStream is = null;
        // The relative resource name is resolved in AttachmentParser's package, the impl package,
        // not next to this class.
        try {
            is = AttachmentParser.class.getResourceAsStream("mimeTypes.properties"); //$NON-NLS-1$
            MIME_TYPES.load(is);
        } catch (Exception e) {
            // A missing resource leaves is null so load fails; the error is only printed, the
            // table stays empty, and getMimeType then always returns its default.
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    private RichTextUtils() {
    }

    /**
     * Returns the mime-type of the given file name, based on its extension.
     * 
     * @param filename
     *            the file name.
     * @param defaultType
     *            the default mime-type to return if no known mime type is associated to the extension.
     * @return the mime type.
     */
    public static String getMimeType(String filename, String defaultType) {
        String extension = IOUtils.getFileExtension(filename);
        if (extension != null) {
            // Lower-casing makes the lookup case-insensitive: if the extension comes back as
            // "JPG", the key looked up is "jpg".
            String type = MIME_TYPES.getProperty(extension.toLowerCase(Locale.getDefault()));
            if (type != null) {
                return type;
            }
        }
        return defaultType;
    }

    /**
     * Returns the attachments of the specified rich text.
     * 
     * @param richText
     *            a rich text.
     * @return a collection of {@link Attachment}.
     */
    public static Collection<Attachment> getAttachments(RichText richText) {
        // Only XHTML literals can hold attachments; other types get an empty immutable list, while
        // the XHTML case returns a new mutable list.
        if (richText.getType() == RichTextType.XHTML_LITERAL) {
            Collection<Attachment> result = new ArrayList<Attachment>();
            // A fresh path set means duplicates are dropped within this one text only.
            AttachmentParser.collectAttachments(richText, result, new HashSet<String>());
            return result;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns the attachment of the specified String representation of a rich text.
     * 
     * @param xhtml
     *            the xhtml.
     * @return a collection of {@link Attachment}.
     */
    public static Collection<Attachment> getAttachments(String xhtml) {
        // Null or empty input returns at once without building a RichText.
        if (StringUtils.isEmpty(xhtml)) {
            return Collections.emptyList();
        } else {
            return getAttachments(RichText.valueOf(xhtml));
        }
    }

    /**
     * Returns all the attachments of the given model. An attachment is referenced by images, files or embedded objects inside a Rich Text attribute.
     * Attachments sharing the same path are returned once.
     * 
     * @param model
     *            a model.
     * @return a non null collection of attachments (empty if none found)
     */
    public static Collection<Attachment> getAttachments(Model model) {
        final Collection<Attachment> result = new ArrayList<>();
        // Shared by both loops, so a path first met in an object's text is not reported again from
        // an attribute value, and results list objects' attachments before attributes'.
        final Set<String> knownPaths = new HashSet<>();
        for (com.dorlenex.mdw.metamodel.doors.Object object : model.<com.dorlenex.mdw.metamodel.doors.Object>getInstances(DoorsPackage.Literals.OBJECT)) {
            if (object.getObjectText() != null) {
                AttachmentParser.collectAttachments(object.getObjectText(), result, knownPaths);
            }
        }
        for (InstantiatedAttribute attribute : model.<InstantiatedAttribute>getInstances(DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE)) {
            if (attribute.getValue() != null) {
                AttachmentParser.collectAttachments(attribute.getValue(), result, knownPaths);
            }
        }
        return result;
    }

    /**
     * Returns a preview attachment based on the specified attachment. The preview corresponds to a picture representing the attachment as it is seen in the DOORS tool. From a technical point of view, the preview attachment is a PNG file whose path is the path of the given attachment without its extension. Note that it is up to the specific
     * ImportSource implementation to appropriately resolve the preview picture associated with an attachment.
     * 
     * @param attachment
     *            an attachment, to retrieve the preview for.
     * @return a preview attachment, with a path ending in "_preview.png".
     * @throws IllegalArgumentException
     *             if the attachment path has no extension.
     */
    public static Attachment getAttachmentPreview(Attachment attachment) {
        String path = attachment.getPath();
        int i = path.lastIndexOf('.');
        if (i >= 0) {
            // Everything from the last dot on is replaced: "files/spec.docx" becomes
            // "files/spec_preview.png". The resolver in use must be able to supply this new path.
            path = path.substring(0, i) + "_preview.png"; //$NON-NLS-1$
        } else {
            // A path with no dot cannot yield a preview path.
            throw new IllegalArgumentException("Malformed attachment path"); //$NON-NLS-1$
        }
        return new AttachmentImpl(path, "image/png"); //$NON-NLS-1$
    }

    /**
     * Returns the default implementation of an {@link AttachmentResolver}, resolving attachments from a file or zip depending on the argument.
     * 
     * @param location
     *            the location to be used.
     * @return an {@link AttachmentResolver} instance.
     */
    public static AttachmentResolver createAttachmentResolver(File location) {
        return new DefaultAttachmentResolver(location);
    }

    /**
     * Returns the default implementation of an {@link AttachmentResolver}, resolving attachments from a file or zip depending on the model URI.
     * 
     * @param model
     *            the model containing the last read URI to be used.
     * @return an {@link AttachmentResolver} instance.
     */
    public static AttachmentResolver createAttachmentResolver(Model model) {
        // The base location is the URI last recorded for this model by
        // AttachmentUtils.setLastReadURI; if none was recorded it is null, leaving only absolute
        // paths and the model's root folder resource.
        return new DefaultAttachmentResolver(model);
    }

}
