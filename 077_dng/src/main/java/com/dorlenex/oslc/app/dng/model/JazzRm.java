/*
 * Holds the JazzRm namespace URI, its prefix and resource type URIs, plus a QName factory; the
 * private constructor prevents instances.
 */
package com.dorlenex.oslc.app.dng.model;

import javax.xml.namespace.QName;

public class JazzRm {

  public static final String NAMESPACE_URI = "http://jazz.net/ns/rm#";
  public static final String NAMESPACE_PREFIX = "jazz_rm";

  public static final String TYPE_COLLECTION = NAMESPACE_URI + "Collection";
  public static final String TYPE_DIAGRAM = NAMESPACE_URI + "Diagram";
  public static final String TYPE_MODULE = NAMESPACE_URI + "Module";
  public static final String TYPE_TEXT = NAMESPACE_URI + "Text";

  /**
   * qname("Module") has the same namespace and local part as TYPE_MODULE, with the jazz_rm prefix
   * attached for serialization.
   */
  public static QName qname(String localPart) {
    return new QName(NAMESPACE_URI, localPart, NAMESPACE_PREFIX);
  }

  private JazzRm() {
    // nothing
  }

}
