/*
 * A search scope that searches only the elements it was given. Members are first replaced by their
 * owning package element, and the list is passed through mergeAncestors before each remaining
 * element is searched in turn.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Member;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Search scope that searches for package elements in the provided elements.
 */
class ElementScope extends InternalSearchScope {
  private final Collection elements;

  /**
   * A member cannot be searched on its own, so its package element stands in for it; any other
   * element is kept unchanged.
   */
  private static Collection createScopeElements(Collection elements) {
    Collection result = new ArrayList();
    for (Iterator i = elements.iterator(); i.hasNext();) {
      MDWElement element = (MDWElement) i.next();
      if (element instanceof Member) {
        result.add(((Member) element).getPackageElement());
      } else {
        result.add(element);
      }
    }
    return mergeAncestors(result);
  }
  
  ElementScope(Collection elements) {
    this.elements = createScopeElements(elements);
  }

  @Override
  void search() {
    for (Iterator i = elements.iterator(); i.hasNext();) {
      MDWElement element = (MDWElement) i.next();
      search(element);
    }
  }

  /**
   * Within a project, every package fragment root is searched, not just a subset.
   */
  @Override
  List getPackageFragmentRoots(MDWProject project) throws CoreException {
    // find in all project package fragment roots
    return project.getPackageFragmentRoots();
  }
}
