/*
 * Wraps encoded image bytes with their pixel size and serves them as new streams over the same
 * array.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.core.model.diagram.DiagramImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BasicDiagramImage implements DiagramImage {

	private final int width;
	private final int height;
	/**
	 * Not final because dispose drops it; openStream after dispose passes a null array, which the
	 * ByteArrayInputStream constructor rejects with a NullPointerException.
	 */
	private byte[] contents;

	public BasicDiagramImage(byte[] contents, int width, int height) {
		// The array is kept, not copied, so changes the caller makes to it show up in later
		// streams.
		this.contents = contents;
		this.width = width;
		this.height = height;
	}

	public void dispose() {
		if (contents != null) {
			contents = null;
		}
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public InputStream openStream() throws IOException {
		return new ByteArrayInputStream(contents);
	}

}
