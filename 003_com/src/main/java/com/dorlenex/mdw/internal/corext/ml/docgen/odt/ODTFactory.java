/*
 * Configures zip-based document generation for ODT packages: the generated body goes into the
 * content.xml entry, and each embedded diagram becomes an inline draw:frame whose image bytes are
 * stored under Pictures/ in the archive. ODTDiagramWriter writes the frame markup and hands the
 * bytes to writeDiagramContents. While the template archive is copied, ODTZipWriterHelper rewrites
 * META-INF/manifest.xml through a SAX filter, but only when the diagram writer reports at least
 * one diagram path at the moment that entry is copied.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.ZipDiagramWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.ZipDocGenFactory;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ODTFactory extends ZipDocGenFactory {

	public ODTFactory(InvocableSource source) throws CoreException {
		super(source);
	}

	@Override
	protected String getDocumentPath() {
		return "content.xml";
	}

	@Override
	protected ZipDiagramWriter createDiagramWriter() {
		return new ODTDiagramWriter();
	}

	@Override
	protected ZipWriterHelper createZipWriterHelper() {
		return new ODTZipWriterHelper();
	}

	// Helper class for supporting multiple diagrams
	private static class ODTDiagramWriter extends ZipDiagramWriter {

		/**
		 * Numbers the diagrams written by this instance, so names run diagram1, diagram2, and so
		 * on.
		 */
		private int diagramCount;

		protected ODTDiagramWriter() {
			this.diagramCount = 0;
		}

		@Override
		public void writeEmbedded(DocWriter writer, byte[] contents, String fileExtension, Dimension dimension, PropertySet properties) throws SAXException {
			// The pre-increment makes numbering start at 1, so a second call with a null extension
			// yields Pictures/diagram2.png.
			String diagramName = "diagram" + (++this.diagramCount);
			if (fileExtension == null) {
				fileExtension = "png";
			}
			String path = "Pictures/" + diagramName + '.' + fileExtension;

			// With an empty style name no text:p wrapper is written and the frame lands in
			// whatever element is open; the start and the end of the paragraph use the same test
			// so they stay balanced.
			String paragraphStyleName = properties.getProperty("odt.paragraph.style.name", "");
			if (paragraphStyleName.length() != 0) {
				writer.startElement(ODTConstants.TAG_DOC_P, writer.createAttributes("text:style-name", paragraphStyleName));
			}

			// Width and height are the Dimension's double values with a pt suffix, for example
			// 200.0pt; as-char anchoring places the image inline like a character.
			writer.startElement("draw:frame", writer.createAttributes(new String[] { "draw:style-name", "Graphics", "svg:x", "0pt", "svg:y", "0pt",
					"svg:width", dimension.getWidth() + "pt", "svg:height", dimension.getHeight() + "pt", "text:anchor-type", "as-char" }));
			writer.startElement("draw:image", writer.createAttributes(new String[] { "xlink:href", path }));
			writer.endElement("draw:image");
			writer.endElement("draw:frame");

			if (paragraphStyleName.length() != 0) {
				writer.endElement(ODTConstants.TAG_DOC_P);
			}

			try {
				// The bytes are stored under the same path the xlink:href points at, so the image
				// resolves inside the package; IOException is wrapped because this method may only
				// throw SAXException.
				writeDiagramContents(path, null, contents);
			} catch (IOException e) {
				throw new SAXException(e);
			}
		}
	}

	// Helper class for supporting diagrams
	static class ODTZipWriterHelper extends ZipWriterHelper {

		private ODTZipWriterHelper() {
			super();
		}

		@Override
		protected void copy(String path, InputStream is, OutputStream os) throws IOException {
			// Every entry except a manifest with diagrams present is copied by the superclass.
			if (path.equals("META-INF/manifest.xml") && !getDiagramWriter().getDiagramPaths().isEmpty()) {
				copyManifest(path, is, os);
			} else {
				super.copy(path, is, os);
			}

		}

		private void copyManifest(String path, InputStream is, OutputStream os) throws IOException {
			try (InputStream unclosableInputStream = createUnclosable(is)) {
				DefaultHandler writer = (DefaultHandler) XMLUtils.createWriter(os, false);
				// The original manifest is parsed and streamed through ODTManifestFilterHandler,
				// which is given the diagram paths, into an XML writer on the output; a
				// CoreException is rethrown as an IOException that carries only its text.
				SAXParserPool.getInstance().parse(unclosableInputStream, new ODTManifestFilterHandler(writer, getDiagramWriter().getDiagramPaths()));
			} catch (CoreException e) {
				throw new IOException(e.toString());
			}
		}

	}

}
