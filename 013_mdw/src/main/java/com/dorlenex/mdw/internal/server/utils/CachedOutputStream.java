/*
 * Holds every byte written to it in a temporary file and only copies them to the wrapped stream
 * when closed, then closes that stream and deletes the file. dispose drops the buffered bytes
 * instead of copying them, and once either has run the file field is null and close does nothing.
 */
package com.dorlenex.mdw.internal.server.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.server.utils.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CachedOutputStream extends OutputStream implements Disposable {
	
	private final OutputStream os;
	private File file;
	private OutputStream fileStream;
	
	public CachedOutputStream(OutputStream os) throws CoreException {
		this.os = os;
		try {
			// A failure to create or open the temp file surfaces as a CoreException.
			this.file = File.createTempFile("mdw_", ".tmp");
			this.fileStream = new FileOutputStream(this.file);
		}
		catch (IOException e) {
			throw new CoreException(e);
		}
	}
	
	@Override
	public void dispose() {
		// A null file marks the stream as finished, so repeated calls do nothing.
		if (this.file != null) {
			IOUtils.closeQuietly(fileStream);
			IOUtils.deleteFile(this.file);
			this.file = null;
		}
	}

	@Override
	public void close() throws IOException {
		// Returning early keeps a second close from copying or closing the wrapped stream twice.
		if (this.file == null) {
			return;
		}
		super.close();
		// The file stream is closed before reading so all buffered bytes are on disk.
		IOUtils.closeQuietly(this.fileStream);
		InputStream is = null;
		try {
			is = new FileInputStream(this.file);
			IOUtils.copy(is, this.os);
		}
		finally {
			// Even when the copy fails, the wrapped stream is closed and the temp file deleted.
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(this.os);
			this.dispose();
		}
	}

	@Override
	public void flush() throws IOException {
		this.fileStream.flush();
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		this.fileStream.write(b, off, len);
	}

	@Override
	public void write(byte[] b) throws IOException {
		this.fileStream.write(b);
	}

	@Override
	public void write(int b) throws IOException {
		this.fileStream.write(b);
	}

}
