/*
 * Supplies editor presentation for Action model objects: it extends the inherited property list
 * with a body entry, labels tree items from the object's name, and turns one kind of change
 * notification into a label refresh while passing all others up the hierarchy.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Action} object.
 */
public class ActionItemProvider extends ModelElementItemProvider {

	public ActionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	protected void addBodyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Action_body_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Action_body_feature", "_UI_Action_type"),
				 RhapsodyPackage.eINSTANCE.getAction_Body(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * The list is built only on the first call, when itemPropertyDescriptors is still null; the
	 * superclass call runs first so inherited properties come before body and the list exists
	 * before add is called. Later calls return the same cached list whatever object is passed.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBodyPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Action")); //$NON-NLS-1$
	}

	/**
	 * A name of "start" yields the type string, a space and "start"; a null or empty name yields
	 * the type string alone.
	 */
	public String getText(Object object) {
		String label = ((Action)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Action_type") : //$NON-NLS-1$
			getString("_UI_Action_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Only a feature ID of 35, resolved against Action, is sent out as a label-only viewer
		// update and returns early; any other ID goes on to the superclass.
		switch (notification.getFeatureID(Action.class)) {
			case 35:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
