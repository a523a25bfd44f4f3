/*
 * Item provider for InstanceValue, built on ValueSpecificationItemProvider, that adds one
 * descriptor for the value reference, its own icon and a name-based label. The descriptor list is
 * created on first request and cached. Notifications refresh child wrappers and are then passed to
 * the superclass unchanged.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.InstanceValue} object.
 */
public class InstanceValueItemProvider extends ValueSpecificationItemProvider {

	public InstanceValueItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Here value is a reference, so it sorts its choices and has no static image, unlike the value
	 * attribute of LiteralSpecification.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InstanceValue_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InstanceValue_value_feature", "_UI_InstanceValue_type"),
				 RhapsodyPackage.eINSTANCE.getInstanceValue_Value(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The superclass call fills in the inherited ValueSpecification descriptors before
			// value is appended.
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InstanceValue")); //$NON-NLS-1$
	}

	public String getText(Object object) {
		// A null or empty name yields the type string alone; otherwise the type string, a space
		// and the name.
		String label = ((InstanceValue)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_InstanceValue_type") : //$NON-NLS-1$
			getString("_UI_InstanceValue_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
