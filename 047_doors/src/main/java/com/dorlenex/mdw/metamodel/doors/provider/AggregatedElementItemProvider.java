/*
 * Adapts AggregatedElement model objects for EMF editors, property sheets and trees.
 * getPropertyDescriptors and getChildrenFeatures build their lists once, on first call, by letting
 * the superclass create and fill the inherited list and then appending this type's entries.
 * notifyChanged turns each model change into a viewer notification: a label update for plain
 * values, a content refresh for the ownedItems containment. Other features go to the superclass.
 * collectNewChildDescriptors offers four kinds of object that can be created under ownedItems.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.AggregatedElement} object.
 */
public class AggregatedElementItemProvider extends SituatedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public AggregatedElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is cached in the inherited itemPropertyDescriptors field, so this block runs
		// only on the first call and later calls return the same list. Calling super first creates
		// the list and puts the superclass's descriptors ahead of name, description and qualified
		// name.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addQualifiedNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// The arguments after the feature are: settable true, multi-line false, sort choices
		// false, a generic value icon, and no category or filter flags. The root adapter factory
		// is passed so that values are labelled through the whole composed factory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_NamedElement_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_NamedElement_name_feature", "_UI_NamedElement_type"),
				 DoorsPackage.Literals.NAMED_ELEMENT__NAME,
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
				 getString("_UI_Item_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Item_description_feature", "_UI_Item_type"),
				 DoorsPackage.Literals.ITEM__DESCRIPTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Qualified Name feature.
	 */
	protected void addQualifiedNamePropertyDescriptor(Object object) {
		// The false right after the feature marks this property as not settable, so the property
		// sheet shows the qualified name read-only.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Item_qualifiedName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Item_qualifiedName_feature", "_UI_Item_type"),
				 DoorsPackage.Literals.ITEM__QUALIFIED_NAME,
				 false,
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
		// Uses the same lazy pattern as the descriptors. ownedItems is appended after the
		// superclass's features, so owned items show as tree children and add, remove and move
		// commands target that feature.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// With a name of "Specs" this returns the _UI_AggregatedElement_type string, a space, then
		// Specs. A null or empty name gives the type string alone.
		String label = ((AggregatedElement) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_AggregatedElement_type") : //$NON-NLS-1$
			getString("_UI_AggregatedElement_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(AggregatedElement.class)) {
			case DoorsPackage.AGGREGATED_ELEMENT__NAME:
			case DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION:
			case DoorsPackage.AGGREGATED_ELEMENT__QUALIFIED_NAME:
				// A value change only alters what is displayed, so this asks for no content
				// refresh (false) and a label update (true). The return stops the superclass from
				// handling the same change again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
				// Adding or removing owned items changes the child list, so this asks for a
				// content refresh without a label update.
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
		// The superclass's descriptors come first. Each entry below pairs ownedItems with a new
		// prototype from the factory, so folders, formal modules, link modules and projects can be
		// created as children.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS,
				 DoorsFactory.eINSTANCE.createFolder()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS,
				 DoorsFactory.eINSTANCE.createFormalModule()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS,
				 DoorsFactory.eINSTANCE.createLinkModule()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS,
				 DoorsFactory.eINSTANCE.createProject()));
	}

}
