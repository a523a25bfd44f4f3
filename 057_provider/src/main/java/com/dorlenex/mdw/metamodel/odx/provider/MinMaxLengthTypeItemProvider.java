package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.MinMaxLengthType;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.MinMaxLengthType} object.
 * @generated
 */
public class MinMaxLengthTypeItemProvider
	extends DiagCodedTypeItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public MinMaxLengthTypeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addMaxLengthPropertyDescriptor(object);
			addMinLengthPropertyDescriptor(object);
			addTerminationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addMaxLengthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MinMaxLengthType_maxLength_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MinMaxLengthType_maxLength_feature", "_UI_MinMaxLengthType_type"),
				 OdxPackage.eINSTANCE.getMinMaxLengthType_MaxLength(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addMinLengthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MinMaxLengthType_minLength_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MinMaxLengthType_minLength_feature", "_UI_MinMaxLengthType_type"),
				 OdxPackage.eINSTANCE.getMinMaxLengthType_MinLength(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addTerminationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MinMaxLengthType_termination_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MinMaxLengthType_termination_feature", "_UI_MinMaxLengthType_type"),
				 OdxPackage.eINSTANCE.getMinMaxLengthType_Termination(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MinMaxLengthType"));
	}

	@Override
	public String getText(Object object) {
		return getString("_UI_MinMaxLengthType_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(MinMaxLengthType.class)) {
			case OdxPackage.MIN_MAX_LENGTH_TYPE__MAX_LENGTH:
			case OdxPackage.MIN_MAX_LENGTH_TYPE__MIN_LENGTH:
			case OdxPackage.MIN_MAX_LENGTH_TYPE__TERMINATION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
