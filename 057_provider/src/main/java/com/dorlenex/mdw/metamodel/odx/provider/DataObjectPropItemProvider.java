package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DataObjectProp;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DataObjectProp} object.
 * <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class DataObjectPropItemProvider extends DopBaseItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public DataObjectPropItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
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
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataObjectProp_CompuMethod());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataObjectProp_DiagCodedType());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataObjectProp_PhysicalType());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataObjectProp_InternalConstr());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataObjectProp_UnitRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataObjectProp_PhysConstr());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature to use for adding the given child.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the DataObjectProp image.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DataObjectProp"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		String label = ((DataObjectProp) object).getShortName();
		return label == null || label.length() == 0 ? getString("_UI_DataObjectProp_type") : getString("_UI_DataObjectProp_type") + " " //$NON-NLS-1$ //$NON-NLS-2$
				+ label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature IDs whose changes refresh the children of the element
		switch (notification.getFeatureID(DataObjectProp.class)) {
			case OdxPackage.DATA_OBJECT_PROP__COMPU_METHOD:
			case OdxPackage.DATA_OBJECT_PROP__DIAG_CODED_TYPE:
			case OdxPackage.DATA_OBJECT_PROP__PHYSICAL_TYPE:
			case OdxPackage.DATA_OBJECT_PROP__INTERNAL_CONSTR:
			case OdxPackage.DATA_OBJECT_PROP__UNIT_REF:
			case OdxPackage.DATA_OBJECT_PROP__PHYS_CONSTR:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_CompuMethod(),
						OdxFactory.eINSTANCE.createCompuMethod()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_DiagCodedType(),
						OdxFactory.eINSTANCE.createLeadingLengthInfoType()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_DiagCodedType(),
						OdxFactory.eINSTANCE.createMinMaxLengthType()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_DiagCodedType(),
						OdxFactory.eINSTANCE.createParamLengthInfoType()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_DiagCodedType(),
						OdxFactory.eINSTANCE.createStandardLengthType()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_PhysicalType(),
						OdxFactory.eINSTANCE.createPhysicalType()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_InternalConstr(),
						OdxFactory.eINSTANCE.createInternalConstr()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_UnitRef(),
						OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataObjectProp_PhysConstr(),
						OdxFactory.eINSTANCE.createInternalConstr()));
	}

	/**
	 * This returns the create-child text, qualified by the feature for the two constraint features
	 * that share the same child type.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;
		boolean qualify = childFeature == OdxPackage.eINSTANCE.getDataObjectProp_InternalConstr()
				|| childFeature == OdxPackage.eINSTANCE.getDataObjectProp_PhysConstr();

		if (qualify) {
			return getString("_UI_CreateChild_text2", new Object[] { getTypeText(childObject), //$NON-NLS-1$
					getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
