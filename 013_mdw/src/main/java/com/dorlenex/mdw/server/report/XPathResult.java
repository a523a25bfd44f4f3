package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.util.List;

/**
 * A result of a {@link XPathExpression}.
 */
public interface XPathResult {

  /**
   * Returns the XPath expression that was used to obtain this result.
   */
  public XPathExpression getExpression();

  /**
   * Returns the computed value.
   */
  public Object getValue();

  /**
   * Returns the computed value as a list of {@link XPathNode}.
   */
  public List<XPathNode> getValueNodes() throws CoreException;

  /**
   * Writes this result to the given XML writer.
   */
  public void write(XMLWriter writer) throws CoreException;

}
