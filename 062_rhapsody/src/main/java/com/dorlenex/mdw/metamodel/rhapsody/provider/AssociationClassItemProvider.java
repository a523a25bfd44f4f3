/*
 * Presents AssociationClass objects by extending the class provider with an isClass flag and two
 * end references, end1 and end2. It labels items by name, and one kind of change notification
 * refreshes only the label. Descriptors are added lazily and cached in the shared
 * itemPropertyDescriptors list, so every add method must run only while getPropertyDescriptors is
 * building that list.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.AssociationClass} object.
 */
public class AssociationClassItemProvider extends ClassItemProvider {

	public AssociationClassItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * isClass is a settable, single-line boolean property shown with the boolean value image, and
	 * its choices are not sorted.
	 */
	protected void addIsClassPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AssociationClass_isClass_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AssociationClass_isClass_feature", "_UI_AssociationClass_type"),
				 RhapsodyPackage.eINSTANCE.getAssociationClass_IsClass(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * end1 is a settable reference whose choices are sorted; it has no image, category or filter
	 * flags.
	 */
	protected void addEnd1PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AssociationClass_end1_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AssociationClass_end1_feature", "_UI_AssociationClass_type"),
				 RhapsodyPackage.eINSTANCE.getAssociationClass_End1(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * end2 mirrors end1 and differs only in its feature and its string keys.
	 */
	protected void addEnd2PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AssociationClass_end2_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AssociationClass_end2_feature", "_UI_AssociationClass_type"),
				 RhapsodyPackage.eINSTANCE.getAssociationClass_End2(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Inherited class properties come first, then isClass, end1 and end2 in that order, all on the
	 * first call only.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsClassPropertyDescriptor(object);
			addEnd1PropertyDescriptor(object);
			addEnd2PropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/AssociationClass")); //$NON-NLS-1$
	}

	/**
	 * An association class named "Link" is labelled with the AssociationClass type string, a space
	 * and "Link"; an unnamed one shows only the type string.
	 */
	public String getText(Object object) {
		String label = ((AssociationClass)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_AssociationClass_type") : //$NON-NLS-1$
			getString("_UI_AssociationClass_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Only a feature ID of 68, resolved against AssociationClass, takes the label-refresh
		// branch and returns early; every other change, including one to end1 or end2, goes to the
		// superclass.
		switch (notification.getFeatureID(AssociationClass.class)) {
			case 68:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
