/*
 * Supplies the editor view of a Discussion, the only provider shown here that declares a child
 * list: its comments. It appends summary and last-modified descriptors to the inherited
 * discussion-element ones. It registers the comments feature so that getChildren and the add,
 * remove and move commands work on it, and it offers a new Comment as a creatable child. Changes
 * to comments trigger a content refresh, while changes to its own attributes trigger only a label
 * update.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Discussion} object.
 */
public class DiscussionItemProvider extends DiscussionElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public DiscussionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built on the first call only. The superclass chain adds the DoorsElement and
		// discussion-element descriptors, and then summary and the two last-modified descriptors
		// follow.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSummaryPropertyDescriptor(object);
			addLastModifiedByPropertyDescriptor(object);
			addLastModifiedOnPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Summary feature.
	 */
	protected void addSummaryPropertyDescriptor(Object object) {
		// The property is settable, single-line and unsorted, with the generic value icon, no
		// category and no filter flags. The two descriptors below use the same settings.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Discussion_summary_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Discussion_summary_feature", "_UI_Discussion_type"),
				 DoorsPackage.Literals.DISCUSSION__SUMMARY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Last Modified By feature.
	 */
	protected void addLastModifiedByPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Discussion_lastModifiedBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Discussion_lastModifiedBy_feature", "_UI_Discussion_type"),
				 DoorsPackage.Literals.DISCUSSION__LAST_MODIFIED_BY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Last Modified On feature.
	 */
	protected void addLastModifiedOnPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Discussion_lastModifiedOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Discussion_lastModifiedOn_feature", "_UI_Discussion_type"),
				 DoorsPackage.Literals.DISCUSSION__LAST_MODIFIED_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The collection is cached just like the descriptor list. The superclass call creates it
		// before the comments feature is added, and whatever it holds decides what getChildren
		// returns and which feature the add, remove and move commands target.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.DISCUSSION__COMMENTS);
		}
		return childrenFeatures;
	}

	/**
	 * Delegates unchanged, so the superclass chooses the feature for a child from the children
	 * features, of which comments is the only one added here.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Discussion image.
	 */
	@Override
	public Object getImage(Object object) {
		// Icon by path from the shared resource locator, and overlayImage may decorate it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Discussion")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A Discussion is labelled by its creator, like the other discussion elements. Example:
		// createdBy "u1" gives the Discussion type name, a space and "u1", and a null or empty
		// value gives the type name alone.
		String label = ((Discussion) object).getCreatedBy();
		return label == null || label.length() == 0 ?
			getString("_UI_Discussion_type") : //$NON-NLS-1$
			getString("_UI_Discussion_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The IDs are relative to Discussion, matching the DISCUSSION__ constants.
		switch (notification.getFeatureID(Discussion.class)) {
			case DoorsPackage.DISCUSSION__SUMMARY:
			case DoorsPackage.DISCUSSION__LAST_MODIFIED_BY:
			case DoorsPackage.DISCUSSION__LAST_MODIFIED_ON:
				// Attribute changes request a label update only and skip the superclass.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DoorsPackage.DISCUSSION__COMMENTS:
				// A change in the comments list alters the tree under this discussion, so this
				// requests a content refresh instead of a label update. updateChildren above has
				// already adjusted the cached children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Created-by, created-on and status are matched in DiscussionElementItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Offers a new Comment for the comments feature. A fresh Comment is created from
		// DoorsFactory each time descriptors are collected, so no instance is shared between
		// calls.
		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.DISCUSSION__COMMENTS,
				 DoorsFactory.eINSTANCE.createComment()));
	}

}
