/*
 * Reuses the file-based image but makes dispose remove the file, so callers must dispose of it
 * after reading.
 */
package com.dorlenex.mdw.core.model.diagram;

import java.io.File;

/**
 * A diagram image generated into a temporary file, which is deleted when the image is disposed.
 */
public class DiagramTemporaryImage extends DiagramFileImage {

	public DiagramTemporaryImage(File file) {
		super(file);
	}

	@Override
	public void dispose() {
		getFile().delete();
	}
}
