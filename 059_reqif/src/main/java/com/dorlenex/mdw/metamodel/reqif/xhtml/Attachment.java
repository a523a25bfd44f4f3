package com.dorlenex.mdw.metamodel.reqif.xhtml;

/**
 * Abstraction of an attachment, such as an external resource used to embed content into XHTML data
 */
public interface Attachment {
	/**
	 * Gets the path used to reference the attachment from XHTML data. This path is then passed to an {@link AttachmentResolver}
	 * to give access to it.
	 */
	String getPath();

	/**
	 * Gets the MIME type of the attachment, if it can be determined
	 */
	String getMimeType();
}
