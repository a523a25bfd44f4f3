package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class DynIdDefModeInfoItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DynIdDefModeInfoItemProvider(AdapterFactory adapterFactory) {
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

			addDefModePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Def Mode feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDefModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_DynIdDefModeInfo_defMode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_DynIdDefModeInfo_defMode_feature", "_UI_DynIdDefModeInfo_type"),
				 OdxPackage.eINSTANCE.getDynIdDefModeInfo_DefMode(),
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
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_SupportedDynIds());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDynIdDefModeInfo_SelectionTableRefs());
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
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the DynIdDefModeInfo image.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DynIdDefModeInfo"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((DynIdDefModeInfo)object).getDefMode();
		return label == null || label.length() == 0 ?
			getString("_UI_DynIdDefModeInfo_type") :
			getString("_UI_DynIdDefModeInfo_type") + " " + label;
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

		switch (notification.getFeatureID(DynIdDefModeInfo.class)) {
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DEF_MODE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__EANNOTATIONS:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS:
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS:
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
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_SupportedDynIds(),
				 OdxFactory.eINSTANCE.createSupportedDynId()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getDynIdDefModeInfo_SelectionTableRefs(),
				 OdxFactory.eINSTANCE.createSelectionTableRefs()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return OdxEditPlugin.INSTANCE;
	}

	/**
	 * Return the string for a createChildCommand describing the given feature and child.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		boolean qualify =
			feature == OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageRef() ||
			feature == OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageRef() ||
			feature == OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageRef() ||
			feature == OdxPackage.eINSTANCE.getDynIdDefModeInfo_ClearDynDefMessageSnref() ||
			feature == OdxPackage.eINSTANCE.getDynIdDefModeInfo_ReadDynDefMessageSnref() ||
			feature == OdxPackage.eINSTANCE.getDynIdDefModeInfo_DynDefMessageSnref();
		
		if (qualify) {
			return getString("_UI_CreateChild_text2",
				new Object[] { getTypeText(child), getFeatureText(feature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
