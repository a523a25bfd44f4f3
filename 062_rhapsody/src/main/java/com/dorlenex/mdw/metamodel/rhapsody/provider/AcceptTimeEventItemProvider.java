/*
 * Extends the State item provider for AcceptTimeEvent objects with a duration time property, its
 * own icon, a name-based label, and a label refresh when one feature changes.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent} object.
 */
public class AcceptTimeEventItemProvider extends StateItemProvider {

	public AcceptTimeEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The duration time property is editable, single-line and unsorted, shown with the generic
	 * value icon and without category or filter flags.
	 */
	protected void addDurationTimePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AcceptTimeEvent_durationTime_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AcceptTimeEvent_durationTime_feature", "_UI_AcceptTimeEvent_type"),
				 RhapsodyPackage.eINSTANCE.getAcceptTimeEvent_DurationTime(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		// Built only once per provider; the superclass adds its descriptors before the duration
		// time one.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDurationTimePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/AcceptTimeEvent")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		String label = ((AcceptTimeEvent)object).getName();
		// Example: a state named Wait gets the type string, a space and Wait; with no name, only
		// the type string is shown.
		return label == null || label.length() == 0 ?
			getString("_UI_AcceptTimeEvent_type") : //$NON-NLS-1$
			getString("_UI_AcceptTimeEvent_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// A change of feature 59 fires a label-only refresh and skips the superclass handling;
		// other features go on to StateItemProvider.
		switch (notification.getFeatureID(AcceptTimeEvent.class)) {
			case 59:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
