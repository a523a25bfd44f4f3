package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Stereotype} object.
 */
public class StereotypeItemProvider extends ClassifierItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public StereotypeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Icon feature.
	 */
	protected void addIconPropertyDescriptor(Object object) {
		// This attribute is settable and single-line, with unsorted choices and the generic value
		// image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Stereotype_icon_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Stereotype_icon_feature", "_UI_Stereotype_type"),
				 RhapsodyPackage.eINSTANCE.getStereotype_Icon(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Is New Term feature.
	 */
	protected void addIsNewTermPropertyDescriptor(Object object) {
		// This is a boolean attribute, so its choices are unsorted and the boolean value image is
		// shown.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Stereotype_isNewTerm_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Stereotype_isNewTerm_feature", "_UI_Stereotype_type"),
				 RhapsodyPackage.eINSTANCE.getStereotype_IsNewTerm(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Of Meta Class feature.
	 */
	protected void addOfMetaClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Stereotype_ofMetaClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Stereotype_ofMetaClass_feature", "_UI_Stereotype_type"),
				 RhapsodyPackage.eINSTANCE.getStereotype_OfMetaClass(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds to the collection a description
	 * of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the Stereotype image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Stereotype"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The list is built once on first use and then reused for every object.
		if (itemPropertyDescriptors == null) {
			// This creates the list and adds the inherited descriptors, so it must come before the
			// additions below.
			super.getPropertyDescriptors(object);

			addIconPropertyDescriptor(object);
			addOfMetaClassPropertyDescriptor(object);
			addIsNewTermPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Stereotype)object).getName();
		// A null or empty name falls back to the type label alone, with no trailing space.
		return label == null || label.length() == 0 ?
			getString("_UI_Stereotype_type") :
			getString("_UI_Stereotype_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// These IDs are relative to Stereotype, so the three cases must track that class's feature
		// numbering.
		switch (notification.getFeatureID(Stereotype.class)) {
			case RhapsodyPackage.STEREOTYPE__ICON:
			case RhapsodyPackage.STEREOTYPE__OF_META_CLASS:
			case RhapsodyPackage.STEREOTYPE__IS_NEW_TERM:
				// Only the label is refreshed. Returning here stops the superclass from handling
				// the same change again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
