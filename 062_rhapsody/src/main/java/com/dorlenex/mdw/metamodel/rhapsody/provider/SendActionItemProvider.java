/*
 * Supplies the editor view of a SendAction model object: an icon, a label from its name, property
 * sheet entries for argument values, target and event, and viewer notifications on change.
 * getPropertyDescriptors builds the descriptor list once, on top of the entries from the Action
 * provider, and caches it in the shared itemPropertyDescriptors field. The add methods append to
 * that field, so they rely on the base call having created it first. Changes to one feature only
 * refresh labels here, and all others go to the Action provider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class SendActionItemProvider extends ActionItemProvider {
	public SendActionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Settable, single-line entry with unsorted choices and the generic value icon.
	 */
	protected void addArgumentValuesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SendAction_argumentValues_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SendAction_argumentValues_feature",
						"_UI_SendAction_type"), RhapsodyPackage.eINSTANCE.getSendAction_ArgumentValues(), true, false,
				false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * Settable and single-line, with its choices sorted and no static image.
	 */
	protected void addEventPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SendAction_event_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SendAction_event_feature", "_UI_SendAction_type"),
				RhapsodyPackage.eINSTANCE.getSendAction_Event(), true, false, true, null, null, null));
	}

	/**
	 * Same settings as the event entry: settable, single-line and sorted choices.
	 */
	protected void addTargetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_SendAction_target_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_SendAction_target_feature", "_UI_SendAction_type"),
				RhapsodyPackage.eINSTANCE.getSendAction_Target(), true, false, true, null, null, null));
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SendAction")); //$NON-NLS-1$
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// Order sets the property sheet order: inherited Action entries, then argument values,
		// target and event. The list is built once and reused.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addArgumentValuesPropertyDescriptor(object);
			addTargetPropertyDescriptor(object);
			addEventPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public String getText(Object object) {
		String label = ((SendAction) object).getName();
		// A null or empty name gives only the type label; otherwise the name follows the type
		// label after a space.
		return label == null || label.length() == 0 ? getString("_UI_SendAction_type") : getString("_UI_SendAction_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SendAction.class)) {
		// Feature 36 triggers a label update without a content refresh and returns before reaching
		// super.
		case 36:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}
}
