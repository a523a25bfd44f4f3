/*
 * Configures a writer for RIF 1.1a output whose only registered refactoring handles the RIF root
 * element.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif11a;

import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.XMLDocumentRefactorWriter;

public class RIF11ADocumentWriter extends XMLDocumentRefactorWriter {

  public RIF11ADocumentWriter() {
    add("RIF", new RIFRefactoring());
  }
}
