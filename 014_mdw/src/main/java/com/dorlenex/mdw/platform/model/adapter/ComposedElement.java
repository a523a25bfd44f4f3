package com.dorlenex.mdw.platform.model.adapter;

import java.util.List;

/**
 * Describes a composed element, which represent an element composed of several elements. It can be a list, a tree structure, a graph, etc.
 */
public interface ComposedElement {

  /**
   * Gets all elements in this composed element.
   */
  public List<Object> getElements();
}
