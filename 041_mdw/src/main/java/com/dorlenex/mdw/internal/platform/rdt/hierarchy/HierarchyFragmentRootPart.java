/*
 * Keeps, for one package fragment root, the script containers registered under each type ID and
 * the profile elements each profile contributes. Script containers are held both as an ID-to-list
 * multimap and as an inverted container-to-ID map. added(String, ScriptContainer) and
 * removed(ScriptContainer) update both maps so they stay in step. All maps start null and are
 * created on first addition; until then, queries return empty collections or null.
 * removed(MDWPackageFragment) drops every container and profile whose package fragment equals the
 * given one.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class HierarchyFragmentRootPart {

  private final MDWPackageFragmentRoot root;
  private ListMap scriptContainers; // Map<Type ID, List<ScriptContainer>>
  private Map scriptContainerToID; // Inverted map <ScriptContainer, Type ID>
  private Map profileElements; // Map<Profile, Collection<ProfileElement>>

  HierarchyFragmentRootPart(MDWPackageFragmentRoot root) {
    this.root = root;
  }

  Collection getTypesIds() {
    if (scriptContainers != null) {
      return scriptContainers.keySet();
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Flattens the per-profile collections into a new list on each call, so callers receive a
   * snapshot rather than a live view of the map.
   */
  Collection getProfileElements() {
    if (profileElements != null) {
      Collection result = new ArrayList();
      for (Iterator i = profileElements.values().iterator(); i.hasNext();) {
        result.addAll((Collection) i.next());
      }
      return result;
    }
    return Collections.EMPTY_LIST;
  }

  List getScriptContainers(String ID) {
    if (scriptContainers != null) {
      return scriptContainers.get(ID);
    }
    return Collections.EMPTY_LIST;
  }

  boolean isEmpty(String ID) {
    if ((scriptContainers == null) || !scriptContainers.containsKey(ID)) {
      return true;
    }
    return false;
  }

  /**
   * Both container maps are created together here, which is why removed(ScriptContainer) tests
   * only scriptContainers before using scriptContainerToID.
   */
  void added(String ID, ScriptContainer container) {
    if (scriptContainers == null) {
      scriptContainers = new DefaultListMap();
      scriptContainerToID = new HashMap();
    }
    scriptContainers.add(ID, container);
    scriptContainerToID.put(container, ID);
  }

  String removed(ScriptContainer container) {
    if (scriptContainers != null) {
      String ID = (String) scriptContainerToID.remove(container);
      scriptContainers.remove(ID, container);
      return ID;
    }
    return null;
  }

  String getRegisteredTypeID(ScriptContainer container) {
    if (scriptContainerToID != null) {
      return (String) scriptContainerToID.get(container);
    }
    return null;
  }

  /**
   * Replaces any collection already stored for the same profile rather than merging with it.
   */
  void added(Profile profile, Collection profileElements) {
    if (this.profileElements == null) {
      this.profileElements = new HashMap();
    }
    this.profileElements.put(profile, profileElements);
  }

  void removed(Profile profile) {
    if (profileElements != null) {
      profileElements.remove(profile);
    }
  }

  void removed(MDWPackageFragment fragment) {
    if (scriptContainerToID != null) {
      // Iterates over a copy of the keys because removed(container) deletes entries from
      // scriptContainerToID inside the loop, which would invalidate an iterator over the live key
      // set.
      for (Iterator i = new ArrayList(scriptContainerToID.keySet()).iterator(); i.hasNext();) {
        ScriptContainer container = (ScriptContainer) i.next();
        if (container.getPackageFragment().equals(fragment)) {
          removed(container);
        }
      }
    }
    if (profileElements != null) {
      for (Iterator i = new ArrayList(profileElements.keySet()).iterator(); i.hasNext();) {
        Profile profile = (Profile) i.next();
        if (profile.getPackageFragment().equals(fragment)) {
          removed(profile);
        }
      }
    }
  }

  public String toString() {
    return root.toString();
  }
}
