/*
 * Lists the supported ReqIF and RIF standard versions, each with a readable label.
 */
package com.dorlenex.mdw.metamodel.reqif.io.xml;

/**
 * Specifies ReqIF standard version.
 */
public enum ReqIFVersion {

  REQ_IF_101("ReqIF 1.0.1"), RIF_12("RIF 1.2"), RIF_11A("RIF 1.1a");

  private String name;

  private ReqIFVersion(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // Returns the label rather than the constant name, so REQ_IF_101 prints as "ReqIF 1.0.1".
    return name;
  }

}
