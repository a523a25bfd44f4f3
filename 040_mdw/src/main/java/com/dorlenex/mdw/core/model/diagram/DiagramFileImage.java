/*
 * Serves a diagram image straight from a file: a new stream is opened on the file for each
 * request, and the size is parsed once and then cached.
 */
package com.dorlenex.mdw.core.model.diagram;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.core.model.diagram.ImageUtils;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.stream.FileImageInputStream;

/**
 * A diagram image held in a file. The size is read from the file header on first request.
 */
public class DiagramFileImage implements DiagramImage {

	private final File file;
	/**
	 * Null until the first size request; it then holds the parsed size, or -1 by -1.
	 */
	private Dimension dimension;

	public DiagramFileImage(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	@Override
	public int getWidth() {
		return getDimension().width;
	}

	@Override
	public int getHeight() {
		return getDimension().height;
	}

	/**
	 * A file whose header cannot be read gives -1 for both width and height.
	 */
	private Dimension getDimension() {
		// Because of the cache, a file that changes after the first request keeps its old size.
		if (dimension == null) {
			Dimension result = null;
			try {
				FileImageInputStream is = new FileImageInputStream(file);
				try {
					result = ImageUtils.parseDimension(is, IOUtils.getFileExtension(file));
				} finally {
					// Closing in finally releases the file even when parsing throws.
					is.close();
				}
			} catch (IOException e) {
				// size stays unknown
			}
			// A parser that returns null is treated like a read failure.
			dimension = (result != null) ? result : new Dimension(-1, -1);
		}
		return dimension;
	}

	@Override
	public InputStream openStream() throws IOException {
		// Each call opens a new stream, which the caller must close.
		return new FileInputStream(file);
	}

	@Override
	public void dispose() {
		// the file belongs to the caller
	}

	@Override
	public String toString() {
		return file.toString();
	}
}
