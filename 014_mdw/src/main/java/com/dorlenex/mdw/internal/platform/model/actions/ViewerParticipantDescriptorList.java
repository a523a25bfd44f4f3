/*
 * Tracks which viewer participant descriptors apply to a set of viewer parts, which of them are
 * enabled, and which were changed most recently, and saves both to the preference store of the
 * first part. The constructor first fills the maps from plugin contributions: metamodel
 * compatibility decides whether a descriptor applies, and the part descriptors decide its starting
 * enabled state. It then overlays the stored preferences, with the contribution state serving as
 * the preference default. Each change through setEnabled or the public setEnabledDescriptors moves
 * descriptors to the front of the recency stack and rewrites every enabled flag plus the recency
 * list. With no parts there is no store, so nothing is loaded or saved.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.registry.ContentProviderDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.PartDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.ViewerParticipantDescriptor;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.preference.IPreferenceStore;

public class ViewerParticipantDescriptorList {

  /**
   * Ends each ID in the stored recency list, so the saved string has a trailing comma, which split
   * drops again when the list is read back.
   */
  private static final String SEPARATOR = ","; //$NON-NLS-1$

  /**
   * Caps getRecentDescriptors at three entries, counting only applicable descriptors.
   */
  private static final int MAX_FILTER_MENU_ENTRIES = 3;

  private final ViewerParticipantActionGroup group;

  // Most recently changed participants first
  private final Stack lruParticipantStack;
  /**
   * Keyed by descriptor object with Boolean values; after construction it holds only applicable
   * descriptors, but setEnabledDescriptors adds any descriptor it is given.
   */
  private final Map enabledDescriptors;
  /**
   * Keyed by ID over every contributed descriptor, applicable or not, so stored recency IDs can be
   * resolved even for descriptors that do not apply to these parts.
   */
  private final Map allDescriptors;
  /**
   * Keyed by ID; holds only descriptors whose metamodel is compatible with at least one part.
   */
  private final Map applicableDescriptors;

  /**
   * Null when no parts are given, and then every load and store method returns early.
   */
  private IPreferenceStore preferenceStore;

  /**
   * Contributions must load before page defaults, because initializeWithPageDefaults uses the
   * contribution-derived enabled flags as preference defaults and resolves stored IDs through
   * allDescriptors.
   */
  ViewerParticipantDescriptorList(ViewerParticipantActionGroup filters, ViewerPart[] parts, Collection partDescriptors, Collection availableDescriptors) {

    group = filters;
    enabledDescriptors = new HashMap();
    lruParticipantStack = new Stack();
    allDescriptors = new HashMap();
    applicableDescriptors = new HashMap();

    // The preference store is taken from the first part, if any
    if (parts.length != 0) {
      preferenceStore = parts[0].getSite().getPreferenceStore();
    }

    // Load plugin contributions
    initializeWithPluginContributions(parts, partDescriptors, availableDescriptors);

    // Load defaults from preference store
    initializeWithPageDefaults();
  }

  public Collection<ViewerParticipantDescriptor> getApplicableDescriptors() {
    return applicableDescriptors.values();
  }

  /**
   * Membership is by ID, so a different descriptor object with the same ID also counts as
   * applicable.
   */
  private boolean isApplicable(ViewerParticipantDescriptor descriptor) {
    return applicableDescriptors.containsKey(descriptor.getID());
  }

  /**
   * Builds a new set on each call; an applicable descriptor with no entry in enabledDescriptors
   * counts as disabled.
   */
  public Collection getEnabledDescriptors() {
    Set enabledDescriptors = new HashSet();

    for (Iterator i = getApplicableDescriptors().iterator(); i.hasNext();) {
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) i.next();

      if (isEnabled(descriptor))
        enabledDescriptors.add(descriptor);
    }

    return enabledDescriptors;
  }

  /**
   * Walks the stack from index 0, the most recent, skipping inapplicable descriptors and stopping
   * after three, then sorts the picks by name ignoring case. For example, stack [C, x, A, B, D]
   * with x inapplicable picks C, A, B, returns A, B, C and leaves out D.
   */
  public List getRecentDescriptors() {
    int count = 0;
    ArrayList result = new ArrayList();
    for (Iterator i = lruParticipantStack.iterator(); count < MAX_FILTER_MENU_ENTRIES && i.hasNext();) {
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) i.next();
      if (isApplicable(descriptor)) {
        result.add(descriptor);
        count++;
      }
    }

    if (result.size() > 1) { // sort names alphabetically
      Collections.sort(result, new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
          ViewerParticipantDescriptor d1 = (ViewerParticipantDescriptor) o1;
          ViewerParticipantDescriptor d2 = (ViewerParticipantDescriptor) o2;
          return d1.getName().compareToIgnoreCase(d2.getName());
        }
      });
    }
    return result;
  }

  public boolean isEnabled(ViewerParticipantDescriptor descriptor) {
    // A missing or null entry yields false.
    return Boolean.TRUE.equals(enabledDescriptors.get(descriptor));
  }

  /**
   * Removing before inserting at index 0 keeps each descriptor on the stack once; the whole state
   * is saved right away.
   */
  public void setEnabled(ViewerParticipantDescriptor descriptor, boolean enabled) {
    lruParticipantStack.remove(descriptor);
    lruParticipantStack.add(0, descriptor);
    enabledDescriptors.put(descriptor, Boolean.valueOf(enabled));

    storePageDefaults();
  }

  /**
   * @param enabledDescriptors The enabledDescriptors to set.
   */
  public void setEnabledDescriptors(ViewerParticipantDescriptor[] enabledDescriptors, Stack changeHistory) {
    // Disables every known descriptor and enables the given ones, then applies the change history
    // to the stack, and only then saves, so the saved state reflects both steps.
    setEnabledDescriptors(enabledDescriptors);
    setRecentlyChangedFilters(changeHistory);

    storePageDefaults();
  }

  /**
   * Descriptors left out of the array are set to false rather than removed; array entries not yet
   * in the map are added as enabled.
   */
  private void setEnabledDescriptors(ViewerParticipantDescriptor[] descriptors) {
    for (Iterator iter = enabledDescriptors.keySet().iterator(); iter.hasNext();) {
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) iter.next();
      enabledDescriptors.put(descriptor, Boolean.FALSE);
    }
    for (ViewerParticipantDescriptor descriptor : descriptors) {
      enabledDescriptors.put(descriptor, Boolean.TRUE);
    }
  }

  /**
   * Each history element is moved to index 0 in turn, so the last one ends up most recent. For
   * example, history [A, B] on stack [B, C] gives [A, B, C] and then [B, A, C].
   */
  private void setRecentlyChangedFilters(Stack changeHistory) {
    for (Iterator i = changeHistory.iterator(); i.hasNext();) {
      Object descriptor = i.next();
      lruParticipantStack.remove(descriptor);
      lruParticipantStack.add(0, descriptor);
    }
  }

  /**
   * Writes one boolean per entry under "prefix.ID", then writes the recency IDs under "prefix."
   * plus the LRU name, in stack order, each followed by a comma, so stack [B, A] is stored as
   * "B,A,".
   */
  private void storePageDefaults() {
    if (preferenceStore == null) {
      return;
    }

    String storePrefix = group.getPreferenceStorePrefix() + "."; //$NON-NLS-1$

    for (Iterator iter = enabledDescriptors.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) entry.getKey();
      boolean isEnabled = ((Boolean) entry.getValue()).booleanValue();

      preferenceStore.setValue(storePrefix + descriptor.getID(), isEnabled);
    }

    // The capacity is only an estimate of twenty characters per ID.
    StringBuffer buf = new StringBuffer(lruParticipantStack.size() * 20);
    for (Iterator iter = lruParticipantStack.iterator(); iter.hasNext();) {
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) iter.next();
      buf.append(descriptor.getID());
      buf.append(ViewerParticipantDescriptorList.SEPARATOR);
    }
    preferenceStore.setValue(storePrefix + group.getPreferenceLRUName(), buf.toString());
  }

  /**
   * Initialize with defaults from the plugin contributions.
   */
  private void initializeWithPluginContributions(ViewerPart[] parts, Collection partDescriptors, Collection participantDescriptors) {
    // Every descriptor goes into allDescriptors, but only compatible ones become applicable and
    // get an enabled flag. A CoreException from the compatibility check leaves the descriptor
    // known but not applicable.
    for (Iterator i = participantDescriptors.iterator(); i.hasNext();) {
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) i.next();

      allDescriptors.put(descriptor.getID(), descriptor);
      try {
        if (isMetamodelCompatible(descriptor.getMetamodel(), parts)) {
          applicableDescriptors.put(descriptor.getID(), descriptor);

          Boolean isEnabled = Boolean.valueOf(isEnabled(partDescriptors, descriptor));
          enabledDescriptors.put(descriptor, isEnabled);
        }
      }
      catch (CoreException e) {
        // nothing to do
      }
    }
  }

  /**
   * Returns true as soon as one keyword-compatible part descriptor enables it; no match, including
   * an empty collection, means disabled.
   */
  private static boolean isEnabled(Collection partDescriptors, ViewerParticipantDescriptor descriptor) {
    for (Iterator i = partDescriptors.iterator(); i.hasNext();) {
      PartDescriptor partDescriptor = (PartDescriptor) i.next();
      if (descriptor.isKeywordCompatible(partDescriptor)) {
        if (isEnabled(partDescriptor, descriptor)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean isEnabled(PartDescriptor partDescriptor, ViewerParticipantDescriptor descriptor) {
    // For content provider descriptors the part descriptor's answer is inverted, so "enabled"
    // there means disabled here; all other descriptors take it as given.
    if (descriptor instanceof ContentProviderDescriptor) {
      return !partDescriptor.isEnabled(descriptor);
    }
    else {
      return partDescriptor.isEnabled(descriptor);
    }
  }

  /**
   * True if any part's metamodel reference is compatible; with no parts the loop never runs, so
   * the result is false even for an unrestricted descriptor.
   */
  private static boolean isMetamodelCompatible(Metamodel metamodel, ViewerPart[] parts) throws CoreException {
    for (ViewerPart part : parts) {
      MetamodelReference reference = part.getSite().getMetamodelReference();
      if (isMetamodelCompatible(metamodel, reference)) {
        return true;
      }
    }
    return false;
  }

  private static boolean isMetamodelCompatible(Metamodel metamodel, MetamodelReference reference) throws CoreException {
    if (metamodel == null) { // no restriction, we always have a compatible descriptor
      return true;
    }
    else if (reference == null || reference.getMetamodel() == null) { // no metamodel, nothing is compatible with it
      return false;
    }
    else {
      return metamodel.isAssignableFrom(reference.getMetamodel());
    }
  }

  /**
   * Initializes the descriptors with defaults extracted from the preference store.
   */
  private void initializeWithPageDefaults() {
    // Without a store, the contribution state stays and the recency stack stays empty.
    if (preferenceStore == null) {
      return;
    }

    String storePrefix = group.getPreferenceStorePrefix() + "."; //$NON-NLS-1$
    for (Iterator iter = enabledDescriptors.keySet().iterator(); iter.hasNext();) {
      ViewerParticipantDescriptor descriptor = (ViewerParticipantDescriptor) iter.next();

      // Registering the contribution state as the default means getBoolean returns it until a
      // different value has been stored.
      preferenceStore.setDefault(storePrefix + descriptor.getID(), isEnabled(descriptor));
      Boolean isEnabled = Boolean.valueOf(preferenceStore.getBoolean(storePrefix + descriptor.getID()));
      // Replacing the value of an existing key is not a structural change, so the keySet iteration
      // continues safely.
      enabledDescriptors.put(descriptor, isEnabled);
    }

    lruParticipantStack.clear();
    String value = preferenceStore.getString(storePrefix + group.getPreferenceLRUName());
    // IDs that are unknown or empty find no descriptor below and are skipped.
    String[] ids = value.split(ViewerParticipantDescriptorList.SEPARATOR);
    for (String id : ids) {
      Object descriptor = allDescriptors.get(id);
      // Repeated IDs are skipped; push appends at the end, so reading in stored order keeps the
      // most recent at index 0.
      if (descriptor != null && !lruParticipantStack.contains(descriptor))
        lruParticipantStack.push(descriptor);
    }
  }

}
