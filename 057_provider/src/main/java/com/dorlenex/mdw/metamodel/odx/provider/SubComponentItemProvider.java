package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SubComponent;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.SubComponent} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class SubComponentItemProvider 
	extends ODXIdentifiedObjectItemProvider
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
	public SubComponentItemProvider(AdapterFactory adapterFactory) {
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

			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Semantic feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSemanticPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SubComponent_semantic_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SubComponent_semantic_feature", "_UI_SubComponent_type"),
				 OdxPackage.eINSTANCE.getSubComponent_Semantic(),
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponent_SubComponentPatterns());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponent_SubComponentParamConnectors());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponent_TableRowConnectors());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponent_EnvDataConnectors());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSubComponent_DtcConnectors());
		}
		return childrenFeatures;
	}

	/**
	 * {@inheritDoc}
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the SubComponent icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SubComponent"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((SubComponent)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_SubComponent_type") :
			getString("_UI_SubComponent_type") + " " + label;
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

		switch (notification.getFeatureID(SubComponent.class)) {
			case OdxPackage.SUB_COMPONENT__DESC:
			case OdxPackage.SUB_COMPONENT__LONG_NAME:
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS:
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS:
			case OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS:
			case OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS:
			case OdxPackage.SUB_COMPONENT__DTC_CONNECTORS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.SUB_COMPONENT__SEMANTIC:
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
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponent_SubComponentPatterns(),
				 OdxFactory.eINSTANCE.createSubComponentPattern()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponent_SubComponentParamConnectors(),
				 OdxFactory.eINSTANCE.createSubComponentParamConnector()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponent_TableRowConnectors(),
				 OdxFactory.eINSTANCE.createTableRowConnector()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponent_EnvDataConnectors(),
				 OdxFactory.eINSTANCE.createEnvDataConnector()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSubComponent_DtcConnectors(),
				 OdxFactory.eINSTANCE.createDtcConnector()));
	}

}
