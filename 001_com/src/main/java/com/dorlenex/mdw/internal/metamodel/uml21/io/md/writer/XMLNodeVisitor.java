package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

/**
 * Returning false skips the subtree below the node, not the node itself.
 */
interface XMLNodeVisitor {

  /**
   * Visit an xml node and tell whether its child nodes should be visited too
   * @param node
   * @return true to visit the child nodes of this node.
   */
  public boolean accept(XMLNode node);
}
