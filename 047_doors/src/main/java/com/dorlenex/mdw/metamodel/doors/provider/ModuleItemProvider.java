/*
 * Gives Module objects their tree label, property sheet entries, children and new-child options in
 * the editor, building on the item provider for Item. Besides its own prefix and mode, it
 * registers descriptors for features defined on SituatedElement (URL) and AttributedElement
 * (creation and modification data). The descriptor and children-feature lists are built lazily,
 * once, with inherited entries first. notifyChanged sorts each change into a label update for
 * these attributes or a content refresh for the three contained lists, and passes anything else up
 * to the superclass.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Module;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Module} object.
 */
public class ModuleItemProvider extends ItemItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ModuleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The order here is the order the property sheet receives: inherited descriptors, then
		// URL, creation, last modification, prefix and mode. They are appended only while the
		// cache is null, and later calls return the same list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addURLPropertyDescriptor(object);
			addCreatedByPropertyDescriptor(object);
			addCreatedOnPropertyDescriptor(object);
			addLastModifiedByPropertyDescriptor(object);
			addLastModifiedOnPropertyDescriptor(object);
			addPrefixPropertyDescriptor(object);
			addModePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the URL feature.
	 */
	protected void addURLPropertyDescriptor(Object object) {
		// The URL entry reuses the SituatedElement feature and its label keys, so its description
		// names the situated element type, not Module. It is settable, single line and unsorted,
		// uses the generic value icon, and has no category or filter flags.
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
	 * This adds a property descriptor for the Created By feature.
	 */
	protected void addCreatedByPropertyDescriptor(Object object) {
		// Created-by reuses the AttributedElement feature and label keys, with the same flags as
		// the URL entry.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AttributedElement_createdBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AttributedElement_createdBy_feature", "_UI_AttributedElement_type"),
				 DoorsPackage.Literals.ATTRIBUTED_ELEMENT__CREATED_BY,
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
		// Created-on entry, built the same way from the AttributedElement keys.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AttributedElement_createdOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AttributedElement_createdOn_feature", "_UI_AttributedElement_type"),
				 DoorsPackage.Literals.ATTRIBUTED_ELEMENT__CREATED_ON,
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
		// Last-modified-by entry, following the same pattern.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AttributedElement_lastModifiedBy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AttributedElement_lastModifiedBy_feature", "_UI_AttributedElement_type"),
				 DoorsPackage.Literals.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY,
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
		// Last-modified-on entry, following the same pattern.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AttributedElement_lastModifiedOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AttributedElement_lastModifiedOn_feature", "_UI_AttributedElement_type"),
				 DoorsPackage.Literals.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Prefix feature.
	 */
	protected void addPrefixPropertyDescriptor(Object object) {
		// Prefix is Module's own feature, so its description uses the Module type label.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Module_prefix_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Module_prefix_feature", "_UI_Module_type"),
				 DoorsPackage.Literals.MODULE__PREFIX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Mode feature.
	 */
	protected void addModePropertyDescriptor(Object object) {
		// Mode entry, built like the prefix entry.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Module_mode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Module_mode_feature", "_UI_Module_type"),
				 DoorsPackage.Literals.MODULE__MODE,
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
		// Three containment features become tree children after the inherited ones: instantiated
		// attributes, types and attributes. This list also decides which feature add, remove and
		// move commands target for a child dropped or pasted onto a module.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES);
			childrenFeatures.add(DoorsPackage.Literals.MODULE__TYPES);
			childrenFeatures.add(DoorsPackage.Literals.MODULE__ATTRIBUTES);
		}
		return childrenFeatures;
	}

	/**
	 * Delegates to the inherited child-to-feature lookup.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name falls back to the type label alone. A module named "Reqs" shows as
		// the type label, a space and "Reqs". With no getImage override in this class, the icon
		// comes from the superclass.
		String label = ((Module) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Module_type") : //$NON-NLS-1$
			getString("_UI_Module_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before anything fires, so viewers see the new child lists.
		updateChildren(notification);

		// Feature IDs are resolved relative to Module. Attribute changes fire a label-only update
		// (false, true), and list changes fire a content refresh with no label update (true,
		// false). Both return before the superclass call, so these features are never handled a
		// second time.
		switch (notification.getFeatureID(Module.class)) {
			case DoorsPackage.MODULE__URL:
			case DoorsPackage.MODULE__CREATED_BY:
			case DoorsPackage.MODULE__CREATED_ON:
			case DoorsPackage.MODULE__LAST_MODIFIED_BY:
			case DoorsPackage.MODULE__LAST_MODIFIED_ON:
			case DoorsPackage.MODULE__PREFIX:
			case DoorsPackage.MODULE__MODE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
			case DoorsPackage.MODULE__TYPES:
			case DoorsPackage.MODULE__ATTRIBUTES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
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
		// Inherited choices come first. Then one new InstantiatedAttribute, one Type and one
		// Attribute from the factory are each paired with the feature that will hold it.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES,
				 DoorsFactory.eINSTANCE.createInstantiatedAttribute()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.MODULE__TYPES,
				 DoorsFactory.eINSTANCE.createType()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.MODULE__ATTRIBUTES,
				 DoorsFactory.eINSTANCE.createAttribute()));
	}

}
