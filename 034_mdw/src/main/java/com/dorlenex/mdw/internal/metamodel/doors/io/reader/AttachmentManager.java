/*
 * Rewrites XHTML rich text so that embedded object data becomes references to temporary RTF files,
 * and later serves those files as attachments by path. format finds each embedded object tag and
 * writes its data into a new temp file between an RTF header and footer. The data comes from an
 * existing file or from the inline text. The data is then replaced with a generated name such as
 * "rtf/object_12_1.rtf". The files map links each name to its file and is shared by
 * getInputStream, getSize and dispose.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentSizeProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

class AttachmentManager implements AttachmentResolver, AttachmentSizeProvider {

    private static final String OBJECT_EMBEDDED_TAG = "<object data=\"data:";
    private static final String OBJECT_TAG = "<object data=\"";
    private static final String OBJECT_PREVIEW = "\" preview=\"";
    private static final String RTF_FILE_EXTENSION = ".rtf";

    /**
     * Generated attachment path mapped to a file on disk; filled by registerFile and
     * createPreviewFile, read by the resolver and size methods.
     */
    private final Map<String, File> files;
    /**
     * Per filename prefix, how many attachments have been named so far, which gives the running
     * suffix in getFilename.
     */
    private final Map<String, Integer> object2attachmentCount;

    AttachmentManager() {
        this.files = new HashMap<>();
        this.object2attachmentCount = new HashMap<>();
    }

    RichText format(EObject ownerContainer, EObject owner, RichText value) {
        // Only XHTML text containing the embedded form of the object tag is rewritten; any other
        // value is returned as the same instance.
        if (value.getType() == RichTextType.XHTML_LITERAL && value.getValue().contains(OBJECT_EMBEDDED_TAG)) {
            return RichText.valueOf(formatEmbedded(ownerContainer, owner, value.getValue()), RichTextType.XHTML_LITERAL);
        } else {
            return value;
        }
    }

    private String formatEmbedded(EObject ownerContainer, EObject owner, String value) {
        StringBuilder buffer = new StringBuilder();
        int start = 0;
        int index = 0;

        // Each pass copies the text before the tag, writes the plain tag instead of the embedded
        // one, and puts the generated filename where the data stood.
        while (true) {
            index = value.indexOf(OBJECT_EMBEDDED_TAG, start);
            if (index < 0) {
                break;
            }
            buffer.append(value.substring(start, index));
            buffer.append(OBJECT_TAG);
            // start now points just past "data:", so the text up to the next quote is the data
            // itself.
            start = index + OBJECT_EMBEDDED_TAG.length();

            index = value.indexOf('"', start);
            // When no closing quote is found, or the file cannot be created, the partial buffer is
            // dropped and the original text is returned unchanged.
            if (index <= 0) {
                return value;
            }
            // Get data file name
            String file = createRTFFile(ownerContainer, owner, value.substring(start, index));
            if (file == null) {
                return value;
            }
            buffer.append(file);

            // check if there is a preview
            if (value.regionMatches(index, OBJECT_PREVIEW, 0, OBJECT_PREVIEW.length())) {
                int startPreview = index + OBJECT_PREVIEW.length();
                int endPreview = value.indexOf('"', startPreview);
                if (endPreview > startPreview) {
                    String previewFilename = value.substring(startPreview, endPreview);
                    createPreviewFile(file, previewFilename);
                    index = endPreview;
                }
            }

            // Copying resumes at a closing quote, so that quote lands right after the generated
            // filename.
            start = index;
        }
        buffer.append(value.substring(start));
        return buffer.toString();
    }

    private String createRTFFile(EObject ownerContainer, EObject owner, String content) {
        // The data is read as a path when such a file exists; otherwise it is written as inline
        // RTF content.
        File contentFile = new File(content);
        if (contentFile.exists()) {
            return createRTFFileFromFile(ownerContainer, owner, contentFile);

        } else {
            return createRTFFileFromString(ownerContainer, owner, content);
        }
    }

    /**
     * The source file is deleted in the finally block whether or not the copy succeeds. On
     * IOException the temp file is deleted and null is returned, so formatEmbedded keeps the
     * original text.
     */
    private String createRTFFileFromFile(EObject ownerContainer, EObject owner, File contentFile) {
        File file = null;
        try {
            try (FileReader reader = new FileReader(contentFile)) {
                file = File.createTempFile("mdw_", RTF_FILE_EXTENSION);
                try (FileWriter writer = new FileWriter(file)) {
                    writer.write("{\\rtf1"); // RTF file header
                    copyWithoutCarriageReturn(reader, writer);
                    writer.write("}"); // RTF file footer

                    return registerFile(getAttachmentOwner(ownerContainer, owner), file);
                }
            } finally {
                IOUtils.deleteFile(contentFile);
            }
        } catch (IOException e) {
            IOUtils.deleteFile(file);
        }
        return null;
    }

    /**
     * Carriage returns are dropped one by one, so a CR LF pair split across two reads still loses
     * its CR.
     */
    private static void copyWithoutCarriageReturn(Reader reader, Writer writer) throws IOException {
        // buffered streams to increase performance
        if (!(reader instanceof BufferedReader)) {
            reader = new BufferedReader(reader);
        }
        if (!(writer instanceof BufferedWriter)) {
            writer = new BufferedWriter(writer);
        }

        // define buffer
        char[] buffer = new char[2048];
        int count = 0;

        // copy
        while ((count = reader.read(buffer)) > 0) {
            String data = new String(buffer, 0, count);
            data = data.replace("\r", "");
            writer.write(data);
        }
        // A new BufferedWriter wrapper is never closed here, and the caller closes only the
        // underlying writer, so this flush is what pushes the buffered data out.
        writer.flush();
    }

    private String createRTFFileFromString(EObject ownerContainer, EObject owner, String content) {
        File file = null;
        try {
            file = File.createTempFile("mdw_", RTF_FILE_EXTENSION);
            try (FileWriter writer = new FileWriter(file)) {
                writer.write("{\\rtf1"); // RTF file header
                writer.write(content);
                writer.write("}"); // RTF file footer

                return registerFile(getAttachmentOwner(ownerContainer, owner), file);
            }
        } catch (IOException e) {
            IOUtils.deleteFile(file);
        }
        return null;
    }

    private String registerFile(EObject owner, File file) {
        String name = getFilename(owner);
        files.put(name, file);
        return name;
    }

    private String createPreviewFile(String oleFilename, String previewFilename) {
        // For example, "rtf/object_12_1.rtf" becomes "rtf/object_12_1_preview.png". The preview
        // path is registered as it is, and dispose also passes it to deleteFile.
        String name = oleFilename.replace(RTF_FILE_EXTENSION, "_preview.png");
        // we directly register the preview file (it is not a temporary file as opposed to the ole file)
        files.put(name, new File(previewFilename));
        return name;
    }

    private EObject getAttachmentOwner(EObject ownerContainer, EObject owner) {
        if (owner instanceof com.dorlenex.mdw.metamodel.doors.Object) {
            return owner;
        }
        // Attachments of an attribute that belongs to an object are named after that object, so
        // they share its prefix and counter.
        if ((owner instanceof InstantiatedAttribute) && (ownerContainer instanceof com.dorlenex.mdw.metamodel.doors.Object)) {
            // an attribute of an object: use the owning object to generate the filename
            return getAttachmentOwner(null, ownerContainer);
        }
        // eg: attributes
        return owner;
    }

    private String getFilename(EObject owner) {
        String filenamePrefix = getFilenamePrefix(owner);

        // The first attachment of object 12 gets "rtf/object_12_1.rtf" and the second
        // "rtf/object_12_2.rtf".
        Integer count = this.object2attachmentCount.get(filenamePrefix);
        if (count == null) {
            count = 0;
        }
        count++;

        this.object2attachmentCount.put(filenamePrefix, count);

        StringBuilder buffer = new StringBuilder();
        buffer.append("rtf/");
        buffer.append(filenamePrefix);
        buffer.append("_");
        buffer.append(count);
        buffer.append(RTF_FILE_EXTENSION);
        return buffer.toString();
    }

    private String getFilenamePrefix(EObject owner) {
        if (owner instanceof com.dorlenex.mdw.metamodel.doors.Object) {
            com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) owner;
            // Non-objects, and objects whose absolute number is 0, use the current count of
            // registered files: with three files registered the name becomes "rtf/3_1.rtf".
            if (object.getAbsoluteNumber() != 0) {
                return "object_" + object.getAbsoluteNumber();
            }
        }
        // eg: attributes
        return String.valueOf(files.size());
    }

    @Override
    public InputStream getInputStream(Attachment attachment) throws IOException {
        File file = files.get(attachment.getPath());
        // An unknown path and a file that no longer exists both lead to FileNotFoundException
        // carrying the path.
        if (file == null || !file.exists()) {
            throw new FileNotFoundException(attachment.getPath());
        }
        return new FileInputStream(file);
    }

    @Override
    public long getSize(Attachment attachment) {
        File file = files.get(attachment.getPath());
        // Unknown or missing files report size 0 instead of failing.
        return (file != null && file.exists()) ? file.length() : 0L;
    }

    @Override
    public void dispose() {
        // Each registered file, RTF or preview, is passed to IOUtils.deleteFile; the map itself is
        // not cleared.
        for (File file : this.files.values()) {
            IOUtils.deleteFile(file);
        }
    }
}
