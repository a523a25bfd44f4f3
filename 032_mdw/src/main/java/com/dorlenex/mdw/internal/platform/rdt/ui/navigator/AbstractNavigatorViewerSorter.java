/*
 * Orders navigator entries by giving type holders category 1; the base comparator gives other
 * elements category 0, so holders sort after them.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;

import org.eclipse.jface.viewers.ViewerComparator;

public abstract class AbstractNavigatorViewerSorter extends ViewerComparator {
   
   

   /*
    * @see ViewerComparator#category(Object)
    */
   public int category(Object element) {
      if (element instanceof TypeHolder) {
         return 1;
      }
      return super.category(element);
   }

}
