/*
 * Item provider for LiteralSpecification that extends ValueSpecificationItemProvider with one
 * editable value attribute, its own icon and a label built from its name. Descriptors are built on
 * the first getPropertyDescriptors call and cached. A change to feature ID 35 on a
 * LiteralSpecification yields a label-only viewer update, and every other notification is handled
 * by the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification} object.
 */
public class LiteralSpecificationItemProvider extends ValueSpecificationItemProvider {

	public LiteralSpecificationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * value is a plain attribute: settable, single-line and shown with the generic value icon.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_LiteralSpecification_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_LiteralSpecification_value_feature", "_UI_LiteralSpecification_type"),
				 RhapsodyPackage.eINSTANCE.getLiteralSpecification_Value(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The inherited descriptors are added first, then value, and the list is kept for
			// later calls.
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LiteralSpecification")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		// A null or empty name yields the type string alone; name "v" yields the type string, a
		// space and "v".
		String label = ((LiteralSpecification)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_LiteralSpecification_type") : //$NON-NLS-1$
			getString("_UI_LiteralSpecification_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The feature ID is resolved relative to LiteralSpecification, so the case value includes
		// inherited features in its count.
		switch (notification.getFeatureID(LiteralSpecification.class)) {
			case 35:
				// Only a label update is sent, and returning skips the superclass's handling of
				// this change.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
