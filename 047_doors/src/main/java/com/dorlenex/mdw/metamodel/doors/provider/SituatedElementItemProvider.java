/*
 * Adds the URL to the editor view of situated elements in three ways: as an editable property, as
 * the tree label text, and as the one change that triggers a label refresh. It builds on
 * DoorsElementItemProvider. Inherited descriptors come before the URL entry, and features other
 * than the URL go to the superclass notification handling.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.SituatedElement} object.
 */
public class SituatedElementItemProvider extends DoorsElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public SituatedElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The URL descriptor is appended after the inherited descriptors, once, while the cache is
		// null.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addURLPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the URL feature.
	 */
	protected void addURLPropertyDescriptor(Object object) {
		// URL is settable, single line and unsorted, with the generic value icon and no category
		// or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SituatedElement_URL_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SituatedElement_URL_feature", "_UI_SituatedElement_type"),
				 DoorsPackage.Literals.SITUATED_ELEMENT__URL,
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
		// Unlike the named providers, this label is built from the URL. A null or empty URL gives
		// the type label alone, and a URL "u" gives the type label, a space and "u". There is no
		// getImage override here.
		String label = ((SituatedElement) object).getURL();
		return label == null || label.length() == 0 ?
			getString("_UI_SituatedElement_type") : //$NON-NLS-1$
			getString("_UI_SituatedElement_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// URL changes, resolved relative to SituatedElement, fire a label-only update and return.
		// Other features go to the superclass.
		updateChildren(notification);

		switch (notification.getFeatureID(SituatedElement.class)) {
			case DoorsPackage.SITUATED_ELEMENT__URL:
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
		// Adds no child choices of its own.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
