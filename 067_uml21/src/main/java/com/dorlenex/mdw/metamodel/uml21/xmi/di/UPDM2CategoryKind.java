/*
 * Lists the viewpoint categories that UPDM2ViewKind groups its views under, pairing each short
 * constant with a display name returned by getName.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

public enum UPDM2CategoryKind {

  AcV("Acquisition Viewpoint"),

  TV("Technical Viewpoint"),

  SoV("Services Viewpoint"),

  SV("Systems Viewpoint"),

  StV("Strategic Viewpoint"),

  AV("All Viewpoint"),

  CV("Custom Viewpoint"),

  OV("Operational Viewpoint"),

  DIV("Data and Information Viewpoint");

  private final String name;

  private UPDM2CategoryKind(final String name) {
    this.name = name;
  }

  /**
   * @return the name
   */
  public String getName() {
    return this.name;
  }
}
