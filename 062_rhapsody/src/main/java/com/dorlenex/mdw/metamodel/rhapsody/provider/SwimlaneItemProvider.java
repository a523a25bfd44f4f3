package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Swimlane} object.
 */
public class SwimlaneItemProvider extends ModelElementItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public SwimlaneItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Contents feature.
	 */
	protected void addContentsPropertyDescriptor(Object object) {
		// This reference is settable and single-line, with sorted choices and no static image.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Swimlane_contents_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Swimlane_contents_feature", "_UI_Swimlane_type"),
				 RhapsodyPackage.eINSTANCE.getSwimlane_Contents(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Represents feature.
	 */
	protected void addRepresentsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Swimlane_represents_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Swimlane_represents_feature", "_UI_Swimlane_type"),
				 RhapsodyPackage.eINSTANCE.getSwimlane_Represents(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Swimlanes feature.
	 */
	protected void addSwimlanesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Swimlane_swimlanes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Swimlane_swimlanes_feature", "_UI_Swimlane_type"),
				 RhapsodyPackage.eINSTANCE.getSwimlane_Swimlanes(),
				 true,
				 false,
				 true,
				 null,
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
	 * This returns the Swimlane image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Swimlane"));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Descriptors are created only on the first call; later calls return the cached list.
		if (itemPropertyDescriptors == null) {
			// This must run first: it creates the list and adds the inherited descriptors before
			// these three are appended.
			super.getPropertyDescriptors(object);

			addRepresentsPropertyDescriptor(object);
			addContentsPropertyDescriptor(object);
			addSwimlanesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Swimlane)object).getName();
		// A null or empty name shows only the type label. Otherwise the name follows it after one
		// space.
		return label == null || label.length() == 0 ?
			getString("_UI_Swimlane_type") :
			getString("_UI_Swimlane_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children before passing the notification on to the superclass.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Swimlane has no features that trigger a notification of their own here. After cached
		// children are updated, every change goes to the superclass.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
