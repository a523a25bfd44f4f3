/*
 * Provides the shared editor behaviour that CommentItemProvider and DiscussionItemProvider
 * inherit. It contributes created-by, created-on and status property descriptors, a label built
 * from the creator, and label refreshes when those three attributes change. Subclasses reach this
 * code through super calls, so these descriptors come before theirs. Notifications reach this
 * switch only when a subclass has not matched them itself. No image is defined at this level.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DiscussionElement;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.DiscussionElement} object.
 */
public class DiscussionElementItemProvider extends DoorsElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public DiscussionElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is cached after the first call. The DoorsElementItemProvider call creates it,
		// and then the three shared descriptors are appended in a fixed order that subclasses
		// extend.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addCreatedByPropertyDescriptor(object);
			addCreatedOnPropertyDescriptor(object);
			addStatusPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Created By feature.
	 */
	protected void addCreatedByPropertyDescriptor(Object object) {
		// The property is settable, single-line and unsorted, with the generic value icon, no
		// category and no filter flags. The two descriptors below use the same settings.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DiscussionElement_createdBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DiscussionElement_createdBy_feature", "_UI_DiscussionElement_type"),
				 DoorsPackage.Literals.DISCUSSION_ELEMENT__CREATED_BY,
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
				 getString("_UI_DiscussionElement_createdOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DiscussionElement_createdOn_feature", "_UI_DiscussionElement_type"),
				 DoorsPackage.Literals.DISCUSSION_ELEMENT__CREATED_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Status feature.
	 */
	protected void addStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DiscussionElement_status_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DiscussionElement_status_feature", "_UI_DiscussionElement_type"),
				 DoorsPackage.Literals.DISCUSSION_ELEMENT__STATUS,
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
		// Example: createdBy "u1" yields the DiscussionElement type name, a space and "u1", while
		// a null or empty value yields the type name alone. Both subclasses replace this with the
		// same pattern under their own type key.
		String label = ((DiscussionElement) object).getCreatedBy();
		return label == null || label.length() == 0 ?
			getString("_UI_DiscussionElement_type") : //$NON-NLS-1$
			getString("_UI_DiscussionElement_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The IDs are relative to DiscussionElement, so a subclass notification for one of these
		// inherited attributes still matches here.
		switch (notification.getFeatureID(DiscussionElement.class)) {
			case DoorsPackage.DISCUSSION_ELEMENT__CREATED_BY:
			case DoorsPackage.DISCUSSION_ELEMENT__CREATED_ON:
			case DoorsPackage.DISCUSSION_ELEMENT__STATUS:
				// These attributes change only the shown text, so the viewer notification requests
				// a label update with no content refresh.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Other features fall through to DoorsElementItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child descriptors are added at this level.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
