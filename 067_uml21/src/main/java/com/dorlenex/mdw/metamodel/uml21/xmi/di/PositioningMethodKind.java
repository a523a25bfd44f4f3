package com.dorlenex.mdw.metamodel.uml21.xmi.di;

/**
 * Specifies the possible positioning method Kind for a Diagram.
 */
public enum PositioningMethodKind {
  /**
   * Unlike the other kinds, this enum has no lookup from a literal.
   */
  RELATIVE("relative"), ABSOLUTE("absolute");
  public String literal;

  PositioningMethodKind(String literal) {
    this.literal = literal;
  }

  public String getLiteral() {
    return literal;
  }

}
