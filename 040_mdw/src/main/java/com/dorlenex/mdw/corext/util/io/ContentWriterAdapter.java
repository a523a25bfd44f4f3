/*
 * Adapts a writer that accepts strings into one that also accepts SAX input sources. It reads the
 * source's character or byte stream into a string and passes that string on unchanged. The static
 * toString reads a source the same way for callers that need the text itself.
 */
package com.dorlenex.mdw.corext.util.io;

import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import org.xml.sax.InputSource;

/**
 * Makes an {@link InputSourceWriter} of a plain {@link ContentWriter}: the contents of an input
 * source are read as a string, which is handed to the content writer.
 */
public class ContentWriterAdapter implements InputSourceWriter {

	private final ContentWriter writer;

	/**
	 * Creates an adapter of the given writer.
	 * 
	 * @param writer the writer receiving the contents
	 */
	public ContentWriterAdapter(ContentWriter writer) {
		this.writer = writer;
	}

	@Override
	public void write(File file, String charsetName, String contents) throws IOException {
		writer.write(file, charsetName, contents);
	}

	/**
	 * A byte stream is decoded with the given character set, so that the content writer, encoding
	 * the string with the same character set, writes the same bytes.
	 */
	@Override
	public void write(File file, String charsetName, InputSource source) throws IOException {
		String contents;
		// A character stream wins over a byte stream when a source has both, as in toString.
		if (source.getCharacterStream() != null) {
			contents = read(source.getCharacterStream());
		} else if (source.getByteStream() != null) {
			// A null charsetName decodes with the platform default.
			contents = read(source.getByteStream(), charsetName);
		} else {
			// A source with no stream writes nothing and leaves the file untouched.
			return;
		}
		writer.write(file, charsetName, contents);
	}

	/**
	 * Reads the contents of an input source as a string. A byte stream is decoded with the
	 * encoding of the source, or the platform default when it has none. The stream is closed.
	 * 
	 * @param source the input source
	 * @return the contents, or null when the source has no stream
	 * @throws IOException if reading fails
	 */
	public static String toString(InputSource source) throws IOException {
		if (source.getCharacterStream() != null) {
			return read(source.getCharacterStream());
		} else if (source.getByteStream() != null) {
			// Unlike write, this uses the source's own encoding to decode the bytes, since no
			// target charset is given.
			return read(source.getByteStream(), source.getEncoding());
		}
		return null;
	}

	private static String read(InputStream is, String charsetName) throws IOException {
		// An unknown charset name makes InputStreamReader throw UnsupportedEncodingException,
		// which is an IOException.
		return read((charsetName != null) ? new InputStreamReader(is, charsetName) : new InputStreamReader(is));
	}

	private static String read(Reader reader) throws IOException {
		try {
			StringWriter result = new StringWriter();
			IOUtils.copy(reader, result);
			return result.toString();
		} finally {
			// The reader, and with it the source's underlying stream, is closed even when copying
			// fails, so a source can be read only once.
			IOUtils.closeQuietly(reader);
		}
	}
}
