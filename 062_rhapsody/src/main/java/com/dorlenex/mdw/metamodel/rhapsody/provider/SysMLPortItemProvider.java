package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.SysMLPort} object.
 */
public class SysMLPortItemProvider extends InstanceItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public SysMLPortItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Is Reversed feature.
	 */
	protected void addIsReversedPropertyDescriptor(Object object) {
		// This is a boolean attribute: choices are unsorted and the boolean value image is used.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLPort_isReversed_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLPort_isReversed_feature", "_UI_SysMLPort_type"),
				 RhapsodyPackage.eINSTANCE.getSysMLPort_IsReversed(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Port Direction feature.
	 */
	protected void addPortDirectionPropertyDescriptor(Object object) {
		// This attribute is shown with the generic value image and unsorted choices.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLPort_portDirection_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLPort_portDirection_feature", "_UI_SysMLPort_type"),
				 RhapsodyPackage.eINSTANCE.getSysMLPort_PortDirection(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 */
	protected void addTypePropertyDescriptor(Object object) {
		// This reference offers its choices sorted and has no static image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SysMLPort_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SysMLPort_type_feature", "_UI_SysMLPort_type"),
				 RhapsodyPackage.eINSTANCE.getSysMLPort_Type(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds to the collection a description
	 * of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the SysMLPort image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLPort"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The list is filled once and then cached. The order below fixes where the descriptors
		// appear after the inherited ones.
		if (itemPropertyDescriptors == null) {
			// This creates the list and adds the inherited descriptors, so it must precede these
			// additions.
			super.getPropertyDescriptors(object);

			addIsReversedPropertyDescriptor(object);
			addPortDirectionPropertyDescriptor(object);
			addTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((SysMLPort)object).getName();
		// A null or empty name gives the bare type label.
		return label == null || label.length() == 0 ?
			getString("_UI_SysMLPort_type") :
			getString("_UI_SysMLPort_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// IDs are resolved against SysMLPort, so both cases depend on that class's feature
		// numbering.
		switch (notification.getFeatureID(SysMLPort.class)) {
			case 67:
			case 68:
				// Changes to these two features only update the label. Returning here skips the
				// superclass for them.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
