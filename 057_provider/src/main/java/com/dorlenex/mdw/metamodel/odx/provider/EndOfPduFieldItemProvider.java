package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.EndOfPduField;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.EndOfPduField} object.
 * @generated
 */
public class EndOfPduFieldItemProvider
	extends FieldItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public EndOfPduFieldItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addMaxNumberOfItemsPropertyDescriptor(object);
			addMinNumberOfItemsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addMaxNumberOfItemsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EndOfPduField_maxNumberOfItems_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EndOfPduField_maxNumberOfItems_feature", "_UI_EndOfPduField_type"),
				 OdxPackage.eINSTANCE.getEndOfPduField_MaxNumberOfItems(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addMinNumberOfItemsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EndOfPduField_minNumberOfItems_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EndOfPduField_minNumberOfItems_feature", "_UI_EndOfPduField_type"),
				 OdxPackage.eINSTANCE.getEndOfPduField_MinNumberOfItems(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/EndOfPduField"));
	}

	@Override
	public String getText(Object object) {
		String label = ((EndOfPduField)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_EndOfPduField_type") :
			getString("_UI_EndOfPduField_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(EndOfPduField.class)) {
			case OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS:
			case OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS:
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
