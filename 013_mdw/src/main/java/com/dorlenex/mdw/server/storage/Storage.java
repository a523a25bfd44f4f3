package com.dorlenex.mdw.server.storage;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.server.utils.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.Part;

/**
 * A stored document with a unique ID and a set of properties. Contents are read through
 * ContentProducer options and replaced from either a stream or a MIME part. Dispose releases it.
 */
public interface Storage extends ContentProducer, Disposable {

	/** A unique string as identifier. */
	String getId();

	/** The set of properties associated with it. */
	PropertySet getProperties();

	/**
	 * Replace the document contents from an input stream.
	 * @param stream the source of information representing the new document contents.
	 * @param options the options for replacing the contents.
	 * @throws IOException
	 * @throws UnsupportedOperationException
	 */
	void setContents(InputStream stream, Map<?, ?> options) throws IOException, UnsupportedOperationException;

	/**
	 * Replace the document contents from a mime message part.
	 * @param part the mime message part.
	 */
	void setContents(Part part) throws IOException, MessagingException, UnsupportedOperationException;

}
