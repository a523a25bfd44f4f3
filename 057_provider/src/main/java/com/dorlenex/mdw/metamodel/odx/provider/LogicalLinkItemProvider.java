package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.LogicalLink;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.LogicalLink} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class LogicalLinkItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LogicalLinkItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_LinkComparamRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLogicalLink_ProtStackSnref());
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EStructuralFeature getChildFeature(final Object object, final Object child) {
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
		String label = ((LogicalLink)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_LogicalLink_type") :
			getString("_UI_LogicalLink_type") + " " + label;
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

		switch (notification.getFeatureID(LogicalLink.class)) {
			case OdxPackage.LOGICAL_LINK__DESC:
			case OdxPackage.LOGICAL_LINK__LONG_NAME:
			case OdxPackage.LOGICAL_LINK__GATEWAY_LOGICAL_LINK_REFS:
			case OdxPackage.LOGICAL_LINK__PHYSICAL_VEHICLE_LINK_REF:
			case OdxPackage.LOGICAL_LINK__PROTOCOL_REF:
			case OdxPackage.LOGICAL_LINK__FUNCTIONAL_GROUP_REF:
			case OdxPackage.LOGICAL_LINK__BASE_VARIANT_REF:
			case OdxPackage.LOGICAL_LINK__ECU_PROXY_REFS:
			case OdxPackage.LOGICAL_LINK__LINK_COMPARAM_REFS:
			case OdxPackage.LOGICAL_LINK__PROT_STACK_SNREF:
				fireNotifyChanged(new ViewerNotification(notification,
						notification.getNotifier(), true, false));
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
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_LinkComparamRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLogicalLink_ProtStackSnref(),
				 OdxFactory.eINSTANCE.createSnref()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getCreateChildText(final Object owner, final Object feature, final Object child, final Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_GatewayLogicalLinkRefs() ||
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_PhysicalVehicleLinkRef() ||
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_ProtocolRef() ||
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_FunctionalGroupRef() ||
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_BaseVariantRef() ||
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_EcuProxyRefs() ||
			childFeature == OdxPackage.eINSTANCE.getLogicalLink_LinkComparamRefs();

		if (qualify) {
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
