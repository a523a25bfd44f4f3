/*
 * Adapts an Item for EMF viewers and property sheets, on top of NamedElementItemProvider. It
 * appends Description and Qualified Name descriptors to the inherited ones and labels the item
 * with its type and name. Changes to either of those two attributes trigger a label-only viewer
 * update; other changes go to the superclass. The provider declares no icon, children features or
 * new-child options of its own, so those come from the superclass.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Item;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Item} object.
 */
public class ItemItemProvider extends NamedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ItemItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once, inherited entries first, then Description and
		// Qualified Name. The cached list is then returned on every later call.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDescriptionPropertyDescriptor(object);
			addQualifiedNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		// Description is settable, single-line and unsorted, with the generic value image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Item_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Item_description_feature", "_UI_Item_type"),
				 DoorsPackage.Literals.ITEM__DESCRIPTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Qualified Name feature.
	 */
	protected void addQualifiedNamePropertyDescriptor(Object object) {
		// Qualified Name differs from Description only in the settable flag, which is false here,
		// so the property sheet shows it read-only.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Item_qualifiedName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Item_qualifiedName_feature", "_UI_Item_type"),
				 DoorsPackage.Literals.ITEM__QUALIFIED_NAME,
				 false,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Item) object).getName();
		// Example: an item named "Req1" is labelled with the Item type string plus " Req1". A null
		// or empty name gives the type string alone.
		return label == null || label.length() == 0 ?
			getString("_UI_Item_type") : //$NON-NLS-1$
			getString("_UI_Item_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Both attribute changes fire a label update without a content refresh (false, true) and
		// return early. Any other feature ID is passed to the superclass.
		switch (notification.getFeatureID(Item.class)) {
			case DoorsPackage.ITEM__DESCRIPTION:
			case DoorsPackage.ITEM__QUALIFIED_NAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Only delegates, so the create-child options are those of NamedElementItemProvider.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
