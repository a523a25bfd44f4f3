/*
 * Adapts BaselineSet objects for EMF editors. It extends the BaselineInfo descriptors with an open
 * flag, shown with a boolean icon, and a baselines property with sorted choices. It uses its own
 * icon and type string in the label, which is still taken from the suffix. Only a change to open
 * is handled here; every other change, including edits to the inherited fields, is passed to
 * BaselineInfoItemProvider.notifyChanged.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.BaselineSet} object.
 */
public class BaselineSetItemProvider extends BaselineInfoItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public BaselineSetItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// On the first call the BaselineInfo descriptors are built by super, then open and
		// baselines are appended. The list is cached after that.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addOpenPropertyDescriptor(object);
			addBaselinesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Open feature.
	 */
	protected void addOpenPropertyDescriptor(Object object) {
		// BOOLEAN_VALUE_IMAGE gives the open flag a boolean icon in the property sheet. The
		// property is settable.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineSet_open_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineSet_open_feature", "_UI_BaselineSet_type"),
				 DoorsPackage.Literals.BASELINE_SET__OPEN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Baselines feature.
	 */
	protected void addBaselinesPropertyDescriptor(Object object) {
		// Settable, with sorted choices and no static icon. This feature is not in the switch
		// below, so its changes fall through to the superclass.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_BaselineSet_baselines_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_BaselineSet_baselines_feature", "_UI_BaselineSet_type"),
				 DoorsPackage.Literals.BASELINE_SET__BASELINES,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns the BaselineSet image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BaselineSet")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label uses the inherited suffix. For example, "b" gives the _UI_BaselineSet_type
		// string followed by " b"; an empty suffix gives the type string alone.
		String label = ((BaselineSet) object).getSuffix();
		return label == null || label.length() == 0 ?
			getString("_UI_BaselineSet_type") : //$NON-NLS-1$
			getString("_UI_BaselineSet_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(BaselineSet.class)) {
			case DoorsPackage.BASELINE_SET__OPEN:
				// Toggling open only changes displayed text, so a label update is requested and
				// the superclass is not called.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Inherited fields such as the suffix are refreshed by the BaselineInfo switch that this
		// call reaches.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
