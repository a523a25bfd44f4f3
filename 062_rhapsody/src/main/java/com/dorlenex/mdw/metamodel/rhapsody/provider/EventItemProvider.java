/*
 * Supplies the label, icon and property-sheet rows that editors show for an Event object,
 * extending the inherited interface-item provider. getPropertyDescriptors adds two reference rows
 * to the inherited ones on its first call and returns the same cached list afterwards.
 * notifyChanged updates child bookkeeping and then passes every notification to the superclass.
 * New child descriptors come only from the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

public class EventItemProvider extends InterfaceItemItemProvider {

	public EventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The baseEvent reference row is settable and single-line, and its choices are sorted; it has
	 * no static image.
	 */
	protected void addBaseEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Event_baseEvent_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Event_baseEvent_feature", "_UI_Event_type"),
				 RhapsodyPackage.eINSTANCE.getEvent_BaseEvent(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * The superEvent reference row has the same flags as baseEvent: settable, single-line and
	 * sorted.
	 */
	protected void addSuperEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Event_superEvent_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Event_superEvent_feature", "_UI_Event_type"),
				 RhapsodyPackage.eINSTANCE.getEvent_SuperEvent(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	public List getPropertyDescriptors(Object object) {
		// After the superclass fills the list, superEvent is added before baseEvent, which fixes
		// their order in the property sheet; the null guard ensures this happens once per
		// provider.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSuperEventPropertyDescriptor(object);
			addBaseEventPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Event"));
	}

	@Override
	public String getText(Object object) {
		// An event named "evStart" is labelled with the localized type string followed by "
		// evStart"; a null or empty name yields the type string alone.
		String label = ((Event)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Event_type") :
			getString("_UI_Event_type") + " " + label;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
