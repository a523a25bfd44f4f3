/*
 * Adapts Project model objects for EMF editing views by supplying a label, an icon and
 * property-sheet descriptors. The descriptors extend those of the inherited package provider with
 * seven Project-specific entries. Six entries use sorted choice lists; the default directory
 * scheme uses the generic value icon instead. The descriptors are built lazily into the shared
 * itemPropertyDescriptors list on the first getPropertyDescriptors call and are reused afterwards.
 * notifyChanged updates cached children for every event, fires a label-only refresh when the
 * default directory scheme changes, and passes all other events to PackageItemProvider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Project} object.
 */
public class ProjectItemProvider extends PackageItemProvider {
  /**
   * This constructs an instance from a factory.
   */
  public ProjectItemProvider(AdapterFactory adapterFactory) {
    // The factory must be a ComposeableAdapterFactory, because each add method below casts it to
    // reach the root factory.
    super(adapterFactory);
  }

  protected void addActiveComponentPropertyDescriptor(Object object) {
    // The arguments mean settable, single-line, sorted choices, and no static image, category or
    // filters. The root factory supplies labels and icons for the values offered in the choice
    // list.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_activeComponent_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_activeComponent_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_ActiveComponent(), true, false, true, null, null, null));
  }

  protected void addActiveConfigurationPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_activeConfiguration_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_activeConfiguration_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_ActiveConfiguration(), true, false, true, null, null, null));
  }

  protected void addAllStereotypesPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_allStereotypes_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_allStereotypes_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_AllStereotypes(), true, false, true, null, null, null));
  }

  protected void addCgSimplifiedModelPackagePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_cgSimplifiedModelPackage_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_cgSimplifiedModelPackage_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_CgSimplifiedModelPackage(), true, false, true, null, null, null));
  }

  protected void addComponentsPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_components_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_components_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_Components(), true, false, true, null, null, null));
  }

  protected void addDefaultDirectorySchemePropertyDescriptor(Object object) {
    // Unlike the other Project entries, this one has no sorted choice list and shows the generic
    // value icon, so it is edited as a single-line plain value.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_defaultDirectoryScheme_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_defaultDirectoryScheme_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_DefaultDirectoryScheme(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addProfilesPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Project_profiles_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Project_profiles_feature",
        "_UI_Project_type"),
      RhapsodyPackage.eINSTANCE.getProject_Profiles(), true, false, true, null, null, null));
  }

  /**
   * This adds the descriptors of the children that can be created under this object.
   */
  @Override
  protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    // Delegation alone means a Project offers exactly the child kinds its superclass offers, with
    // none added here.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * This returns the Project icon.
   */
  @Override
  public Object getImage(Object object) {
    // overlayImage lets the inherited provider decorate the Project icon, so the same base image
    // can show different overlays per object.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Project"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List getPropertyDescriptors(Object object) {
    // The null check makes this a one-time build: descriptors created for the first Project are
    // returned unchanged for every later call, so a descriptor must not depend on the particular
    // object passed in.
    if (itemPropertyDescriptors == null) {
      // Populates itemPropertyDescriptors with the package-level descriptors first; the Project
      // entries are appended after them.
      super.getPropertyDescriptors(object);

      // The call order fixes the list order: default directory scheme first and
      // cgSimplifiedModelPackage last, after all inherited entries.
      addDefaultDirectorySchemePropertyDescriptor(object);
      addAllStereotypesPropertyDescriptor(object);
      addComponentsPropertyDescriptor(object);
      addActiveComponentPropertyDescriptor(object);
      addActiveConfigurationPropertyDescriptor(object);
      addProfilesPropertyDescriptor(object);
      addCgSimplifiedModelPackagePropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object) {
    String label = ((Project) object).getName();
    // A null or empty name gives only the localized Project type string; a project named "Demo"
    // gives that string followed by " Demo".
    return label == null || label.length() == 0 ? getString("_UI_Project_type") : getString("_UI_Project_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // The feature ID is taken relative to Project, matching the RhapsodyPackage constant in the
    // case below.
    switch (notification.getFeatureID(Project.class)) {
    case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
      // A change to the default directory scheme only redraws the project's label (contentRefresh
      // false, labelUpdate true), and the return means the superclass does not also see it.
      fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
      return;
    default:
      // All other feature changes are handled by PackageItemProvider, which also covers the
      // inherited features.
      super.notifyChanged(notification);
      return;
    }
  }
}
