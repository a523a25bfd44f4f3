/*
 * Orders pairs of MDW elements by element name using the comparator's string comparator. Any other
 * pair falls back to the default label-based comparison of ViewerComparator.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

class MDWElementSorter extends ViewerComparator {
   @Override
   public int compare(Viewer viewer, Object e1, Object e2) {
      if (e1 instanceof MDWElement && e2 instanceof MDWElement) {
         return getComparator().compare(((MDWElement) e1).getElementName(), ((MDWElement) e2).getElementName());
      }
      return super.compare(viewer, e1, e2);
   }
}
