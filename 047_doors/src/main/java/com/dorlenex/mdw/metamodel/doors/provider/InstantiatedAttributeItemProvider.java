/*
 * Adapts an InstantiatedAttribute for EMF viewers and property sheets, building on
 * DoorsElementItemProvider. It adds two editable property descriptors, Value and Instantiates, to
 * the inherited ones. It gives the attribute a fixed label and its own icon. A change to Value
 * triggers only a label update; every other change goes to the superclass. The class registers no
 * children features and offers no create-child options beyond those inherited.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute} object.
 */
public class InstantiatedAttributeItemProvider extends DoorsElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public InstantiatedAttributeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Cached after the first call: the inherited descriptors come first, then Value, then
		// Instantiates. Later calls return the same list regardless of the object passed.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
			addInstantiatesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Value feature.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		// Value is settable, single-line and not sorted, and shows the generic value image. This
		// is the pattern used in these providers for plain attribute values rather than
		// references.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InstantiatedAttribute_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InstantiatedAttribute_value_feature", "_UI_InstantiatedAttribute_type"),
				 DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE__VALUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Instantiates feature.
	 */
	protected void addInstantiatesPropertyDescriptor(Object object) {
		// Instantiates is settable and sorts its choices, with no static image. This is the
		// pattern these providers use for reference properties.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InstantiatedAttribute_instantiates_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InstantiatedAttribute_instantiates_feature", "_UI_InstantiatedAttribute_type"),
				 DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE__INSTANTIATES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns the InstantiatedAttribute image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InstantiatedAttribute")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label never depends on the object's state; every instance shows the same type
		// string. Because of this, a Value change needs no text recomputation beyond the label
		// update fired below.
		return getString("_UI_InstantiatedAttribute_type"); //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before the switch even though this class adds no child
		// features; inherited child features may still change.
		updateChildren(notification);

		// A change to Value fires a label update only (content refresh false, label update true)
		// and returns. Other features, including Instantiates, are left to the superclass.
		switch (notification.getFeatureID(InstantiatedAttribute.class)) {
			case DoorsPackage.INSTANTIATED_ATTRIBUTE__VALUE:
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
		// Adds nothing, so the create-child options are exactly those of DoorsElementItemProvider.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
