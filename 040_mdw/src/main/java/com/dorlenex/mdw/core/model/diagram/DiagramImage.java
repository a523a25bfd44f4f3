/*
 * Contract for a diagram image: its size in pixels, a stream on its content, and a dispose step
 * for cleanup.
 */
package com.dorlenex.mdw.core.model.diagram;

import java.io.IOException;
import java.io.InputStream;

/**
 * The image of a diagram, as returned by a {@link DiagramProvider}. Width and height are -1 when
 * unknown.
 */
public interface DiagramImage {

	int getWidth();

	int getHeight();

	InputStream openStream() throws IOException;

	/**
	 * Releases the resources held by the image.
	 */
	void dispose();
}
