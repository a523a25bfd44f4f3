/*
 * Adapts BaselineInfo objects for EMF editors. It caches seven property descriptors on top of
 * those of the superclass and labels each object by its suffix. Any change to one of those seven
 * values produces a label update only. It adds no child features and no creatable children of its
 * own. BaselineItemProvider and BaselineSetItemProvider extend it, so their descriptors, labels
 * and notification handling build on the behaviour defined here.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.BaselineInfo} object.
 */
public class BaselineInfoItemProvider extends DoorsElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public BaselineInfoItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Filled once, on first call. The superclass's descriptors come first, then the seven
		// below in the order the property sheet shows them. Subclasses call this method before
		// appending their own descriptors.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addVersionIDPropertyDescriptor(object);
			addMajorPropertyDescriptor(object);
			addMinorPropertyDescriptor(object);
			addSuffixPropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addCreatedByPropertyDescriptor(object);
			addCreatedOnPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Version ID feature.
	 */
	protected void addVersionIDPropertyDescriptor(Object object) {
		// Passed as not settable, so the version ID is shown read-only. The other six descriptors
		// in this class are settable.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_versionID_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_versionID_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__VERSION_ID,
				 false,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Major feature.
	 */
	protected void addMajorPropertyDescriptor(Object object) {
		// INTEGRAL_VALUE_IMAGE gives the property sheet an integer icon. Minor uses the same
		// setting; the other text-like values use the generic icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_major_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_major_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__MAJOR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Minor feature.
	 */
	protected void addMinorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_minor_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_minor_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__MINOR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Suffix feature.
	 */
	protected void addSuffixPropertyDescriptor(Object object) {
		// The suffix is also what getText uses as the label, so editing it here changes the tree
		// label through the notification handler.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_suffix_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_suffix_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__SUFFIX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_description_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__DESCRIPTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Created By feature.
	 */
	protected void addCreatedByPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_createdBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_createdBy_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__CREATED_BY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Created On feature.
	 */
	protected void addCreatedOnPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineInfo_createdOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineInfo_createdOn_feature", "_UI_BaselineInfo_type"),
				 DoorsPackage.Literals.BASELINE_INFO__CREATED_ON,
				 true,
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
		// For example, suffix "a" gives the _UI_BaselineInfo_type string followed by " a"; a null
		// or empty suffix gives the type string alone. Subclasses also use the suffix, each with
		// its own type string.
		String label = ((BaselineInfo) object).getSuffix();
		return label == null || label.length() == 0 ?
			getString("_UI_BaselineInfo_type") : //$NON-NLS-1$
			getString("_UI_BaselineInfo_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The feature ID is resolved relative to BaselineInfo. Subclasses whose own switch does
		// not match a change pass it here, so inherited fields such as the suffix are handled by
		// this switch.
		switch (notification.getFeatureID(BaselineInfo.class)) {
			case DoorsPackage.BASELINE_INFO__VERSION_ID:
			case DoorsPackage.BASELINE_INFO__MAJOR:
			case DoorsPackage.BASELINE_INFO__MINOR:
			case DoorsPackage.BASELINE_INFO__SUFFIX:
			case DoorsPackage.BASELINE_INFO__DESCRIPTION:
			case DoorsPackage.BASELINE_INFO__CREATED_BY:
			case DoorsPackage.BASELINE_INFO__CREATED_ON:
				// All seven features are plain values that only affect the text shown, so each one
				// leads to a label update with no content refresh. The return keeps the superclass
				// from firing again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any feature not listed above, including one added by a subclass, is handled by the
		// superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Overridden only to delegate. This class adds no creatable children, so the menu holds
		// whatever the superclass offers.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
