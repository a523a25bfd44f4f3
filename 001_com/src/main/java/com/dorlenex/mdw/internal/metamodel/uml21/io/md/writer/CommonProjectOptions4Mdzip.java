package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Writes the common project options as a standalone document in the mdzip, the same content as the one written for
 * the mdxml in {@link CommonProjectOptions4Mdxml}.
 */
public class CommonProjectOptions4Mdzip implements WriterRunnable {

  private final MDWriterConfiguration configuration;
  private final Model model;

  public CommonProjectOptions4Mdzip(MDWriterConfiguration configuration, Model model) {
    this.model = model;
    this.configuration = configuration;
  }

  @Override
  public void run(XMLWriter writer) throws SAXException {
    // Here the options form a document of their own, so they are bracketed by startDocument and
    // endDocument instead of being nested in an xmi:Extension.
    writer.startDocument();
    MagicDrawWriterUtils.writerCommonProjectOptions(writer);
    writer.endDocument();
  }

}
