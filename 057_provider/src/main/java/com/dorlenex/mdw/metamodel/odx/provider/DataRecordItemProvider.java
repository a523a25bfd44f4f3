package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DataRecord;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DataRecord} object.
 * <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class DataRecordItemProvider extends ODXNamedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public DataRecordItemProvider(AdapterFactory adapterFactory) {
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

			addRulePropertyDescriptor(object);
			addKeyPropertyDescriptor(object);
			addDataformatPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Rule feature.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addRulePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DataRecord_rule_feature"), getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$ //$NON-NLS-2$
						"_UI_DataRecord_rule_feature", "_UI_DataRecord_type"), //$NON-NLS-1$ //$NON-NLS-2$
				OdxPackage.eINSTANCE.getDataRecord_Rule(), true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Key feature.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DataRecord_key_feature"), getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$ //$NON-NLS-2$
						"_UI_DataRecord_key_feature", "_UI_DataRecord_type"), //$NON-NLS-1$ //$NON-NLS-2$
				OdxPackage.eINSTANCE.getDataRecord_Key(), true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dataformat feature.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addDataformatPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_DataRecord_dataformat_feature"), getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$ //$NON-NLS-2$
						"_UI_DataRecord_dataformat_feature", "_UI_DataRecord_type"), //$NON-NLS-1$ //$NON-NLS-2$
				OdxPackage.eINSTANCE.getDataRecord_Dataformat(), true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataRecord_DataId());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataRecord_Datafile());
			childrenFeatures.add(OdxPackage.eINSTANCE.getDataRecord_Data());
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
	 * This returns the DataRecord image.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DataRecord"));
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
		String label = ((DataRecord) object).getShortName();
		return label == null || label.length() == 0 ? getString("_UI_DataRecord_type") : getString("_UI_DataRecord_type") + " " //$NON-NLS-1$ //$NON-NLS-2$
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

		// first group refreshes the children, second group refreshes the label
		switch (notification.getFeatureID(DataRecord.class)) {
			case OdxPackage.DATA_RECORD__DESC:
			case OdxPackage.DATA_RECORD__LONG_NAME:
			case OdxPackage.DATA_RECORD__SDGS:
			case OdxPackage.DATA_RECORD__AUDIENCE:
			case OdxPackage.DATA_RECORD__DATA_ID:
			case OdxPackage.DATA_RECORD__DATAFILE:
			case OdxPackage.DATA_RECORD__DATA:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.DATA_RECORD__RULE:
			case OdxPackage.DATA_RECORD__KEY:
			case OdxPackage.DATA_RECORD__DATAFORMAT:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
						OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
						OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
						OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
						OdxFactory.eINSTANCE.createSdg()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getODXAudienceObject_Audience(),
						OdxFactory.eINSTANCE.createAudience()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataRecord_DataId(),
						OdxFactory.eINSTANCE.createIdentValue()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataRecord_Datafile(),
						OdxFactory.eINSTANCE.createDatafile()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getDataRecord_Data(),
						OdxFactory.eINSTANCE.createData()));
	}

}
