package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.MatchingRequestParam;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.MatchingRequestParam} object.
 * @generated
 */
public class MatchingRequestParamItemProvider
	extends PositionableParamItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public MatchingRequestParamItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRequestBytePosPropertyDescriptor(object);
			addByteLengthPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addRequestBytePosPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MatchingRequestParam_requestBytePos_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MatchingRequestParam_requestBytePos_feature", "_UI_MatchingRequestParam_type"),
				 OdxPackage.eINSTANCE.getMatchingRequestParam_RequestBytePos(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addByteLengthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MatchingRequestParam_byteLength_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MatchingRequestParam_byteLength_feature", "_UI_MatchingRequestParam_type"),
				 OdxPackage.eINSTANCE.getMatchingRequestParam_ByteLength(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MatchingRequestParam"));
	}

	@Override
	public String getText(Object object) {
		String label = ((MatchingRequestParam)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_MatchingRequestParam_type") :
			getString("_UI_MatchingRequestParam_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(MatchingRequestParam.class)) {
			case OdxPackage.MATCHING_REQUEST_PARAM__REQUEST_BYTE_POS:
			case OdxPackage.MATCHING_REQUEST_PARAM__BYTE_LENGTH:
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
