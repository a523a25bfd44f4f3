package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class used to track project changes.<br>
 * <p>
 * A change is a project that needs to be updated, along with whether a refresh of its user types is required.
 *
 */
class ChangeRecorder {

  private Map projects; // Map<MDWProject, Boolean>

  ChangeRecorder() {
  }

  /**
   * The refresh flag only moves from false to true. A later add with false keeps an earlier true.
   */
  void add(MDWProject project, boolean refreshUserTypes) {
    if (projects == null)
      projects = new HashMap();
    if (projects.containsKey(project)) {
      if (refreshUserTypes) {
        projects.put(project, Boolean.TRUE);
      }
    } else {
      projects.put(project, refreshUserTypes);
    }
  }

  /**
   * The client takes the supplier's flag. Once any project is recorded, the supplier must be among
   * them, because the stored Boolean is unboxed.
   */
  void addClient(MDWProject supplier, MDWProject client) {
    boolean refreshUserTypes = isRefreshUserTypesRequired(supplier);
    add(client, refreshUserTypes);
  }

  /**
   * Empty means nothing was ever added. The map is never reset once created.
   */
  boolean isEmpty() {
    return projects == null;
  }

  Collection getProjects() {
    if (projects != null)
      return projects.keySet();
    return Collections.EMPTY_LIST;
  }

  boolean isRefreshUserTypesRequired(MDWProject project) {
    if (projects != null)
      return ((Boolean) projects.get(project)).booleanValue();
    return false;
  }
}
