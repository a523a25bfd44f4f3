/*
 * Presents Actor model objects on top of the classifier provider. It adds an editable
 * isBehaviorOverriden flag to the inherited properties, builds the label from the name, and
 * refreshes only the label when that flag changes.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Actor} object.
 */
public class ActorItemProvider extends ClassifierItemProvider {

	public ActorItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The flag descriptor is settable, single-line and unsorted, and it is drawn with the boolean
	 * value image because the feature holds a true or false value.
	 */
	protected void addIsBehaviorOverridenPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Actor_isBehaviorOverriden_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Actor_isBehaviorOverriden_feature", "_UI_Actor_type"),
				 RhapsodyPackage.eINSTANCE.getActor_IsBehaviorOverriden(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * isBehaviorOverriden is placed after all inherited classifier properties, and only on the
	 * first call; later calls hand back the cached list unchanged.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsBehaviorOverridenPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Actor")); //$NON-NLS-1$
	}

	/**
	 * For an actor named "User", the label is the Actor type string, then a space, then "User"; an
	 * unnamed actor shows the type string only.
	 */
	public String getText(Object object) {
		String label = ((Actor)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Actor_type") : //$NON-NLS-1$
			getString("_UI_Actor_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// When isBehaviorOverriden changes, the label is refreshed without a content refresh and
		// the method returns, so the superclass does not handle that change a second time.
		switch (notification.getFeatureID(Actor.class)) {
			case RhapsodyPackage.ACTOR__IS_BEHAVIOR_OVERRIDEN:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
