/*
 * Immutable holder for an attachment's path and MIME type, both fixed at construction and never
 * checked for null.
 */
package com.dorlenex.mdw.metamodel.reqif.xhtml.impl;

import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;

/**
 * An attachment referred to by XHTML content: its path and its MIME type, if the referring element
 * gives one.
 */
class AttachmentImpl implements Attachment {
	private final String path;
	private final String mimeType;

	AttachmentImpl(String path, String mimeType) {
		this.path = path;
		this.mimeType = mimeType;
	}

	public String getPath() {
		return path;
	}

	public String getMimeType() {
		return mimeType;
	}

	@Override
	public String toString() {
		// Only the path is printed, so two attachments with different MIME types print alike.
		return path;
	}
}
