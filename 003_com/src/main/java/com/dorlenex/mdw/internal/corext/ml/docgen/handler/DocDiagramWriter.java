/*
 * Implemented for each document format to put a diagram into the generated document. The diagram
 * goes in either as the image bytes themselves or as a link to an image file, each bounded by a
 * size and tuned by the directive's writer options.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.core.util.PropertySet;

import java.awt.Dimension;
import java.io.File;

import org.xml.sax.SAXException;

/**
 * Inserts diagrams into a generated document.
 */
public interface DocDiagramWriter {

	/**
	 * Writes the diagram image into the document.
	 * 
	 * @param fileExtension the image format, or null when unknown
	 * @param properties the writer options of the diagram directive
	 */
	void writeEmbedded(DocWriter writer, byte[] contents, String fileExtension, Dimension size, PropertySet properties) throws SAXException;

	/**
	 * Writes a link to the diagram file, relative to the generated document when possible.
	 */
	void writeLinked(DocWriter writer, File file, Dimension size, PropertySet properties) throws SAXException;

	boolean isLinkingEnabled();

	/**
	 * Releases what the writer holds, once the document is written.
	 */
	void dispose();
}
