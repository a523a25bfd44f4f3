/*
 * Writes generated contents to a file on disk, creating any missing parent directories first. A
 * plain string is wrapped in a reader and takes the same character path as a character-stream
 * input source, so both are encoded with the given charset. A byte-stream input source is copied
 * as raw bytes. Each write closes the streams it was given.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import org.xml.sax.InputSource;

@SuppressWarnings("resource")
class DefaultContentWriter implements ContentWriter, InputSourceWriter {

	@Override
	public void write(File file, String charsetName, String content) throws IOException {
		write(file, charsetName, new StringReader(content));
	}

	@Override
	public void write(File file, String charsetName, InputSource source) throws IOException {
		// The character stream is checked first, so a source carrying both streams is written as
		// encoded characters; a source with neither stream writes nothing and creates no file.
		if (source.getCharacterStream() != null) {
			write(file, charsetName, source.getCharacterStream());
		} else if (source.getByteStream() != null) {
			write(file, source.getByteStream());
		}
	}

	private void write(File file, String charsetName, Reader reader) throws IOException {
		file.getParentFile().mkdirs();
		FileOutputStream os = null;
		Writer writer = null;
		try {
			os = new FileOutputStream(file);
			// A null charset name falls back to the platform default encoding of
			// OutputStreamWriter.
			if (charsetName != null) {
				writer = new OutputStreamWriter(os, charsetName);
			} else {
				writer = new OutputStreamWriter(os);
			}
			IOUtils.copy(reader, writer);
			// The flush pushes any characters still held by the encoder to the file before the
			// quiet closes below, which would hide a failure.
			writer.flush();

		} finally {
			IOUtils.closeQuietly(writer);
			IOUtils.closeQuietly(os);
			// The reader came from the caller or the input source, and it is consumed and closed
			// here, so it cannot be read again.
			IOUtils.closeQuietly(reader);
		}
	}

	/**
	 * The bytes are copied unchanged, with no charset or line-separator conversion.
	 */
	private void write(File file, InputStream is) throws IOException {
		file.getParentFile().mkdirs();
		FileOutputStream os = null;
		try {
			os = new FileOutputStream(file);
			IOUtils.copy(is, os);

		} finally {
			IOUtils.closeQuietly(os);
			IOUtils.closeQuietly(is);
		}
	}

}
