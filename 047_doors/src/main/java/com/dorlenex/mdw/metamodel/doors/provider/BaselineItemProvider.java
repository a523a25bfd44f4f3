/*
 * Adapts Baseline objects for EMF editors. It reuses everything from BaselineInfoItemProvider: the
 * inherited descriptors, a label built from the suffix, and suffix-driven notifications. It adds a
 * Baseline icon and its own type string in the label.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.Baseline;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Baseline} object.
 */
public class BaselineItemProvider extends BaselineInfoItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public BaselineItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// No descriptors are appended, so after the first call the list holds exactly what
		// BaselineInfoItemProvider and its superclasses supply.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the Baseline image.
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage may place an extra marker on the base icon, which is loaded from the
		// plug-in resources under full/obj16/Baseline.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Baseline")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The same suffix rule as the parent applies. For example, suffix "a" gives the
		// _UI_Baseline_type string, a space and "a"; an empty suffix gives the type string alone.
		String label = ((Baseline) object).getSuffix();
		return label == null || label.length() == 0 ?
			getString("_UI_Baseline_type") : //$NON-NLS-1$
			getString("_UI_Baseline_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// There is no switch of its own, so every change, suffix changes included, is handled by
		// BaselineInfoItemProvider.notifyChanged.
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
