package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Search scope that searches the provided elements first, then the rest of their projects.
 */
class BuildPathScope extends InternalSearchScope {
  private final Set roots;
  private Set projects;
  private boolean filterOn;

  /**
   * The roots go through mergeAncestors and then into a HashSet. Duplicates collapse, and the
   * order in which they are searched is not the order they were given in.
   */
  BuildPathScope(Collection roots) {
    this.roots = new HashSet(mergeAncestors(roots));
  }

  @Override
  void search() {
    this.filterOn = false; // temporarily disable filtering
    this.projects = new HashSet();

    // first pass, search through specified roots
    filterOn = false;
    for (Iterator i = roots.iterator(); i.hasNext();) {
      MDWElement root = (MDWElement) i.next();
      search(root);
    }

    // second pass, search through the projects of the roots
    // this will find all the matches outside of already searched areas
    filterOn = true;
    // With filtering on, isFiltered skips the roots already searched in the first pass. The
    // projects set keeps a project shared by several roots from being searched twice.
    for (Iterator i = roots.iterator(); i.hasNext();) {
      MDWProject project = ((MDWElement) i.next()).getMDWProject();
      if (!projects.contains(project)) {
        search(project);
        // The project is added only after its search, so isFiltered still returns false for it
        // while it is being searched.
        projects.add(project);
      }
    }
  }

  @Override
  boolean isFiltered(MDWElement element) {
    if (!filterOn) {
      // filtering is off (like in the first pass)
      return false;
    }
    // return true if element is one of the specified roots
    if (roots.contains(element)) {
      return true;
    }
    // return true if element is one of the already searched projects
    if (projects.contains(element)) {
      return true;
    }
    return false;
  }
}
