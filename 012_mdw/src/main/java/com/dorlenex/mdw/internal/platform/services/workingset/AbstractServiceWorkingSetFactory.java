/*
 * Builds working sets of services from serviceWorkingSet elements contributed to the services
 * plugin's workingSets extension point. For each element it creates the declared groups
 * recursively: nested groups, category references expanded into category subtrees, and single
 * services. It then adds an unclassified group for registered services not placed in any group,
 * and a hidden group holding every service category with its ancestors. Groups that end up without
 * content are dropped, so unknown service or category ids leave no empty groups. A CoreException
 * while building one working set is logged, and only that working set is skipped.
 */
package com.dorlenex.mdw.internal.platform.services.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.services.OverrideManager;
import com.dorlenex.mdw.internal.platform.services.ServiceManagerImpl;
import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceContentProvider;
import com.dorlenex.mdw.internal.platform.services.viewsupport.ServiceViewerSorter;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;
import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Factory for creation of implicit working sets. See the extension point <code>workingSets</code>
 */
@SuppressWarnings("unchecked")
public class AbstractServiceWorkingSetFactory extends WorkingSetFactory {

  private static final String EXTENSION_POINT_NAME = "workingSets"; //$NON-NLS-1$
  private static final String ELEMENT_WORKING_SET = "serviceWorkingSet"; //$NON-NLS-1$
  private static final String ELEMENT_GROUP = "group"; //$NON-NLS-1$
  private static final String ELEMENT_SERVICE = "service"; //$NON-NLS-1$
  private static final String ELEMENT_CATEGORY = "category"; //$NON-NLS-1$
  static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
  static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
  static final String ATTRIBUTE_ICON = "icon"; //$NON-NLS-1$
  static final String ATTRIBUTE_DEFAULT_EXCLUDE = "defaultExclude"; //$NON-NLS-1$

  public AbstractServiceWorkingSetFactory() {
    super();
  }

  /**
   * Reads every configuration element of the extension point and ignores those not named
   * serviceWorkingSet. The result may be empty.
   */
  public Collection createWorkingSets(final MDWorkbench workbench) {
    Collection result = new ArrayList();
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    IConfigurationElement[] configElements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.services", EXTENSION_POINT_NAME); //$NON-NLS-1$
    for (IConfigurationElement element : configElements) {
      if (element.getName().equals(ELEMENT_WORKING_SET)) {
        try {
          result.add(createWorkingSet(element));
        } catch (CoreException e) {
          // The failure is logged and the loop continues with the next contributed working set.
          ServicesPlugin.getDefault().getLog().log(e.getStatus());
        }
      }
    }
    return result;
  }

  private WorkingSet createWorkingSet(final IConfigurationElement element) throws CoreException {
    String id = RegistryUtils.validateAttribute(element, ATTRIBUTE_ID);
    String name = RegistryUtils.validateAttribute(element, ATTRIBUTE_NAME);
    ServiceWorkingSet workingSet = new ServiceWorkingSet(id, name);
    workingSet.setImage(getImage(element));
    workingSet.setShowEmptyGroups(false);

    // create groups
    for (IConfigurationElement child : element.getChildren(ELEMENT_GROUP)) {
      // createGroup registers each non-empty group, nested ones included, with the working set
      // itself, so the return value is not needed here.
      createGroup(workingSet, child);
    }

    // create other group for unused services
    Collection others = getUnusedServices(workingSet);
    if (!others.isEmpty()) {
      ServiceContentProvider contentProvider = new ServiceContentProvider();
      // The provider gets the collection as input and yields its top-level entries. createGroup
      // then turns any categories among them into nested groups.
      contentProvider.inputChanged(null, null, others);
      ServiceGroup othersGroup = createGroup(workingSet, Messages.WorkingSetAdapter_unclassified, contentProvider.getElements(others),
          contentProvider);
      // createGroup returns null when none of the entries produced content.
      if (othersGroup != null) {
        // parseBoolean gives false for a missing attribute, so the unclassified group is visible
        // unless defaultExclude is "true".
        boolean defaultExcluded = Boolean.parseBoolean(element.getAttribute(ATTRIBUTE_DEFAULT_EXCLUDE));
        othersGroup.setVisible(!defaultExcluded);
      }
    }

    // create a hidden group holding the service categories and their ancestors
    Set categories = new HashSet();
    // Walks each service's category chain up to its root. It stops early at a category already in
    // the set, because that category's ancestors were added when it was. Example: services in X/Y
    // and X/Z add Y and X, then Z, and stop at X.
    for (Service service : ServicesPlugin.getDefault().getManager().getServices()) {
      Category category = service.getCategory();
      while (category != null) {
        if (!categories.add(category)) {
          break;
        }
        category = category.getParent();
      }
    }
    if (!categories.isEmpty()) {
      // Created only when at least one category exists; setVisible(false) keeps it out of view.
      ServiceGroup hiddenGroup = new ServiceGroup(workingSet, "<excluded>"); //$NON-NLS-1$
      hiddenGroup.setVisible(false);
      workingSet.add(hiddenGroup);
      hiddenGroup.addAll(categories);
    }

    return workingSet;
  }

  /**
   * Returns a set, so the order of the unclassified services is not defined.
   */
  private Collection getUnusedServices(final ServiceWorkingSet workingSet) {
    Set usedServices = new HashSet();
    collectUsedServices(workingSet.getGroups(), usedServices);
    Set unusedServices = new HashSet();
    unusedServices.addAll(ServicesPlugin.getDefault().getManager().getServices());
    unusedServices.removeAll(usedServices);
    return unusedServices;
  }

