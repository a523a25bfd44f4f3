package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagService;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagService} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class DiagServiceItemProvider extends DiagCommItemProvider implements IEditingDomainItemProvider,
IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DiagServiceItemProvider(AdapterFactory adapterFactory) {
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

			addAddressingPropertyDescriptor(object);
			addIsCyclicPropertyDescriptor(object);
			addIsMultiplePropertyDescriptor(object);
			addTransmissionModePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Addressing feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAddressingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
			((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			getResourceLocator(),
			getString("_UI_DiagService_addressing_feature"),
			getString("_UI_PropertyDescriptor_description", "_UI_DiagService_addressing_feature", "_UI_DiagService_type"),
			OdxPackage.eINSTANCE.getDiagService_Addressing(),
			true,
			false,
			false,
			ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
			null,
			null));
	}

	/**
	 * This adds a property descriptor for the Is Cyclic feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsCyclicPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
			((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			getResourceLocator(),
			getString("_UI_DiagService_isCyclic_feature"),
			getString("_UI_PropertyDescriptor_description", "_UI_DiagService_isCyclic_feature", "_UI_DiagService_type"),
			OdxPackage.eINSTANCE.getDiagService_IsCyclic(),
			true,
			false,
			false,
			ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
			null,
			null));
	}

	/**
	 * This adds a property descriptor for the Is Multiple feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIsMultiplePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
			((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			getResourceLocator(),
			getString("_UI_DiagService_isMultiple_feature"),
			getString("_UI_PropertyDescriptor_description", "_UI_DiagService_isMultiple_feature", "_UI_DiagService_type"),
			OdxPackage.eINSTANCE.getDiagService_IsMultiple(),
			true,
			false,
			false,
			ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
			null,
			null));
	}

	/**
	 * This adds a property descriptor for the Transmission Mode feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTransmissionModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
			((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			getResourceLocator(),
			getString("_UI_DiagService_transmissionMode_feature"),
			getString("_UI_PropertyDescriptor_description", "_UI_DiagService_transmissionMode_feature", "_UI_DiagService_type"),
			OdxPackage.eINSTANCE.getDiagService_TransmissionMode(),
			true,
			false,
			false,
			ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
			null,
			null));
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagService_ComparamRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagService_RequestRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDiagService_PosResponseSuppressable());
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the DiagService image.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DiagService")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((DiagService)object).getShortName();
		return label == null || label.length() == 0 ? getString("_UI_DiagService_type") : //$NON-NLS-1$
		getString("_UI_DiagService_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
	 * viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(DiagService.class)) {
			case OdxPackage.DIAG_SERVICE__COMPARAM_REFS:
			case OdxPackage.DIAG_SERVICE__REQUEST_REF:
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_REFS:
			case OdxPackage.DIAG_SERVICE__NEG_RESPONSE_REFS:
			case OdxPackage.DIAG_SERVICE__POS_RESPONSE_SUPPRESSABLE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.DIAG_SERVICE__ADDRESSING:
			case OdxPackage.DIAG_SERVICE__IS_CYCLIC:
			case OdxPackage.DIAG_SERVICE__IS_MULTIPLE:
			case OdxPackage.DIAG_SERVICE__TRANSMISSION_MODE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
			(OdxPackage.eINSTANCE.getDiagService_ComparamRefs(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_RequestRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseRefs(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_NegResponseRefs(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
		(createChildParameter
			(OdxPackage.eINSTANCE.getDiagService_PosResponseSuppressable(),
				OdxFactory.eINSTANCE.createPosResponseSuppressable()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify =
				childFeature == OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs() ||
				childFeature == OdxPackage.eINSTANCE.getDiagService_RequestRef() ||
				childFeature == OdxPackage.eINSTANCE.getDiagService_PosResponseRefs() ||
				childFeature == OdxPackage.eINSTANCE.getDiagService_NegResponseRefs() ||
				childFeature == OdxPackage.eINSTANCE.getDiagService_ComparamRefs() ||
				childFeature == OdxPackage.eINSTANCE.getDiagComm_PreConditionStateRefs() ||
				childFeature == OdxPackage.eINSTANCE.getDiagComm_RelatedDiagCommRefs() ||
				childFeature == OdxPackage.eINSTANCE.getDiagComm_StateTransitionRefs();

		if (qualify) {
			return getString
				("_UI_CreateChild_text2", //$NON-NLS-1$
					new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
