package com.dorlenex.mdw.metamodel.doors.richtext.impl;

import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;

/**
 * An attachment of a Rich Text value: its logical path and its mime type.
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
        return mimeType;
    }

    @Override
    public String toString() {
        return path + " (" + mimeType + ')'; //$NON-NLS-1$
    }
}
