package com.dorlenex.mdw.metamodel.doors.richtext;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resolves {@link Attachment} instances by returning an {@link InputStream} corresponding to the attachment content.
 * 
 */
public interface AttachmentResolver {

    /**
     * Returns an input stream corresponding to the content of the specified attachment.
     * 
     * @param attachment
     *            the attachment.
     * @return the input stream of the attachment.
     * @throws IOException
     *             if an I/O exception occurs.
     */
    public InputStream getInputStream(Attachment attachment) throws IOException;
    
    /**
     * Disposes the resources used by this instance.
     */
    public void dispose();

}
