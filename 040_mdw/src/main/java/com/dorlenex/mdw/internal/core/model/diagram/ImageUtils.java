/*
 * Finds an image's width and height without decoding its pixels. ImageIO readers are tried one
 * after another on the same stream until one can read the header of the first image.
 */
package com.dorlenex.mdw.internal.core.model.diagram;

import java.awt.Dimension;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Reads the size of an image from its header, through the image readers of the JDK.
 */
public class ImageUtils {

	private ImageUtils() {
	}

	/**
	 * Tries the readers registered for the file extension first, then any reader that recognises
	 * the stream.
	 *
	 * @return the size of the first image in the stream, or null when no reader understands it
	 */
	public static Dimension parseDimension(ImageInputStream stream, String extension) throws IOException {
		if (extension != null) {
			// Lower-casing lets an extension such as "PNG" match readers registered for "png".
			Iterator<ImageReader> readers = ImageIO.getImageReadersBySuffix(extension.toLowerCase());
			while (readers.hasNext()) {
				Dimension dimension = parseDimension(readers.next(), stream);
				if (dimension != null) {
					return dimension;
				}
			}
		}
		Iterator<ImageReader> readers = ImageIO.getImageReaders(stream);
		while (readers.hasNext()) {
			Dimension dimension = parseDimension(readers.next(), stream);
			if (dimension != null) {
				return dimension;
			}
		}
		return null;
	}

	private static Dimension parseDimension(ImageReader reader, ImageInputStream stream) {
		try {
			// Rewinds first because an earlier reader may have advanced the stream.
			// Seek-forward-only and ignore-metadata limit the read to what the header needs.
			stream.seek(0);
			reader.setInput(stream, true, true);
			return new Dimension(reader.getWidth(0), reader.getHeight(0));
		} catch (IOException e) {
			return null;
		} catch (RuntimeException e) {
			return null;
		} finally {
			reader.dispose();
		}
	}
}
