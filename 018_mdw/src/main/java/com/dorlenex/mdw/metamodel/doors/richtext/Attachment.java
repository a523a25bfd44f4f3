package com.dorlenex.mdw.metamodel.doors.richtext;

/**
 * Represents an attachment from a Rich Text attribute like an embedded document or image file. An attachment can be
 * internal to the document (e.g. an image encoded in base64, or a reference to a model's element), or external (pointing
 * to a file or an image on the Web).
 * 
 */
public interface Attachment {

    /**
     * Returns the logical path of the attachment. If the attachment is internal, the returned path points to an entity
     * of the corresponding document, the format of the returned path is undefined and might not be recognized by clients
     * of this API. Clients should use the {@link AttachmentResolver} API for internal attachments, and normal URL /
     * file handlers for external attachments.
     * 
     * @return The logical path of the attachment.
     */
    public String getPath();

    /**
     * Returns the mime type of the attachment.
     * 
     * @return The mime type of the attachment
     */
    public String getMimeType();

}
