/*
 * Supplies the editor view of an EnumerationLiteral. It appends value and related-number
 * descriptors once to the inherited list and labels a literal by its value. It adds its own icon
 * and turns changes to either attribute into a label-only refresh. It declares no children.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.EnumerationLiteral} object.
 */
public class EnumerationLiteralItemProvider extends DoorsElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public EnumerationLiteralItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built on the first call only. The superclass call creates the list, and then the two
		// literal descriptors are appended.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
			addRelatedNumberPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Value feature.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		// The property is settable, single-line and unsorted, with the generic value icon, no
		// category and no filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EnumerationLiteral_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EnumerationLiteral_value_feature", "_UI_EnumerationLiteral_type"),
				 DoorsPackage.Literals.ENUMERATION_LITERAL__VALUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Related Number feature.
	 */
	protected void addRelatedNumberPropertyDescriptor(Object object) {
		// Same settings as Value, except that it shows the integral value icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EnumerationLiteral_relatedNumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EnumerationLiteral_relatedNumber_feature", "_UI_EnumerationLiteral_type"),
				 DoorsPackage.Literals.ENUMERATION_LITERAL__RELATED_NUMBER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the EnumerationLiteral image.
	 */
	@Override
	public Object getImage(Object object) {
		// Icon by path from the shared resource locator, and overlayImage may decorate it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/EnumerationLiteral")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// Example: a value of "High" gives the EnumerationLiteral type name, a space and "High". A
		// null or empty value leaves the type name alone, so a literal without a value still gets
		// a readable label.
		String label = ((EnumerationLiteral) object).getValue();
		return label == null || label.length() == 0 ?
			getString("_UI_EnumerationLiteral_type") : //$NON-NLS-1$
			getString("_UI_EnumerationLiteral_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The IDs are relative to EnumerationLiteral, matching the ENUMERATION_LITERAL__
		// constants.
		switch (notification.getFeatureID(EnumerationLiteral.class)) {
			case DoorsPackage.ENUMERATION_LITERAL__VALUE:
			case DoorsPackage.ENUMERATION_LITERAL__RELATED_NUMBER:
				// This requests a label update only. Returning skips the superclass and its second
				// updateChildren call.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Anything else goes to DoorsElementItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// EnumerationLiteral adds no child types.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
