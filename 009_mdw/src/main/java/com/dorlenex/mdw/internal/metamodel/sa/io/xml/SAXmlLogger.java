/*
 * Formats parse problems in an XML model file and sends them to the wrapped Logger, always tagged
 * with the file's URI and a line and column. Two position sources are used: errorMessage and
 * warningMessage, plus the tag, metatype and feature errors built on them, read the current
 * position from the SAX Locator. The link, relation and reference warnings instead take a line and
 * column from the caller. A Locator must be set before any Locator-based method runs.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;

import org.xml.sax.Locator;

public class SAXmlLogger {

  private final Logger logger;
  private final String uri;
  /**
   * Starts null and is read without a check in errorMessage and warningMessage, so calling either
   * before setLocator throws a NullPointerException.
   */
  private Locator locator = null;

  public SAXmlLogger(Logger logger, String uri) {
    this.logger = logger;
    this.uri = uri;
  }

  public void setLocator(Locator locator) {
    this.locator = locator;
  }

  public void errorMessage(String message) {
    // Line and column are read when the call is made, so the report points at wherever the parser
    // is at that moment.
    logger.error(message, uri, this.locator.getLineNumber(), this.locator.getColumnNumber());
  }

  public void warningMessage(String message) {
    logger.warning(message, uri, this.locator.getLineNumber(), this.locator.getColumnNumber());
  }

  public void errorTag(String entity) {
    String message = new StringBuilder().append("XML tag: <").append(entity).append("> cannot be resolved").toString();
    errorMessage(message);
  }

  /**
   * The caller supplies the position, so this method works without a Locator and can point back to
   * where the link was read.
   */
  public void warningLink(String id, Property property, int lineNum, int columnNum) {
    StringBuilder message = new StringBuilder();
    message.append("Unresolved Link ID [").append(id).append("] in Property: [").append(property.getPrpName()).append(" : ").append(property.getPrpValue()).append("] ");
    logger.warning(message.toString(), this.uri, lineNum, columnNum);
  }

  /**
   * Only logs the situation; the message says the link goes to the first object, but choosing that
   * object happens outside this class.
   */
  public void warningMultiLinkRef(String id, Property property, int lineNum, int columnNum) {
    StringBuilder message = new StringBuilder();
    message.append("There is more than one object with ID [");
    message.append(id).append("] in the model. Link in  Property: [");
    message.append(property.getPrpName()).append(" : ").append(property.getPrpValue());
    message.append("] will be attached to the first one");
    logger.warning(message.toString(), this.uri, lineNum, columnNum);
  }

  public void warningRelation(String id, Relation relation, int lineNum, int columnNum) {
    StringBuilder message = new StringBuilder();
    message.append("Unresolved Link ID [").append(id).append("] in Relation: [").append(relation.getRelTypeName()).append("] ");
    logger.warning(message.toString(), this.uri, lineNum, columnNum);
  }

  /**
   * With id "a1", sf "owner", sourceId "s9" and type "Block" the text reads: Unresolved ID [a1] :
   * (owner) of [s9] (Block) is already affected.
   */
  public void warningAlreadyContainedRef(String id, String sf, String type, String sourceId, int lineNum, int columnNum) {
    StringBuilder message = new StringBuilder();
    message.append("Unresolved ID [").append(id).append("] : (").append(sf).append(") of [").append(sourceId).append("] (").append(type).append(") is already affected");
    logger.warning(message.toString(), this.uri, lineNum, columnNum);
  }

  public void warningLinkType(String id, String refType, String sf, String type, String sourceId, int lineNum, int columnNum) {
    StringBuilder message = new StringBuilder();
    message.append("Incompatible type reference ").append(refType).append(" [").append(id).append("] in (").append(sf).append(") of [").append(sourceId).append("] (").append(type).append(")"); 
    logger.warning(message.toString(), this.uri, lineNum, columnNum);
  }

  /**
   * Goes through errorMessage, so it uses the Locator's current position.
   */
  public void errorMetaType(String type) {
    String message = new StringBuilder().append("The metatype ").append(type).append(" is not a Class in the System Architect Metamodel").toString();
    errorMessage(message);
  }

  public void errorStructuralFeature(String type, String sf) {
    String message = new StringBuilder().append("The feature ").append(sf).append(" of metatype ").append(type).append(" cannot be resolved in the System Architect Metamodel").toString();
    errorMessage(message);
  }

  public Locator getLocator() {
    return this.locator;
  }

}
