/*
 * Replays a bundled style manager XML resource into the writer: the resource is parsed into an
 * XMLNode tree and only its first child is written.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.InputStream;

import org.xml.sax.SAXException;

class OptionsStyleManagerWriterRunnable implements WriterRunnable {
	private static final String MAGIC_DRAW_STYLE_MANAGER_FILE_NAME = "OptionsStyleManager.xml";

	@Override
	public void run(XMLWriter writer) throws SAXException {
		// The style manager content is read from a resource bundled next to this class
		InputStream is = OptionsStyleManagerWriterRunnable.class.getResourceAsStream(MAGIC_DRAW_STYLE_MANAGER_FILE_NAME);
		try {
			XMLNode node = XMLNode.parse(is);
			// An empty node list makes get(0) throw IndexOutOfBoundsException, and any sibling
			// nodes after the first are skipped.
			node = node.getNodes().get(0);
			node.run(writer);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

}
