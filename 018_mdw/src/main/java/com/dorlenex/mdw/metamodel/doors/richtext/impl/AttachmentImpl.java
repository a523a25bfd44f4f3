/*
 * Immutable value that pairs an attachment path with an optional mime type. When no type was
 * given, getMimeType derives one from the path through RichTextUtils.
 */
package com.dorlenex.mdw.metamodel.doors.richtext.impl;

import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.RichTextUtils;

/**
 * An attachment of a Rich Text value: its logical path and its mime type. Without a type given
 * by the rich text, as for pictures, the type is the one of the path's extension.
 */
public class AttachmentImpl implements Attachment {

    private final String path;
    private final String mimeType;

    public AttachmentImpl(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getMimeType() {
        // A stored type always wins. Otherwise the lookup runs on every call with null as its
        // second argument, and the result is not cached.
        return mimeType != null ? mimeType : RichTextUtils.getMimeType(path, null);
    }

    @Override
    public String toString() {
        return path + " (" + getMimeType() + ')'; //$NON-NLS-1$
    }
}
