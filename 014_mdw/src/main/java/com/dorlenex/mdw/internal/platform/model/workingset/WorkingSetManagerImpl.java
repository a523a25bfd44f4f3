package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.platform.model.registry.PartDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.WorkingSetFactoryDescriptor;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetManager;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Implementation of {@link WorkingSetManager}.
 */
public class WorkingSetManagerImpl implements WorkingSetManager {

  private static final String SETTING_WORKING_SET = "workingSet"; //$NON-NLS-1$

  private static final String VALUE_WORKING_SET_NONE = "<none>"; //$NON-NLS-1$

  /**
   * Stays null until first use; after that the list is cached for the life of this object.
   */
  private Collection<WorkingSet> workingSets;

  private GroupExpansionStateManager expansionManager;

  /**
   * Gets all working sets
   * 
   * @return the working sets
   */
  private Collection<WorkingSet> getWorkingSets() {
    if (workingSets == null) {
      workingSets = new ArrayList<WorkingSet>();
      // The list is assigned before loading, so a CoreException from any descriptor stops loading,
      // keeps the working sets added so far and is never retried.
      try {
        MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
        for (WorkingSetFactoryDescriptor descriptor : WorkingSetFactoryDescriptor.createDescriptors()) {
          WorkingSetFactory factory = descriptor.createWorkingSetFactory();
          if (factory != null) {
            ((AbstractWorkingSetFactory) factory).setConfigurationElement(descriptor.getElement());
            workingSets.addAll(factory.createWorkingSets(workbench));
          }
        }
      } catch (CoreException e) {
        ModelPlugin.getDefault().getLog().log(e.getStatus());
      }
    }
    return workingSets;
  }

  public Collection<WorkingSet> getWorkingSets(ViewerPart part) {

    PartDescriptor partDescriptor = PartDescriptor.getDescriptor(part.getId());

    Object input = part.getViewer().getInput();
    MetamodelReference metamodelReference = part.getSite().getMetamodelReference();

    Collection<WorkingSet> result = new ArrayList<WorkingSet>();
    for (WorkingSet workingSet : partDescriptor.getAvailableWorkingSets(getWorkingSets())) {
      // && binds tighter than ||, so a working set is kept if it is enabled for a non-null input
      // or for a non-null metamodel reference.
      if (input != null && workingSet.isEnabled(input) || metamodelReference != null && workingSet.isEnabled(metamodelReference)) {
        result.add(workingSet);
      }
    }
    return result;
  }

  private String getWorkingSetPreferenceName(ViewerPart part) {
    MetamodelReference metamodelReference = part.getSite().getMetamodelReference();
    if (metamodelReference != null) {
      // For example, part "p" with metamodel "m" gives "p.m.workingSet"; without a reference the
      // key is "p.workingSet".
      return part.getId() + '.' + metamodelReference.getMetamodelID() + '.' + SETTING_WORKING_SET;
    }
    return part.getId() + '.' + SETTING_WORKING_SET;
  }

  public WorkingSet getPreferredWorkingSet(ViewerPart part) {

    // get the configured working set id
    String workingSetId = getPreferredWorkingSetId(part);

    // check if the id is valid (corresponds to a known working set)
    if (!StringUtils.isEmpty(workingSetId)) {
      // A stored id counts only if it matches a working set that is currently offered for the
      // part; otherwise the result is null.
      for (WorkingSet workingSet : getWorkingSets(part)) {
        if (workingSet.getId().equals(workingSetId)) {
          return workingSet;
        }
      }
    }

    // no configured or default working set
    return null;
  }

  private String getPreferredWorkingSetId(ViewerPart part) {
    // get the configured working set id
    String name = getWorkingSetPreferenceName(part);
    String id = part.getSite().getPreferenceStore().getString(name);
    // The marker turns into null before the default lookup, so an explicit "no working set" is not
    // replaced by a system property. An empty stored value falls through to System.getProperty,
    // which may also return null.
    if (VALUE_WORKING_SET_NONE.equals(id)) {
      // null working set
      return null;
    } else if (!StringUtils.isEmpty(id)) {
      // found preference
      return id;
    } else {
      // check default settings
      return System.getProperty(name);
    }
  }

  public void setPreferredWorkingSet(ViewerPart part, WorkingSet workingSet) {
    String name = getWorkingSetPreferenceName(part);
    if (workingSet != null) {
      part.getSite().getPreferenceStore().setValue(name, workingSet.getId());
    } else {
      // Storing the marker instead of clearing the key keeps the system-property default from
      // applying.
      part.getSite().getPreferenceStore().setValue(name, VALUE_WORKING_SET_NONE);
    }
  }

  private GroupExpansionStateManager getExpansionManager() {
    if (expansionManager == null) {
      expansionManager = new GroupExpansionStateManager();
    }
    return expansionManager;
  }

  public boolean isPreferredExpanded(Group group) {
    return getExpansionManager().isExpanded(group);
  }

  public void setPreferredExpanded(Group group, boolean expanded) {
    getExpansionManager().setExpanded(group, expanded);
  }

  /**
   * Only the expansion manager is released; the cached working sets are kept.
   */
  public void dispose() {
    if (expansionManager != null) {
      expansionManager.dispose();
    }
  }
}
