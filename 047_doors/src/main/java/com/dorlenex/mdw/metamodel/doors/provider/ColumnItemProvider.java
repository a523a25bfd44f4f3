/*
 * Supplies the editor view of a Column by layering Column-specific behaviour on
 * DoorsElementItemProvider. getPropertyDescriptors builds one list per provider instance on its
 * first call: the superclass creates the list, and then six Column attribute descriptors are
 * appended. getText and getImage give a label from the title and a Column icon. notifyChanged
 * turns a change to five of those attributes into a label-only viewer refresh and passes every
 * other change up the superclass chain. All texts and icons are looked up through the resource
 * locator inherited from DoorsElementItemProvider.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Column} object.
 */
public class ColumnItemProvider extends DoorsElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ColumnItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is cached in itemPropertyDescriptors, so only the first call builds it. That
		// first call's object argument then shapes the descriptors reused for every Column this
		// provider adapts.
		if (itemPropertyDescriptors == null) {
			// The superclass call must come first. It creates the list and adds any inherited
			// descriptors ahead of Column's own. Without it, itemPropertyDescriptors would still
			// be null here and the first add would fail.
			super.getPropertyDescriptors(object);

			addTitlePropertyDescriptor(object);
			addBaseAttributePropertyDescriptor(object);
			addDxlPropertyDescriptor(object);
			addWidthPropertyDescriptor(object);
			addJustificationPropertyDescriptor(object);
			addUserDefinedAttributePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Title feature.
	 */
	protected void addTitlePropertyDescriptor(Object object) {
		// The arguments make the property settable, single-line and unsorted, with the generic
		// value icon, no category and no filter flags. The description is built from the shared
		// description key plus this feature's key and the Column type key.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Column_title_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Column_title_feature", "_UI_Column_type"),
				 DoorsPackage.Literals.COLUMN__TITLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Base Attribute feature.
	 */
	protected void addBaseAttributePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Column_baseAttribute_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Column_baseAttribute_feature", "_UI_Column_type"),
				 DoorsPackage.Literals.COLUMN__BASE_ATTRIBUTE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Dxl feature.
	 */
	protected void addDxlPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Column_dxl_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Column_dxl_feature", "_UI_Column_type"),
				 DoorsPackage.Literals.COLUMN__DXL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Width feature.
	 */
	protected void addWidthPropertyDescriptor(Object object) {
		// Same settings as the Title descriptor, but this one shows the integral value icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Column_width_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Column_width_feature", "_UI_Column_type"),
				 DoorsPackage.Literals.COLUMN__WIDTH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Justification feature.
	 */
	protected void addJustificationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Column_justification_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Column_justification_feature", "_UI_Column_type"),
				 DoorsPackage.Literals.COLUMN__JUSTIFICATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the User Defined Attribute feature.
	 */
	protected void addUserDefinedAttributePropertyDescriptor(Object object) {
		// Unlike the other five Column descriptors, this one asks for sorted choices and passes no
		// static image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Column_userDefinedAttribute_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Column_userDefinedAttribute_feature", "_UI_Column_type"),
				 DoorsPackage.Literals.COLUMN__USER_DEFINED_ATTRIBUTE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns the Column image.
	 */
	@Override
	public Object getImage(Object object) {
		// The base icon is looked up by path through the resource locator, and overlayImage may
		// add decorations to it before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Column")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// Example: a title of "Req" gives the Column type name, a space and "Req". A null or empty
		// title gives the type name alone, so the label is never blank.
		String label = ((Column) object).getTitle();
		return label == null || label.length() == 0 ?
			getString("_UI_Column_type") : //$NON-NLS-1$
			getString("_UI_Column_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// getFeatureID(Column.class) gives the feature ID as seen from Column, which is the
		// numbering the COLUMN__ constants below use.
		switch (notification.getFeatureID(Column.class)) {
			case DoorsPackage.COLUMN__TITLE:
			case DoorsPackage.COLUMN__BASE_ATTRIBUTE:
			case DoorsPackage.COLUMN__DXL:
			case DoorsPackage.COLUMN__WIDTH:
			case DoorsPackage.COLUMN__JUSTIFICATION:
				// These attribute changes affect only the displayed text, so the viewer
				// notification requests a label update and no content refresh. Returning here
				// keeps the superclass from running updateChildren and handling the same
				// notification again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any other feature, including User Defined Attribute, is left to the superclass chain.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child descriptors are added for Column, so the result is whatever the superclasses
		// contribute.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
