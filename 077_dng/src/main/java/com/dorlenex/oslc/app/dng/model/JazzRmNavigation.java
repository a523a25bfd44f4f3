/*
 * Holds the namespace URI and prefix of the navigation vocabulary used for folder links, its
 * folder type URI, and a QName factory.
 */
package com.dorlenex.oslc.app.dng.model;

import javax.xml.namespace.QName;

public class JazzRmNavigation {

  public static final String NAMESPACE_URI = "http://jazz.net/ns/rm/navigation#";
  public static final String NAMESPACE_PREFIX = "nav";

  public static final String TYPE_FOLDER = NAMESPACE_URI + "folder";

  public static QName qname(String localPart) {
    return new QName(NAMESPACE_URI, localPart, NAMESPACE_PREFIX);
  }

  private JazzRmNavigation() {
    // nothing
  }

}
