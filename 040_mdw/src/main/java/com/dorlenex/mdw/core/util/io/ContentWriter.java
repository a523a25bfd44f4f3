package com.dorlenex.mdw.core.util.io;

import java.io.File;
import java.io.IOException;

/**
 * Writes generated contents to files.
 * 
 * @see InputSourceWriter
 */
public interface ContentWriter {

	/**
	 * Writes a string to a file, replacing its contents.
	 * 
	 * @param file the file to write
	 * @param charsetName the character set to use, or null for the platform default
	 * @param contents the contents to write
	 * @throws IOException if writing fails
	 */
	void write(File file, String charsetName, String contents) throws IOException;
}
