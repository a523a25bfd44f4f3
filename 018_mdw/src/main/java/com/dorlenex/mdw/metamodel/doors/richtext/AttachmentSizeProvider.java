package com.dorlenex.mdw.metamodel.doors.richtext;

/**
 * Provides the size in bytes of the Attachment instances.
 * 
 */
public interface AttachmentSizeProvider {
    
    /**
     * Returns the size in bytes of the specified attachment.
     * 
     * @param attachment
     *            the attachment.
     * @return the size of the attachment.
     */
    public long getSize(Attachment attachment);

}
