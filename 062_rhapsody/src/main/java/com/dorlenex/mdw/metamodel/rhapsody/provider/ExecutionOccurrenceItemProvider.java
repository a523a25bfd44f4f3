/*
 * Adapts an ExecutionOccurrence model object for EMF.Edit viewers and property sheets by supplying
 * its icon, its tree label and a property descriptor for its message reference. That descriptor is
 * added after the ones inherited from ModelElementItemProvider. getPropertyDescriptors builds the
 * descriptor list once and caches it in itemPropertyDescriptors, so later calls reuse it. Change
 * notifications only refresh child wrappers before the superclass handles them.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence} object.
 */
public class ExecutionOccurrenceItemProvider extends ModelElementItemProvider {

	public ExecutionOccurrenceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Registers the message reference as settable and single-line, with its choice list sorted.
	 * The description text comes from a template filled with the localized feature and type names.
	 */
	protected void addMessagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ExecutionOccurrence_message_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ExecutionOccurrence_message_feature", "_UI_ExecutionOccurrence_type"),
				 RhapsodyPackage.eINSTANCE.getExecutionOccurrence_Message(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The superclass call must come first, because it creates the list and fills in the
			// inherited descriptors that the add call then appends to.
			super.getPropertyDescriptors(object);

			addMessagePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ExecutionOccurrence")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		String label = ((ExecutionOccurrence)object).getName();
		// An occurrence with a null or empty name shows only the localized type name; a named one
		// shows the type name, a space, then the name.
		return label == null || label.length() == 0 ?
			getString("_UI_ExecutionOccurrence_type") : //$NON-NLS-1$
			getString("_UI_ExecutionOccurrence_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
