/*
 * Adapts Port model objects for EMF editing views by supplying a name-based label, a fixed icon
 * and property-sheet descriptors. The descriptor list is built once, on the first
 * getPropertyDescriptors call. It starts with the inherited Instance descriptors and then adds
 * five Port ones: two shown with the boolean icon and three with sorted choice lists. Each add
 * method appends to the shared itemPropertyDescriptors list. notifyChanged first updates cached
 * children, then either fires a label-only viewer update for two feature IDs or passes the event
 * to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Port} object.
 */
public class PortItemProvider extends InstanceItemProvider {
  /**
   * This constructs an instance from a factory.
   */
  public PortItemProvider(AdapterFactory adapterFactory) {
    // The superclass stores the factory, and every add method below casts it to
    // ComposeableAdapterFactory, so a factory of any other type fails with ClassCastException once
    // descriptors are built.
    super(adapterFactory);
  }

  protected void addContractPropertyDescriptor(Object object) {
    // The root adapter factory is passed so that values drawn from other composed factories get
    // their own labels and icons. The flags mean settable, single-line and sorted choices, with no
    // static image, category or filter flags.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Port_contract_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Port_contract_feature",
        "_UI_Port_type"),
      RhapsodyPackage.eINSTANCE.getPort_Contract(), true, false, true, null, null, null));
  }

  protected void addIsBehavioralPropertyDescriptor(Object object) {
    // This value is settable and single-line, its choices are not sorted, and it is drawn with the
    // boolean value icon; the object argument is ignored, as in every add method here.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Port_isBehavioral_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Port_isBehavioral_feature",
        "_UI_Port_type"),
      RhapsodyPackage.eINSTANCE.getPort_IsBehavioral(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  protected void addIsReversedPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Port_isReversed_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Port_isReversed_feature",
        "_UI_Port_type"),
      RhapsodyPackage.eINSTANCE.getPort_IsReversed(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  protected void addProvidedInterfacesPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Port_providedInterfaces_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Port_providedInterfaces_feature",
        "_UI_Port_type"),
      RhapsodyPackage.eINSTANCE.getPort_ProvidedInterfaces(), true, false, true, null, null, null));
  }

  protected void addRequiredInterfacesPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Port_requiredInterfaces_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Port_requiredInterfaces_feature",
        "_UI_Port_type"),
      RhapsodyPackage.eINSTANCE.getPort_RequiredInterfaces(), true, false, true, null, null, null));
  }

  /**
   * This adds the descriptors of the children that can be created under this object.
   */
  @Override
  protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * This returns the Port icon.
   */
  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Port"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List getPropertyDescriptors(Object object) {
    // The list is cached in the inherited field, so descriptors are built from the first object
    // seen and then reused for every later Port this provider adapts.
    if (itemPropertyDescriptors == null) {
      // Called first so the inherited descriptors are created and placed ahead of the Port ones.
      super.getPropertyDescriptors(object);

      // The order of these calls sets the order of the entries in the returned list, and so the
      // order the property sheet receives them.
      addIsBehavioralPropertyDescriptor(object);
      addIsReversedPropertyDescriptor(object);
      addContractPropertyDescriptor(object);
      addRequiredInterfacesPropertyDescriptor(object);
      addProvidedInterfacesPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object) {
    String label = ((Port) object).getName();
    // A null or empty name yields the localized Port type string alone; a port named "out" yields
    // that string, a space, then "out".
    return label == null || label.length() == 0 ? getString("_UI_Port_type") : getString("_UI_Port_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // Feature IDs are resolved relative to Port, so inherited features keep the IDs they have in
    // the Port class.
    switch (notification.getFeatureID(Port.class)) {
    case 67:
    case 68:
      // A ViewerNotification with contentRefresh false and labelUpdate true asks viewers to redraw
      // only the notifier's label, not its children; the early return keeps the superclass from
      // also handling these two IDs.
      fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
      return;
    default:
      // Every other feature, including inherited ones, is handled by InstanceItemProvider.
      super.notifyChanged(notification);
      return;
    }
  }
}
