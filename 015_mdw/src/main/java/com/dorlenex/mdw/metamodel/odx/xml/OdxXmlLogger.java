/*
 * Wraps the core Logger for ODX reading and writing. Each error or warning is tagged with the
 * source URI and, when a SAX locator has been set, the current line and column. Helper methods
 * build fixed-format messages for unresolved or incompatible ID links, unknown attributes,
 * metatypes, features and tags. The link warnings take an explicit position from the caller, so a
 * location recorded earlier can be reported after the locator has moved on. Info messages carry no
 * position, and debug messages are discarded.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.util.log.Logger;

import org.xml.sax.Locator;

public class OdxXmlLogger {
  private final Logger logger;

  private final String uri;

  private Locator locator = null;

  public OdxXmlLogger(Logger logger, String uri) {
    this.logger = logger;
    this.uri = uri;
  }

  public void setLocator(Locator locator) {
    this.locator = locator;
  }

  // without a locator (e.g. while writing), positions are reported as unknown (-1)
  private int lineNumber() {
    return this.locator != null ? this.locator.getLineNumber() : -1;
  }

  private int columnNumber() {
    return this.locator != null ? this.locator.getColumnNumber() : -1;
  }

  public void errorMessage(String message) {
    this.logger.error(message, this.uri, lineNumber(), columnNumber());
  }

  public void warningMessage(String message) {
    this.logger.warning(message, this.uri, lineNumber(), columnNumber());
  }

  public void infoMessage(String message) {
    // Info messages are passed on without URI or position.
    this.logger.info(message);
  }

  /**
   * Empty body: debug messages are dropped.
   */
  public void debugMessage(String message) {
  }

  public void errorTag(String entity) {
    // For entity "FOO" this yields "XML tag: <FOO> cannot be resolved".
    String message = new StringBuilder("XML tag: <").append(entity).append("> cannot be resolved").toString();
    this.errorMessage(message);

  }

  /**
   * Uses the lineNumber and columnNumber passed in, not the locator. For id X, sf ref, type T and
   * sourceId S the text reads "Unresolved ID  [X] in (ref) of [S] (T)".
   */
  public void warningLink(String id, String sf, String type, String sourceId, int lineNumber, int columnNumber) {
    String message = new StringBuilder("Unresolved ID  [").append(id).append("] in (").append(sf).append(") of [")
        .append(sourceId).append("] (").append(type).append(")").toString();
    this.logger.warning(message, this.uri, lineNumber, columnNumber);
  }

  public void warningAlreadyContainedRef(String id, String sf, String type, String sourceId, int lineNumber,
      int columnNumber) {
    String message = new StringBuilder("Unresolved ID  [").append(id).append("] : (").append(sf).append(") of [")
        .append(sourceId).append("] (").append(type).append(") is already affected").toString();
    this.logger.warning(message, this.uri, lineNumber, columnNumber);
  }

  public void warningLinkType(String id, String refType, String sf, String type, String sourceId, int lineNumber,
      int columnNumber) {
    // The reference type goes first; for example refType R gives "Incompatible type reference R
    // [X] in (ref) of [S] (T)".
    String message = new StringBuilder("Incompatible type reference ").append(refType).append(" [").append(id)
        .append("] in (").append(sf).append(") of [").append(sourceId).append("] (").append(type).append(")")
        .toString();
    this.logger.warning(message, this.uri, lineNumber, columnNumber);
  }

  public void warningXmlAttribute(String eclassName, String xmlatrName, String xmlatrValue) {
    String message = new StringBuilder("No such attribute ").append(xmlatrName).append("=\"").append(xmlatrValue)
        .append("\" for ").append(eclassName).toString();
    this.logger.warning(message, this.uri, lineNumber(), columnNumber());
  }

  public void errorMetaType(String type) {
    String message = new StringBuilder("The metatype ").append(type).append(" is not a Class in the ODX Metamodel")
        .toString();
    this.errorMessage(message);
  }

  public void errorStructuralFeature(String type, String sf) {
    String message = new StringBuilder("The feature ").append(sf).append("of metatype ").append(type)
        .append(" cannot be resolved in the ODX Metamodel").toString();
    this.errorMessage(message);
  }

  public Locator getLocator() {
    return this.locator;
  }

  public String getURI() {
    return this.uri;
  }
}
