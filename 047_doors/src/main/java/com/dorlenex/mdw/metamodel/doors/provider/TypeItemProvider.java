/*
 * Gives Type objects their editor view on top of the named-element provider. The name, base type,
 * minimum, maximum and system flag appear as properties, and enumeration literals appear as tree
 * children and are the only child that can be created. Descriptor and children-feature lists are
 * built once on first use, with inherited entries first. notifyChanged turns attribute changes
 * into label updates and literal list changes into content refreshes, leaving the name to the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Type;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Type} object.
 */
public class TypeItemProvider extends NamedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public TypeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// After the inherited name descriptor, four entries are appended in this order, which is
		// the order the property sheet receives them. This happens only while the cache is null.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBaseTypePropertyDescriptor(object);
			addMinValuePropertyDescriptor(object);
			addMaxValuePropertyDescriptor(object);
			addSystemPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Base Type feature.
	 */
	protected void addBaseTypePropertyDescriptor(Object object) {
		// Base type is settable, single line and unsorted, with the generic value icon and no
		// category or filters.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Type_baseType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Type_baseType_feature", "_UI_Type_type"),
				 DoorsPackage.Literals.TYPE__BASE_TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Min Value feature.
	 */
	protected void addMinValuePropertyDescriptor(Object object) {
		// Minimum value uses the same flags as base type.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Type_minValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Type_minValue_feature", "_UI_Type_type"),
				 DoorsPackage.Literals.TYPE__MIN_VALUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Max Value feature.
	 */
	protected void addMaxValuePropertyDescriptor(Object object) {
		// Maximum value uses the same flags as base type.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Type_maxValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Type_maxValue_feature", "_UI_Type_type"),
				 DoorsPackage.Literals.TYPE__MAX_VALUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the System feature.
	 */
	protected void addSystemPropertyDescriptor(Object object) {
		// System differs from the other entries only in its icon: BOOLEAN_VALUE_IMAGE marks it as
		// a boolean value in the property sheet.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Type_system_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Type_system_feature", "_UI_Type_type"),
				 DoorsPackage.Literals.TYPE__SYSTEM,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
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
		// Enumeration literals become the children shown under a type, and the feature that add,
		// remove and move commands target for a type.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.TYPE__ENUMERATION_LITERALS);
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
	 * This returns the Type image.
	 */
	@Override
	public Object getImage(Object object) {
		// Loads the Type icon and passes it through overlayImage for decoration.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Type")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name gives the type label alone. Otherwise the label is the type label,
		// a space and the name.
		String label = ((Type) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Type_type") : //$NON-NLS-1$
			getString("_UI_Type_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// updateChildren runs first so cached child lists are current before viewers refresh.
		updateChildren(notification);

		// The four attributes fire label-only updates. The literal list fires a content refresh
		// with no label update. The name and any other feature go on to NamedElementItemProvider.
		switch (notification.getFeatureID(Type.class)) {
			case DoorsPackage.TYPE__BASE_TYPE:
			case DoorsPackage.TYPE__MIN_VALUE:
			case DoorsPackage.TYPE__MAX_VALUE:
			case DoorsPackage.TYPE__SYSTEM:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DoorsPackage.TYPE__ENUMERATION_LITERALS:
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
		// Inherited choices come first (the named provider adds none), then a new
		// EnumerationLiteral for the literals feature.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.TYPE__ENUMERATION_LITERALS,
				 DoorsFactory.eINSTANCE.createEnumerationLiteral()));
	}

}
