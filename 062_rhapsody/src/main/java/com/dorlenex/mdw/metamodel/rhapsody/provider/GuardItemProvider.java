/*
 * Item provider for Guard that adds a single editable body attribute to the descriptors inherited
 * from ModelElementItemProvider and labels guards by name. The descriptor list is cached after the
 * first request. A change to feature ID 35 of Guard produces a label-only viewer update, and all
 * other notifications go to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Guard} object.
 */
public class GuardItemProvider extends ModelElementItemProvider {

	public GuardItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * body is a settable, single-line attribute shown with the generic value icon.
	 */
	protected void addBodyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Guard_body_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Guard_body_feature", "_UI_Guard_type"),
				 RhapsodyPackage.eINSTANCE.getGuard_Body(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBodyPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Guard")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		// A null or empty name gives only the localized type string; otherwise the type string, a
		// space and the name.
		String label = ((Guard)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Guard_type") : //$NON-NLS-1$
			getString("_UI_Guard_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The feature ID is taken relative to Guard, so the case value counts inherited features
		// too.
		switch (notification.getFeatureID(Guard.class)) {
			case 35:
				// The viewer updates labels only, without a content refresh, and returning skips
				// ModelElementItemProvider's handling of this change.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
