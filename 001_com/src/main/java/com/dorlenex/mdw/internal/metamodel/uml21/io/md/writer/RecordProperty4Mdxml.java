/*
 * Writes an MDXML extension that declares an empty binary file part named Records.properties. Both
 * extender and extenderID are set to the exporter version label.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

public class RecordProperty4Mdxml implements WriterRunnable {

	private final MDWriterConfiguration configuration;

	public RecordProperty4Mdxml(MDWriterConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public void run(XMLWriter writer) throws SAXException {
		writer.startElement("xmi:Extension", writer.createAttributes(new String[] { "extender", "MagicDraw UML " + configuration.getExporterVersion(), "extenderID", "MagicDraw UML " + configuration.getExporterVersion() }));

		writer.startElement("filePart", writer.createAttributes(new String[] { "name", "Records.properties", "type", "BINARY" }));
		// The filePart is closed straight away, so nothing is written into it.
		writer.endElement("filePart");

		writer.endElement("xmi:Extension");
	}

}
