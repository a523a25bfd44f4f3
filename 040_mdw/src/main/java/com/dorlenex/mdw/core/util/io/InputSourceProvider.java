package com.dorlenex.mdw.core.util.io;

import java.io.IOException;

import org.xml.sax.InputSource;

/**
 * Provides contents as an input source, for example from a temporary file, and releases what it
 * holds on {@link #dispose()}.
 */
public interface InputSourceProvider {

	/**
	 * Returns the contents.
	 * 
	 * @return an input source over the contents
	 * @throws IOException if the contents cannot be provided
	 */
	InputSource getInputSource() throws IOException;

	/**
	 * Releases the resources held by this provider.
	 */
	void dispose();
}
