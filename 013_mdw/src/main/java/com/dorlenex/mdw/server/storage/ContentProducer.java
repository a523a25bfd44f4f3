package com.dorlenex.mdw.server.storage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Produces contents on demand as a stream. The options decide the output form, and options it
 * cannot handle raise UnsupportedOperationException.
 */
public interface ContentProducer {

	/**
	 * Returns the contents as a stream, produced according to the given options.
	 * @param options the options controlling how the contents are produced.
	 * @return the contents as a stream.
	 * @throws IOException if there was an error producing the contents
	 * @throws UnsupportedOperationException if the given options are not supported
	 */
	public InputStream getContents(Map<?, ?> options) throws IOException, UnsupportedOperationException;

}
