package com.dorlenex.mdw.core.util.io;

import java.io.File;
import java.io.IOException;

import org.xml.sax.InputSource;

/**
 * A {@link ContentWriter} that can also write contents read from an input source, without holding
 * them as a string.
 */
public interface InputSourceWriter extends ContentWriter {

	/**
	 * Writes the contents of an input source to a file, replacing its contents. A character
	 * stream is encoded with the given character set; a byte stream is written as it is.
	 * 
	 * @param file the file to write
	 * @param charsetName the character set to use, or null for the platform default
	 * @param source the contents to write
	 * @throws IOException if reading or writing fails
	 */
	void write(File file, String charsetName, InputSource source) throws IOException;
}
