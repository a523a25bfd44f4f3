/*
 * Wraps a named DebugValue as a tree element for the debug editor's variable views. It supplies
 * the element's icon, an optional parent and, for collection values, child elements built on
 * demand. Equality and hash code depend only on the name, so two variables with the same name but
 * different values count as equal in sets and viewers.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectCollectionValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.graphics.Image;

class DebugVariableUI {

  private Object parent;

  private final String name;

  private final DebugValue value;

  private final Image image;

  DebugVariableUI(final String name, final DebugValue value) {
    this(name, value, null);
  }

  DebugVariableUI(final String name, final DebugValue value, final Image image) {
    this.name = name;
    this.value = value;
    this.image = image;
  }

  public Object getParent() {
    return parent;
  }

  void setParent(Object parent) {
    this.parent = parent;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DebugVariableUI) {
      return this.name.equals(((DebugVariableUI) obj).getName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  public DebugValue getValue() {
    return value;
  }

  /**
   * Picks the icon in this order: the image given to the constructor, then an icon chosen by the
   * value's type. Any other value, including null, falls back to the local-variable icon.
   */
  public Image getImage() {
    if (image != null) {
      return image;
    }
    if (value instanceof MDWObjectValue) {
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_MDW_OBJECT);
    }
    if (value instanceof ModelValue) {
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
    }
    return MDWImageRegistry.get("/icons/obj16/localvariable_obj.gif"); //$NON-NLS-1$
  }

  /**
   * Only non-empty collection values report children, which matches what getChildren returns for
   * them.
   */
  public boolean hasChildren() {
    if (value instanceof MDWObjectCollectionValue) {
      return !((MDWObjectCollectionValue) value).getInstances().isEmpty();
    }
    return false;
  }

  /**
   * Builds new child elements on every call and names them by position, so a collection with two
   * instances yields "[0]" and "[1]". Each instance is cast to MDWObjectValue, and no parent is
   * set on the children.
   */
  public Collection getChildren() {
    if (value instanceof MDWObjectCollectionValue) {
      Collection children = new ArrayList();
      int i = 0;
      for (Object instance : ((MDWObjectCollectionValue) getValue()).getInstances()) {
        final MDWObjectValue value = (MDWObjectValue) instance;
        children.add(new DebugVariableUI("[" + (i++) + "]", value));
      }
      return children;
    }
    return Collections.EMPTY_LIST;
  }

  @Override
  public String toString() {
    return name;
  }

}
