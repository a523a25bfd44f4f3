package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

/**
 * Base class for all XPath expressions which can be evaluated against an {@link XPathNode}.
 */
abstract class Expression {

   abstract Object evaluate(XPathNode node) throws CoreException;

   /**
    * True only for a name of "*"; NamedEpression overrides this default.
    */
   boolean isWildchar() {
      return false;
   }

}
