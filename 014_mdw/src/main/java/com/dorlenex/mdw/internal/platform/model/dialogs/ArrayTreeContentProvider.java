/*
 * Makes ArrayContentProvider's flat list of elements usable as tree content: every element is a
 * leaf with no parent, so a tree viewer shows the input as a single level.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * A tree content provider for a flat input (an array or a collection): the elements have no
 * children.
 */
public class ArrayTreeContentProvider extends ArrayContentProvider implements ITreeContentProvider {

   public Object[] getChildren(Object parentElement) {
      return new Object[0];
   }

   public Object getParent(Object element) {
      // A null parent makes each element a top-level item.
      return null;
   }

   public boolean hasChildren(Object element) {
      return false;
   }
}
