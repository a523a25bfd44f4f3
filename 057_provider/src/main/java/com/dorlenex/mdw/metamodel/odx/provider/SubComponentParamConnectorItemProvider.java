package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector} object.
 * @generated
 */
public class SubComponentParamConnectorItemProvider
	extends ODXIdentifiedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public SubComponentParamConnectorItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponentParamConnector_DiagCommSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponentParamConnector_OutParamIfRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponentParamConnector_InParamIfRefs());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SubComponentParamConnector"));
	}

	@Override
	public String getText(Object object) {
		String label = ((SubComponentParamConnector)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_SubComponentParamConnector_type") :
			getString("_UI_SubComponentParamConnector_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SubComponentParamConnector.class)) {
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC:
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME:
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF:
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS:
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS:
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
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponentParamConnector_DiagCommSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponentParamConnector_OutParamIfRefs(),
				 OdxFactory.eINSTANCE.createOutParamIfRefs()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponentParamConnector_InParamIfRefs(),
				 OdxFactory.eINSTANCE.createInParamIfRefs()));
	}

}
