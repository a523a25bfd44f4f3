/*
 * Holds what a build recorded for one compiled source: a structure ID, the names it declares and
 * the names it references, with a way to write them out. internNames and write each pass the same
 * pair of name lists on to both reference sets, declarations first.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

class ElementState {

  private final int structureID;
  private final ReferenceSet declarations;
  private final ReferenceSet references;

  ElementState(int structureID, ReferenceSet declarations, ReferenceSet references) {
    this.structureID = structureID;
    this.declarations = declarations;
    this.references = references;
  }

  int getStructureID() {
    return structureID;
  }

  ReferenceSet getReferences() {
    return references;
  }

  ReferenceSet getDeclarations() {
    return declarations;
  }

  void internNames(List internedQualifiedNames, List internedSimpleNames) {
    declarations.internNames(internedQualifiedNames, internedSimpleNames);
    references.internNames(internedQualifiedNames, internedSimpleNames);
  }

  /**
   * Writes the ID as a four-byte int, then declarations, then references, so a reader must read
   * them back in that order.
   */
  void write(DataOutputStream out, List internedQualifiedNames, List internedSimpleNames) throws IOException {
    out.writeInt(structureID);
    declarations.write(out, internedQualifiedNames, internedSimpleNames);
    references.write(out, internedQualifiedNames, internedSimpleNames);
  }

}
