package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A composite object that defines the top level elements.
 * <p>
 * The top level elements are composite objects that wrap a doors element and may have other top
 * level elements as children.
 */
public class TopLevelElement {
  private final List children;
  private final Item item;
  private TopLevelElement parent;

  /**
   * Constructor.
   * @param item the doors element associated with this top level element.
   */
  public TopLevelElement(Item item) {
    this.item = item;
    this.children = new ArrayList();
  }

  /**
   * Adds a top level element child.
   * @param child the child to add.
   */
  public void addChild(TopLevelElement child) {
    // addChild is the only place a parent is set, so the child and parent links always agree.
    this.children.add(child);
    child.setParent(this);
  }

  /**
   * @return the top level element children.
   */
  public List getChildren() {
    return this.children;
  }

  /**
   * @return the associated doors element.
   */
  public Item getItem() {
    return this.item;
  }

  /**
   * @return the parent top level element.
   */
  public TopLevelElement getParent() {
    return this.parent;
  }

  private void setParent(TopLevelElement parent) {
    this.parent = parent;
  }

  /**
   * Returns the element name prefixed by the names of its ancestors, skipping the root folder.
   * @return the relative name.
   */
  public String getRelativeQualifiedName() {
    String result = getItem().getName();
    TopLevelElement parent = getParent();

    while (parent != null) {
      String parentName = parent.getItem().getName();

      // Ancestors named "Root Folder" are skipped; each other name is prepended. For example, Root
      // Folder > Reqs > Mod gives "Reqs/Mod".
      if (!parentName.equals("Root Folder")) {
        result = new StringBuilder(String.valueOf(parentName)).append("/").append(result).toString();
      }

      parent = parent.getParent();
    }

    return result;
  }
}
