/*
 * Adapts BaselineSetDefinition objects for EMF editors. It adds two property descriptors to those
 * of NamedElementItemProvider: modules, which offers sorted choices, and a plain description. It
 * makes baselineSets a child feature, so the baseline sets show as tree children and can be
 * created from the new-child menu. notifyChanged sends a label update for description changes and
 * a content refresh for baselineSets changes. Other changes go to the superclass.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition} object.
 */
public class BaselineSetDefinitionItemProvider extends NamedElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public BaselineSetDefinitionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once into the inherited cache. The superclass's descriptors come first, then
		// modules and description.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addModulesPropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Modules feature.
	 */
	protected void addModulesPropertyDescriptor(Object object) {
		// Settable and single-line. The true third from last asks the property sheet to sort the
		// choices offered, and the null image and null category mean no static icon and no
		// grouping.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineSetDefinition_modules_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineSetDefinition_modules_feature", "_UI_BaselineSetDefinition_type"),
				 DoorsPackage.Literals.BASELINE_SET_DEFINITION__MODULES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Description feature.
	 */
	protected void addDescriptionPropertyDescriptor(Object object) {
		// Settable plain text with a generic value icon. This is the only feature of this class
		// that the notification handler refreshes as a label.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineSetDefinition_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineSetDefinition_description_feature", "_UI_BaselineSetDefinition_type"),
				 DoorsPackage.Literals.BASELINE_SET_DEFINITION__DESCRIPTION,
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
		// baselineSets is appended to the superclass's child features on first use. getChildren
		// then lists the owned baseline sets, and commands place BaselineSet children into this
		// feature.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.BASELINE_SET_DEFINITION__BASELINE_SETS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the BaselineSetDefinition image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BaselineSetDefinition")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// For example, name "Release" gives the _UI_BaselineSetDefinition_type string, a space and
		// "Release"; a null or empty name gives the type string alone.
		String label = ((BaselineSetDefinition) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_BaselineSetDefinition_type") : //$NON-NLS-1$
			getString("_UI_BaselineSetDefinition_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(BaselineSetDefinition.class)) {
			case DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION:
				// A changed description only affects displayed text, so a label update is
				// requested and the superclass is skipped.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
				// A change to the set list alters the tree children, so a content refresh is
				// requested.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Changes to modules, and to any feature not listed above, are handled by the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Adds one creatable child, a new BaselineSet placed into baselineSets. It comes after the
		// superclass's entries.
		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.BASELINE_SET_DEFINITION__BASELINE_SETS,
				 DoorsFactory.eINSTANCE.createBaselineSet()));
	}

}
