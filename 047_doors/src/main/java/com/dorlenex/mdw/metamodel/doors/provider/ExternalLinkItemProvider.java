/*
 * Supplies the editor view of an ExternalLink on top of NamedElementItemProvider. It appends eight
 * editable attribute descriptors, once, after whatever the superclass registers, and it labels a
 * link by its name. It adds its own icon and turns a change to any of its own eight attributes
 * into a label-only refresh. The creator and modification attributes are declared here with
 * ExternalLink's own feature literals and keys. They are independent of the like-named
 * discussion-element features, so only this class's switch matches them.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.ExternalLink} object.
 */
public class ExternalLinkItemProvider extends NamedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ExternalLinkItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built on the first call only. The superclass call creates the list and adds its
		// descriptors, and these eight are then appended in the order written.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDescriptionPropertyDescriptor(object);
			addLinkPathPropertyDescriptor(object);
			addOperationPropertyDescriptor(object);
			addDirectionPropertyDescriptor(object);
			addCreatedByPropertyDescriptor(object);
			addCreatedOnPropertyDescriptor(object);
			addLastModifiedByPropertyDescriptor(object);
			addLastModifiedOnPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		// Every descriptor in this class uses the same settings: settable, single-line and
		// unsorted, with the generic value icon, no category and no filter flags. Only the label
		// key, the description keys and the feature differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_description_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__DESCRIPTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Link Path feature.
	 */
	protected void addLinkPathPropertyDescriptor(Object object) {
		// The keys follow the pattern _UI_ExternalLink_ plus the feature plus _feature. Each is
		// paired with _UI_ExternalLink_type when the description text is built.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_linkPath_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_linkPath_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__LINK_PATH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Operation feature.
	 */
	protected void addOperationPropertyDescriptor(Object object) {
		// Appended third, after description and link path.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_operation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_operation_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__OPERATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Direction feature.
	 */
	protected void addDirectionPropertyDescriptor(Object object) {
		// Appended fourth. Its settings are the same as Operation's.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_direction_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_direction_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__DIRECTION,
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
		// This method belongs to ExternalLink and is tied to EXTERNAL_LINK__CREATED_BY, not to the
		// discussion-element feature of the same name.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_createdBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_createdBy_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__CREATED_BY,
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
		// Like Created By, this is bound to ExternalLink's own feature literal.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_createdOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_createdOn_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__CREATED_ON,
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
		// Bound to EXTERNAL_LINK__LAST_MODIFIED_BY, which is separate from the Discussion feature
		// of the same name.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_lastModifiedBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_lastModifiedBy_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__LAST_MODIFIED_BY,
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
		// This is the last descriptor appended, so it always ends the list.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExternalLink_lastModifiedOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExternalLink_lastModifiedOn_feature", "_UI_ExternalLink_type"),
				 DoorsPackage.Literals.EXTERNAL_LINK__LAST_MODIFIED_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the ExternalLink image.
	 */
	@Override
	public Object getImage(Object object) {
		// Icon by path from the shared resource locator, and overlayImage may decorate it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ExternalLink")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The name comes from the named-element supertype. Example: a name of "spec" gives the
		// ExternalLink type name, a space and "spec", while a null or empty name gives the type
		// name alone.
		String label = ((ExternalLink) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_ExternalLink_type") : //$NON-NLS-1$
			getString("_UI_ExternalLink_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The IDs are relative to ExternalLink, matching the EXTERNAL_LINK__ constants.
		switch (notification.getFeatureID(ExternalLink.class)) {
			case DoorsPackage.EXTERNAL_LINK__DESCRIPTION:
			case DoorsPackage.EXTERNAL_LINK__LINK_PATH:
			case DoorsPackage.EXTERNAL_LINK__OPERATION:
			case DoorsPackage.EXTERNAL_LINK__DIRECTION:
			case DoorsPackage.EXTERNAL_LINK__CREATED_BY:
			case DoorsPackage.EXTERNAL_LINK__CREATED_ON:
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_BY:
			case DoorsPackage.EXTERNAL_LINK__LAST_MODIFIED_ON:
				// All eight attributes affect only the shown text, so this requests a label update
				// with no content refresh. Returning keeps the superclass from handling the
				// notification again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Remaining features, including any declared by the superclasses, are left to
		// NamedElementItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// ExternalLink adds no child types, so only what the superclasses contribute is offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
