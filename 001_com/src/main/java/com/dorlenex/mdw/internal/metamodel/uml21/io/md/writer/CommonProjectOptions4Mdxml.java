package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * A cameo mdzip file contains a commonprojectoptions.xml fragment but the mdxml one doesn't. This writes the common
 * project options as a file part of an xmi:Extension in the mdxml.
 */
public class CommonProjectOptions4Mdxml implements WriterRunnable {

  private final MDWriterConfiguration configuration;
  private final Model model;

  public CommonProjectOptions4Mdxml(MDWriterConfiguration configuration, Model model) {
    this.model = model;
    this.configuration = configuration;
  }

  @Override
  public void run(XMLWriter writer) throws SAXException {
    // The options are nested in a filePart inside an xmi:Extension. Its header attribute carries
    // the XML declaration that a standalone document would otherwise hold.
    writer.startElement("", "", "xmi:Extension", writer.createAttributes(new String[] {
        "extender", "MagicDraw UML " + configuration.getExporterVersion()
    }));
    writer.startElement("filePart", writer.createAttributes(new String[] {
        "name", "com.nomagic.magicdraw.core.project.options.commonprojectoptions", "type", "XML", "header", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
    }));
    // This is the same content as the mdzip variant writes. The start and end calls around it must
    // stay paired.
    MagicDrawWriterUtils.writerCommonProjectOptions(writer);
    writer.endElement("filePart");
    writer.endElement("xmi:Extension");
  }
}
