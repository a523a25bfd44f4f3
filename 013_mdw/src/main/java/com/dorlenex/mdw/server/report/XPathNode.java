package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;

import java.util.List;

/**
 * A node of a model element, attribute or value.
 */
public interface XPathNode {

  /**
   * Returns the model object that this node represents.
   */
  public Object getModelObject();

  /**
   * Returns the parent node of this node.
   */
  public XPathNode getParent();

  /**
   * Returns whether or not this node is an attribute.
   */
  public boolean isAttribute();

  /**
   * Returns the name of this node.
   */
  public String getName() throws CoreException;

  /**
   * Returns the value of this node.
   */
  public String getValue() throws CoreException;

  /**
   * Returns the attribute nodes of this object.
   */
  public List<XPathNode> getAttributes() throws CoreException;

  /**
   * Returns the attribute node of this object with the specified name.
   */
  public XPathNode getAttribute(String name) throws CoreException;

  /**
   * Returns this node child nodes.
   */
  public List<XPathNode> getNodes() throws CoreException;

  /**
   * Returns this node child nodes matching the specified name.
   */
  public List<XPathNode> getNodes(String name) throws CoreException;

}
