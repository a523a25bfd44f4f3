package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.BaseFunctionNode;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.BaseFunctionNode} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class BaseFunctionNodeItemProvider extends ODXIdentifiedObjectItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BaseFunctionNodeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseFunctionNode_FunctionInParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseFunctionNode_FunctionOutParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseFunctionNode_ComponentConnectors());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseFunctionNode_Sdg());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((BaseFunctionNode)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_BaseFunctionNode_type") :
			getString("_UI_BaseFunctionNode_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature IDs 4-12 of BaseFunctionNode change the content
		switch (notification.getFeatureID(BaseFunctionNode.class)) {
			case OdxPackage.BASE_FUNCTION_NODE__DESC:
			case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
			case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
			case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
			case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS:
			case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS:
			case OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS:
			case OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS:
			case OdxPackage.BASE_FUNCTION_NODE__SDG:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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
				(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
				 OdxFactory.eINSTANCE.createAdminData()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXAudienceObject_Audience(),
				 OdxFactory.eINSTANCE.createAudience()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_FunctionInParams(),
				 OdxFactory.eINSTANCE.createFunctionInParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_FunctionOutParams(),
				 OdxFactory.eINSTANCE.createFunctionOutParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_ComponentConnectors(),
				 OdxFactory.eINSTANCE.createComponentConnector()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_MultipleEcuJobRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseFunctionNode_Sdg(),
				 OdxFactory.eINSTANCE.createSdg()));
	}

}
