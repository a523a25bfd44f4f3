/*
 * Presents CallOperation objects by building on the state provider: one operation reference
 * property is added, and change handling is otherwise inherited.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.CallOperation} object.
 */
public class CallOperationItemProvider extends StateItemProvider {

	public CallOperationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * operation is a settable reference whose choice list is sorted; it has no image, category or
	 * filter flags.
	 */
	protected void addOperationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_CallOperation_operation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_CallOperation_operation_feature", "_UI_CallOperation_type"),
				 RhapsodyPackage.eINSTANCE.getCallOperation_Operation(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * operation is appended after every inherited state property the first time the list is built;
	 * after that, the cached list is returned as it is.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addOperationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/CallOperation")); //$NON-NLS-1$
	}

	/**
	 * The label is the CallOperation type string, followed by a space and the name when the name
	 * is non-empty.
	 */
	public String getText(Object object) {
		String label = ((CallOperation)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_CallOperation_type") : //$NON-NLS-1$
			getString("_UI_CallOperation_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Child caches are updated before delegating, and no feature triggers a notification of its
	 * own here.
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
