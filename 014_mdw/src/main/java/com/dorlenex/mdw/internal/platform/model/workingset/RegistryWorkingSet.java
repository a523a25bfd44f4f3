/*
 * Base class for working sets defined by an extension configuration element. The constructor reads
 * the id, name, required metamodel and icon, then lets the subclass validate the children. That
 * validation fills a map from element and nested-group names to the configuration element
 * containing them, and any collected warnings are logged instead of thrown. getGroup uses this map
 * to find where a named item sits, and the unclassified group uses it to leave configured names
 * out. isEnabled accepts an input only when the subclass resolves it to a metamodel assignable to
 * the required one.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.RegistryUtils;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.MultiStatus;

/**
 * {@link WorkingSet} configured by an extension.
 */
abstract class RegistryWorkingSet extends WorkingSet {

  static final String ELEMENT_GROUP = "group"; //$NON-NLS-1$

  static final String ELEMENT_ELEMENT = "element"; //$NON-NLS-1$

  private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$

  static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

  private static final String ATTRIBUTE_ICON = "icon"; //$NON-NLS-1$

  private static final String ATTRIBUTE_METAMODEL = "metamodel"; //$NON-NLS-1$

  static final String ATTRIBUTE_ORDERED = "ordered"; //$NON-NLS-1$ 

  private static final String ATTRIBUTE_DEFAULT_EXCLUDE = "defaultExclude"; //$NON-NLS-1$

  private final IConfigurationElement configurationElement;

  private final Metamodel requiredMetamodel;

  /**
   * Keys are names and values are the enclosing configuration elements. The map is filled once, in
   * the constructor.
   */
  private final Map namesToGroupConfigurationElements;

  RegistryWorkingSet(IConfigurationElement configurationElement) throws CoreException {
    super(RegistryUtils.validateAttribute(configurationElement, ATTRIBUTE_ID), RegistryUtils.validateAttribute(configurationElement, ATTRIBUTE_NAME));
    this.configurationElement = configurationElement;
    this.requiredMetamodel = RegistryUtils.validateMetamodel(configurationElement, ATTRIBUTE_METAMODEL);
    setImage(RegistryUtils.getImage(configurationElement, ATTRIBUTE_ICON));

    // validate children, caching data necessary to compute groups later
    namesToGroupConfigurationElements = new HashMap();
    MultiStatus status = new MultiStatus("com.dorlenex.mdw.platform.model", -1, "Invalid content for extension " + getId(), null); //$NON-NLS-1$ //$NON-NLS-2$
    // This dispatches to the subclass override while the subclass's own fields are still
    // uninitialized. The override must therefore work only from its arguments and from state
    // already set here, which is why the map is created first.
    validateChildren(configurationElement, requiredMetamodel, namesToGroupConfigurationElements, status);
    // Warnings are logged and do not fail construction; a CoreException from validation propagates
    // instead.
    if (status.getChildren().length != 0) {
      ModelPlugin.getDefault().getLog().log(status);
    }
  }

  final IConfigurationElement getConfigurationElement() {
    return configurationElement;
  }

  /**
   * For example, an "element" named "Foo" inside a group element gives a new RegistryTypeGroup
   * wrapping that group element. An unmapped name returns defaultGroup.
   */
  Group getGroup(String name, Group defaultGroup) {
    IConfigurationElement groupConfigurationElement = (IConfigurationElement) namesToGroupConfigurationElements.get(name);
    if (groupConfigurationElement != null) {
      return new RegistryTypeGroup(this, groupConfigurationElement);
    }
    return defaultGroup;
  }

  final boolean isOrdered() {
    // Only the exact, case-sensitive value "true" counts; a missing attribute gives false.
    return Boolean.TRUE.toString().equals(configurationElement.getAttribute(ATTRIBUTE_ORDERED));
  }  
  
  abstract Metamodel getMetamodel(Object input);

  @Override
  public final boolean isEnabled(Object input) {
    Metamodel childMetamodel = getMetamodel(input);
    // The input's metamodel must exist and be assignable to the required metamodel.
    if (childMetamodel == null || !requiredMetamodel.isAssignableFrom(childMetamodel)) {
      return false;
    }
    return true;
  }

  abstract void validateChildren(IConfigurationElement configurationElement, Metamodel metamodel, Map namesToGroupConfigurationElements, MultiStatus status) throws CoreException;

  /**
   * {@link Group} that contains elements alone.
   */
  abstract class UnclassifiedGroup extends Group {

    public UnclassifiedGroup(WorkingSet workingSet) {
      super(workingSet, Messages.WorkingSetAdapter_unclassified, Priority.LOWER);
    }

    public List getElements(Object input) {
      List elements = new ArrayList();
      Map map = createElementsMap(input);
      // Configured names are removed from the key set, which also removes their values; what
      // remains are the types that no group claims.
      map.keySet().removeAll(RegistryWorkingSet.this.namesToGroupConfigurationElements.keySet());
      elements.addAll(map.values());
      // Unclassified elements are always sorted, whatever the "ordered" attribute says.
      Collections.sort(elements, TranslationUtils.createComparator());
      return elements;
    }

    abstract Map createElementsMap(Object input);

    public boolean isVisible() {
      // Boolean.valueOf is false for null or for anything but a case-insensitive "true", so the
      // group is visible unless defaultExclude is "true".
      return !Boolean.valueOf(RegistryWorkingSet.this.configurationElement.getAttribute(ATTRIBUTE_DEFAULT_EXCLUDE));
    }
  }
}