  private void collectUsedServices(final List groups, final Set usedServices) {
    Iterator i = groups.iterator();
    while (i.hasNext()) {
      ServiceGroup group = (ServiceGroup) i.next();
      collectUsedServices(group, usedServices);
    }
  }

  /**
   * Recurses into nested groups so services at any depth count as used; elements of other types
   * are ignored.
   */
  private void collectUsedServices(final ServiceGroup group, final Set usedServices) {
    Iterator i = group.getElements().iterator();
    while (i.hasNext()) {
      Object element = i.next();
      if (element instanceof Service) {
        usedServices.add(element);
      } else if (element instanceof ServiceGroup) {
        collectUsedServices((ServiceGroup) element, usedServices);
      }
    }
  }

  /**
   * Children named other than group, category or service are ignored. When no child yields
   * content, null is returned and nothing is added to the working set. Sub groups are registered
   * before their parent.
   */
  private ServiceGroup createGroup(final ServiceWorkingSet workingSet, final IConfigurationElement element) throws CoreException {
    String name = RegistryUtils.validateAttribute(element, ATTRIBUTE_NAME);
    ServiceGroup group = new ServiceGroup(workingSet, name);
    boolean empty = true;
    for (IConfigurationElement child : element.getChildren()) {
      if (child.getName().equals(ELEMENT_GROUP)) {
        ServiceGroup subGroup = createGroup(workingSet, child);
        if (subGroup != null) {
          group.add(subGroup);
          empty = false;
        }
      } else if (child.getName().equals(ELEMENT_CATEGORY)) {
        ServiceGroup subGroup = createCategoryGroup(workingSet, child);
        if (subGroup != null) {
          group.add(subGroup);
          empty = false;
        }
      } else if (child.getName().equals(ELEMENT_SERVICE)) {
        Service service = createService(workingSet, child);
        if (service != null) {
          group.add(service);
          empty = false;
        }
      }
    }
    if (empty) {
      return null;
    }
    workingSet.add(group);
    return group;
  }

  private ServiceGroup createCategoryGroup(final ServiceWorkingSet workingSet, final IConfigurationElement element) throws CoreException {
    String id = RegistryUtils.validateAttribute(element, ATTRIBUTE_ID);
    Category category = ServicesPlugin.getDefault().getManager().getCategory(id);
    if (category != null) {
      ServiceContentProvider contentProvider = new ServiceContentProvider();
      // The services manager is set as the provider's input before the category's children are
      // requested.
      contentProvider.inputChanged(null, null, ServicesPlugin.getDefault().getManager());
      return createCategoryGroup(workingSet, category, contentProvider);
    }
    return null;
  }

  private ServiceGroup createCategoryGroup(final ServiceWorkingSet workingSet, final Category category, final ServiceContentProvider contentProvider) throws CoreException {
    // Recurses through createGroup, which calls back here for each subcategory, building one
    // nested group per non-empty category level.
    return createGroup(workingSet, category.getName(), contentProvider.getChildren(category), contentProvider);
  }

  private ServiceGroup createGroup(final ServiceWorkingSet workingSet, final String name, final Object[] children, final ServiceContentProvider contentProvider) throws CoreException {
    // Also returns null when no child is a Service or a non-empty subcategory group.
    if (children.length == 0) {
      return null;
    }
    ServiceGroup group = new ServiceGroup(workingSet, name);
    List elements = new ArrayList();
    for (Object child : children) {
      if (child instanceof Service) {
        elements.add(child);
      } else if (child instanceof Category) {
        ServiceGroup subGroup = createCategoryGroup(workingSet, (Category) child, contentProvider);
        if (subGroup != null) {
          elements.add(subGroup);
        }
      }
    }

    if (elements.isEmpty()) {
      return null;
    }
    Object[] array = elements.toArray();
    // Sub groups get category -1, so sorting places them ahead of elements whose category is
    // higher.
    ServiceViewerSorter sorter = new ServiceViewerSorter() {

      @Override
      public int category(final Object element) {
        if (element instanceof ServiceGroup) {
          return -1; // groups first
        } else {
          return super.category(element);
        }
      }
    };
    sorter.sort(null, array);
    group.addAll(Arrays.asList(array));

    workingSet.add(group);
    return group;

  }

  /**
   * Returns null for an unknown id. Only known services are registered with the override manager,
   * together with their configuration element; the cast expects the manager to be a
   * ServiceManagerImpl.
   */
  private Service createService(final ServiceWorkingSet workingSet, final IConfigurationElement element) throws CoreException {
    String id = RegistryUtils.validateAttribute(element, ATTRIBUTE_ID);
    Service service = ServicesPlugin.getDefault().getManager().getService(id);
    if (service != null) {
      OverrideManager manager = ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).getOverrideManager();
      manager.addWorkingSetService(workingSet, service, element);
    }
    return service;
  }

  private Image getImage(final IConfigurationElement element) {
    String imagePath = element.getAttribute(ATTRIBUTE_ICON);
    // A null or empty icon attribute yields no image. The path is resolved inside the contributing
    // plugin, and each call creates a new SWT Image that its holder must dispose.
    if ((imagePath != null) && (imagePath.length() != 0)) {
      ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(element.getContributor().getName(), imagePath);
      if (descriptor != null) {
        return descriptor.createImage();
      }
    }
    return null;
  }

}
