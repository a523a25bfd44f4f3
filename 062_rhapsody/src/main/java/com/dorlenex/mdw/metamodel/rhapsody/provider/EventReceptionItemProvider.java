/*
 * Presents EventReception objects by extending the interface item provider with a single event
 * reference property, an icon and a name-based label.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.EventReception} object.
 */
public class EventReceptionItemProvider extends InterfaceItemItemProvider {

	public EventReceptionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * event is a settable reference that sorts its list of choices; it has no static image,
	 * category or filter flags.
	 */
	protected void addEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EventReception_event_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EventReception_event_feature", "_UI_EventReception_type"),
				 RhapsodyPackage.eINSTANCE.getEventReception_Event(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * event is appended after all descriptors inherited from the interface item provider, on the
	 * first call only.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addEventPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/EventReception")); //$NON-NLS-1$
	}

	/**
	 * Without a name, the label is just the EventReception type string; otherwise the name follows
	 * that string after a space.
	 */
	public String getText(Object object) {
		String label = ((EventReception)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_EventReception_type") : //$NON-NLS-1$
			getString("_UI_EventReception_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * After the child caches are updated, handling passes straight to the superclass; no feature
	 * gets a viewer notification here.
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
