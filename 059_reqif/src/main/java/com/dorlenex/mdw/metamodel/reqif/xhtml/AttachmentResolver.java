package com.dorlenex.mdw.metamodel.reqif.xhtml;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resolver for attachments. It gives access to attachments embedded into XHTML data
 */
public interface AttachmentResolver {
	/**
	 * Called to get the InputStream of an attachment, to read its content
	 * @param attachment an attachment
	 * @return an InputStream to read the content of the attachment
	 */
	InputStream getInputStream(Attachment attachment) throws IOException;

	/**
	 * Called to release any resources used by the resolver
	 */
	void dispose();
}
