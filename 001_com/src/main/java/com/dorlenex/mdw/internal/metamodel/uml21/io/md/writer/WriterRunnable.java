package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * Unit of XML output, implemented both by writers of generated elements and by XMLNode, which
 * replays a parsed tree.
 */
interface WriterRunnable {

  /**
   * Run this WriterRunnable in order to write elements in XMLWriter
   * @param writer XMLWriter to write elements to
   * @throws SAXException
   */
  public void run(XMLWriter writer) throws SAXException;
}
