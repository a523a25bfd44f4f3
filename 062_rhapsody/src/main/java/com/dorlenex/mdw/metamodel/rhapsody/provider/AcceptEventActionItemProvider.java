/*
 * Extends the State item provider for AcceptEventAction objects by adding an event property to the
 * inherited property sheet, its own icon, and a label built from the object's name.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction} object.
 */
public class AcceptEventActionItemProvider extends StateItemProvider {

	public AcceptEventActionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The event property is editable and single-line, lists its choices sorted, and passes no
	 * static image, category or filter flags.
	 */
	protected void addEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AcceptEventAction_event_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AcceptEventAction_event_feature", "_UI_AcceptEventAction_type"),
				 RhapsodyPackage.eINSTANCE.getAcceptEventAction_Event(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		// Built once: inherited descriptors are added first, then the event property, and the list
		// is reused on later calls.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addEventPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/AcceptEventAction")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		String label = ((AcceptEventAction)object).getName();
		// A null or empty name leaves only the localized type string as the label.
		return label == null || label.length() == 0 ?
			getString("_UI_AcceptEventAction_type") : //$NON-NLS-1$
			getString("_UI_AcceptEventAction_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		// No feature of this class triggers its own refresh here; every change is passed on after
		// updateChildren.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
