package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.xpath.XPathExpressionImpl;

/**
 * An XPath expression that allows navigation through a given model.
 */
public interface XPathExpression {

  /**
   * Nested in the interface so callers can parse expressions without naming the implementation
   * class this factory delegates to.
   */
  class Factory {

    /**
     * Creates a new XPath expression from the given String.
     * This expression may then be evaluated with the method {@link XPathExpression#evaluate(XPathModelProvider, Object)}.
     */
    public static XPathExpression parse(String expression) throws CoreException {
      return XPathExpressionImpl.parse(expression);
    }

  }

  /**
   * Evaluates this expression over a model root element.
   */
  public XPathResult evaluate(XPathModelProvider provider, Object root) throws CoreException;

}
