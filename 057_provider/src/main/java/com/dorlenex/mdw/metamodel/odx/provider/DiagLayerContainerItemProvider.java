package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagLayerContainer;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagLayerContainer} object.
 * @generated
 */
public class DiagLayerContainerItemProvider
	extends ODXCategoryItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public DiagLayerContainerItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayerContainer_Protocols());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayerContainer_FunctionalGroups());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayerContainer_EcuSharedDatas());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayerContainer_BaseVariants());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayerContainer_EcuVariants());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DiagLayerContainer"));
	}

	@Override
	public String getText(Object object) {
		String label = ((DiagLayerContainer)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_DiagLayerContainer_type") :
			getString("_UI_DiagLayerContainer_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(DiagLayerContainer.class)) {
			case OdxPackage.DIAG_LAYER_CONTAINER__PROTOCOLS:
			case OdxPackage.DIAG_LAYER_CONTAINER__FUNCTIONAL_GROUPS:
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_SHARED_DATAS:
			case OdxPackage.DIAG_LAYER_CONTAINER__BASE_VARIANTS:
			case OdxPackage.DIAG_LAYER_CONTAINER__ECU_VARIANTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDiagLayerContainer_Protocols(),
				 OdxFactory.eINSTANCE.createProtocol()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDiagLayerContainer_FunctionalGroups(),
				 OdxFactory.eINSTANCE.createFunctionalGroup()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDiagLayerContainer_EcuSharedDatas(),
				 OdxFactory.eINSTANCE.createEcuSharedData()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDiagLayerContainer_BaseVariants(),
				 OdxFactory.eINSTANCE.createBaseVariant()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDiagLayerContainer_EcuVariants(),
				 OdxFactory.eINSTANCE.createEcuVariant()));
	}

}
