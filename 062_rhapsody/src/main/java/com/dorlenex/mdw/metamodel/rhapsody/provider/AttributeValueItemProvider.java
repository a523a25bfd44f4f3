/*
 * Presents AttributeValue objects, and unlike the other providers here it extends
 * ItemProviderAdapter directly. It implements the EMF content, tree, label and property-source
 * interfaces itself and supplies its own resource locator. It exposes a value text property and an
 * attribute reference, and it labels items from the value rather than from a name.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.AttributeValue} object.
 */
public class AttributeValueItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public AttributeValueItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * value is an editable, single-line, unsorted text property shown with the generic value
	 * image.
	 */
	protected void addValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AttributeValue_value_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AttributeValue_value_feature", "_UI_AttributeValue_type"),
				 RhapsodyPackage.eINSTANCE.getAttributeValue_Value(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * attribute is a settable reference with sorted choices and no static image.
	 */
	protected void addAttributePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_AttributeValue_attribute_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_AttributeValue_attribute_feature", "_UI_AttributeValue_type"),
				 RhapsodyPackage.eINSTANCE.getAttributeValue_Attribute(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * The superclass is ItemProviderAdapter, so the call before the adds yields only that base
	 * class's properties, to which value and attribute are appended once and then cached.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValuePropertyDescriptor(object);
			addAttributePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/AttributeValue")); //$NON-NLS-1$
	}

	/**
	 * Every getString and getImage call in this provider resolves through the plugin instance
	 * returned here, so the string keys and icon paths must exist in that plugin.
	 */
	public ResourceLocator getResourceLocator() {
		return RhapsodyEditPlugin.INSTANCE;
	}

	/**
	 * The label uses getValue: a value of "42" gives the type string, a space and "42", while a
	 * null or empty value gives the type string alone.
	 */
	public String getText(Object object) {
		String label = ((AttributeValue)object).getValue();
		return label == null || label.length() == 0 ?
			getString("_UI_AttributeValue_type") : //$NON-NLS-1$
			getString("_UI_AttributeValue_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Only a feature ID of 1, resolved against AttributeValue, is sent as a label-only update
		// and returns early; every other change goes to the base adapter.
		switch (notification.getFeatureID(AttributeValue.class)) {
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
