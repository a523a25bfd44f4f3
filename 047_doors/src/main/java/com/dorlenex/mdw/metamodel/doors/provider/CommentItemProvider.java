/*
 * Supplies the editor view of a Comment by building on DiscussionElementItemProvider. It appends
 * Text and Changed Status descriptors after the inherited discussion-element descriptors and
 * labels a comment by its creator rather than its text. A change to either of its own two
 * attributes becomes a label-only viewer refresh, while inherited attributes are handled by the
 * superclass's notifyChanged.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.Comment;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Comment} object.
 */
public class CommentItemProvider extends DiscussionElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public CommentItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built on the first call only. The superclass call creates it and appends the
		// created-by, created-on and status descriptors first, so these two always follow them.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addTextPropertyDescriptor(object);
			addChangedStatusPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Text feature.
	 */
	protected void addTextPropertyDescriptor(Object object) {
		// The property is settable, single-line and unsorted, with the generic value icon, no
		// category and no filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Comment_text_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Comment_text_feature", "_UI_Comment_type"),
				 DoorsPackage.Literals.COMMENT__TEXT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Changed Status feature.
	 */
	protected void addChangedStatusPropertyDescriptor(Object object) {
		// Configured like the Text descriptor except that it shows the boolean value icon.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Comment_changedStatus_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Comment_changedStatus_feature", "_UI_Comment_type"),
				 DoorsPackage.Literals.COMMENT__CHANGED_STATUS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the Comment image.
	 */
	@Override
	public Object getImage(Object object) {
		// Icon by path from the shared resource locator, and overlayImage may decorate it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Comment")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label uses the inherited creator, not the comment text. Example: createdBy "u1"
		// gives the Comment type name, a space and "u1". A null or empty value gives the type name
		// alone.
		String label = ((Comment) object).getCreatedBy();
		return label == null || label.length() == 0 ?
			getString("_UI_Comment_type") : //$NON-NLS-1$
			getString("_UI_Comment_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs are taken relative to Comment so that they match the COMMENT__ constants.
		switch (notification.getFeatureID(Comment.class)) {
			case DoorsPackage.COMMENT__TEXT:
			case DoorsPackage.COMMENT__CHANGED_STATUS:
				// This requests a label update only. Returning skips the superclass, which would
				// otherwise run updateChildren and its own switch a second time.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Created-by, created-on and status changes are matched in DiscussionElementItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Comment adds no child types of its own.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
