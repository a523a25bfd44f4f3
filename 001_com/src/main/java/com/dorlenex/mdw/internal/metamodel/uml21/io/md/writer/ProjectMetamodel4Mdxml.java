/*
 * Writes the project metamodel as an embedded file part of an MDXML export. An xmi:Extension
 * labelled with the exporter version wraps a filePart of type XML, and the metamodel content
 * itself comes from writerProjectMetamodel.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

public class ProjectMetamodel4Mdxml implements WriterRunnable {

	private final MDWriterConfiguration configuration;
	private final Model model;

	public ProjectMetamodel4Mdxml(MDWriterConfiguration configuration, Model model) {
		this.model = model;
		this.configuration = configuration;
	}

	@Override
	public void run(XMLWriter writer) throws SAXException {
		writer.startElement("", "", "xmi:Extension", writer.createAttributes(new String[] { "extender", "MagicDraw UML " + configuration.getExporterVersion() }));
		writer.startElement("filePart", writer.createAttributes(new String[] { "name", "com.nomagic.ci.metamodel.project", "type", "XML", "header", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" }));
		MagicDrawWriterUtils.writerProjectMetamodel(writer, configuration, model);
		// Elements are closed in the reverse of their opening order, so the filePart stays nested
		// inside the extension.
		writer.endElement("filePart");
		writer.endElement("xmi:Extension");
	}

}
