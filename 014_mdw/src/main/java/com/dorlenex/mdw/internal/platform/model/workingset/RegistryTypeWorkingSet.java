/*
 * Builds a working set over metamodel types from an extension configuration element: each
 * top-level "group" child becomes a RegistryTypeGroup, and types not named in the configuration go
 * to one shared unclassified group. Inputs such as metamodel references, metamodels, models and
 * resource-set models are first resolved to a metamodel. That metamodel supplies a name-keyed map
 * of its meta-objects, the root metamodel's meta-objects and its data types. The map is used both
 * to validate the configuration during construction and to fill the unclassified group. Finding
 * the group of an element goes by name through the superclass's name-to-configuration map.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.RegistryUtils;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.swt.graphics.Image;

/**
 * {@link WorkingSet} grouping metamodel types, configured by an extension.
 */
public class RegistryTypeWorkingSet extends RegistryWorkingSet {

  /**
   * Field initializers run after the superclass constructor, so validateChildren, which that
   * constructor calls, must not use this field. The same instance is returned by every getGroups
   * call and serves as the fallback group for unconfigured types.
   */
  private final UnclassifiedGroup unclassifiedGroup = new UnclassifiedTypeGroup(this);

  public RegistryTypeWorkingSet(IConfigurationElement configurationElement) throws CoreException {
    super(configurationElement);
  }

  @Override
  public final String[] getKeywords() {
    return new String[] { "type", "instanceType" }; //$NON-NLS-1$ //$NON-NLS-2$
  }

  @Override
  Metamodel getMetamodel(Object input) {
    // A reference that fails to resolve yields null, which the callers treat as "no metamodel":
    // getGroups returns an empty list, isEnabled returns false and the unclassified group has no
    // elements.
    if (input instanceof MetamodelReference) {
      try {
        return ((MetamodelReference) input).getMetamodel();
      } catch (CoreException e) {
        return null;
      }
    }
    if (input instanceof Metamodel) {
      return (Metamodel) input;
    }
    if (input instanceof Model) {
      return ((Model) input).getMetamodel();
    }
    if (input instanceof ResourceSetModel) {
      return ((ResourceSetModel) input).getMetamodel();
    }
    return null;
  }

  @Override
  public Group getGroup(Object input, Object element) {
    // A meta-object or data type whose name is not configured falls back to the unclassified
    // group. A Group falls back to null, so top-level groups have no parent group; the content
    // provider relies on this to list only top-level groups at the root.
    if (element instanceof MetaObject) {
      return getGroup(((MetaObject) element).getName(), unclassifiedGroup);
    }
    if (element instanceof EDataType) {
      return getGroup(((EDataType) element).getName(), unclassifiedGroup);
    }
    if (element instanceof Group) {
      return getGroup(((Group) element).getName(), null);
    }
    return null;
  }

  @Override
  public List<Group> getGroups(Object input) {
    Metamodel metamodel = getMetamodel(input);
    if (metamodel == null) {
      // Not even the unclassified group is returned here.
      return Collections.emptyList();
    }

    List<Group> groups = new ArrayList<Group>();
    // Only direct "group" children are listed, and new wrappers are created on each call; nested
    // groups are reached through their parents.
    for (IConfigurationElement groupConfigurationElement : getConfigurationElement().getChildren(ELEMENT_GROUP)) {
      groups.add(new RegistryTypeGroup(this, groupConfigurationElement));
    }
    // The unclassified group comes last unless "ordered" is "true", in which case the whole list
    // is re-sorted with the translation comparator.
    groups.add(unclassifiedGroup);

    if (isOrdered()) {
      Collections.sort(groups, TranslationUtils.createComparator());
    }
    return groups;
  }

  /**
   * Later puts overwrite earlier ones with the same name. If "String" is both a root meta-object
   * and one of the metamodel's data types, the data type is kept; the metamodel's own meta-objects
   * likewise override root ones.
   */
  Map createElementsMap(Metamodel metamodel) {
    Map elements = new HashMap();

    // add the root metamodel's meta-objects
    Collection childMetamodels = ((InternalMetamodelManager) ((InternalMetamodel) metamodel).getManager()).getRootMetamodel().getMetaObjects();
    // The line above casts to InternalMetamodel and InternalMetamodelManager, so any other
    // Metamodel implementation fails here with a ClassCastException.
    for (Object e : childMetamodels) {
      MetaObject childMetamodel = (MetaObject) e;
      elements.put(childMetamodel.getName(), childMetamodel);
    }

    // add metamodel's meta-objects
    for (Object e : ((InternalMetamodel) metamodel).getMetaObjects()) {
      MetaObject mc = (MetaObject) e;
      elements.put(mc.getName(), mc);
    }

    // add metamodel's data types
    for (Object e : metamodel.getEClassifiers()) {
      EClassifier classifier = (EClassifier) e;
      // Classifiers that are not data types are skipped.
      if (classifier instanceof EDataType) {
        elements.put(classifier.getName(), classifier);
      }
    }

    return elements;
  }

  @Override
  void validateChildren(IConfigurationElement configurationElement, Metamodel metamodel, Map namesToGroupConfigurationElements, MultiStatus status) throws CoreException {
    // The map is rebuilt on every call; during construction it comes from the working set's
    // required metamodel.
    validateChildren(configurationElement, createElementsMap(metamodel), namesToGroupConfigurationElements, status);
  }

  /**
   * Validate the children from the configuration element of this working set or
   * secondary groups.
   * 
   * @param configurationElement
   *          the configuration element.
   * @param elements
   *          the map of names to elements that can be added as a leaf.
   * @param namesToGroupConfigurationElements
   *          the mapping of group names with their configuration elements
   * @param status
   *          the status to fill to tell about unexpected errors
   * @exception CoreException
   *              if the configuration element is not valid.
   */
  private void validateChildren(IConfigurationElement configurationElement, Map elements, Map namesToGroupConfigurationElements, MultiStatus status) throws CoreException {
    IConfigurationElement[] elementsLocal = configurationElement.getChildren();
    for (IConfigurationElement element : elementsLocal) {
      // A group's name is mapped to its parent element only when the group is nested, so top-level
      // groups stay unmapped and getGroup returns its default for them. The recursion passes the
      // same map and status down.
      if (element.getName().equals(ELEMENT_GROUP)) {
        String name = RegistryUtils.validateAttribute(element, ATTRIBUTE_NAME);
        if (!configurationElement.equals(getConfigurationElement())) {
          namesToGroupConfigurationElements.put(name, configurationElement);
        }
        validateChildren(element, elements, namesToGroupConfigurationElements, status);
      } else if (element.getName().equals(ELEMENT_ELEMENT)) {
        String name = RegistryUtils.validateAttribute(element, ATTRIBUTE_NAME);
        // The name is recorded even when it is unknown. A duplicate name keeps the last containing
        // element, and an unknown name only adds a warning, so construction goes on.
        namesToGroupConfigurationElements.put(name, configurationElement);
        if (!elements.containsKey(name)) {
          String message = new StringBuilder("Unknown metamodel element: ").append(name).toString(); //$NON-NLS-1$
          status.add(new Status(Status.WARNING, "com.dorlenex.mdw.platform.model", -1, message, null)); //$NON-NLS-1$
        }
      }
    }
  }

  private class UnclassifiedTypeGroup extends UnclassifiedGroup {

    UnclassifiedTypeGroup(WorkingSet workingSet) {
      super(workingSet);
    }

    @Override
    public Image getImage() {
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE_GROUP);
    }

    @Override
    Map createElementsMap(Object input) {
      Metamodel metamodel = RegistryTypeWorkingSet.this.getMetamodel(input);
      if (metamodel != null) {
        return RegistryTypeWorkingSet.this.createElementsMap(metamodel);
      }
      return Collections.EMPTY_MAP;
    }
  };
}
