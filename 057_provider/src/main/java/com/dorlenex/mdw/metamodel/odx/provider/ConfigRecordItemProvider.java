package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ConfigRecord;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ConfigRecord} object.
 * <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class ConfigRecordItemProvider extends ODXNamedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public ConfigRecordItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_ConfigIdItem());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_DiagCommDataConnectors());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_ConfigId());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_DataRecords());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_SystemItems());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_DataIdItem());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_OptionItems());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigRecord_DefaultDataRecordSnref());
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
	 * This returns the ConfigRecord image.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ConfigRecord"));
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
		String label = ((ConfigRecord) object).getShortName();
		return label == null || label.length() == 0 ? getString("_UI_ConfigRecord_type") : getString("_UI_ConfigRecord_type") + " " //$NON-NLS-1$ //$NON-NLS-2$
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
		switch (notification.getFeatureID(ConfigRecord.class)) {
			case OdxPackage.CONFIG_RECORD__DESC:
			case OdxPackage.CONFIG_RECORD__LONG_NAME:
			case OdxPackage.CONFIG_RECORD__SDGS:
			case OdxPackage.CONFIG_RECORD__AUDIENCE:
			case OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM:
			case OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS:
			case OdxPackage.CONFIG_RECORD__CONFIG_ID:
			case OdxPackage.CONFIG_RECORD__DATA_RECORDS:
			case OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS:
			case OdxPackage.CONFIG_RECORD__DATA_ID_ITEM:
			case OdxPackage.CONFIG_RECORD__OPTION_ITEMS:
			case OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF:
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
						OdxPackage.eINSTANCE.getConfigRecord_ConfigIdItem(),
						OdxFactory.eINSTANCE.createConfigIdItem()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_DiagCommDataConnectors(),
						OdxFactory.eINSTANCE.createDiagCommDataConnector()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_ConfigId(),
						OdxFactory.eINSTANCE.createIdentValue()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_DataRecords(),
						OdxFactory.eINSTANCE.createDataRecord()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_SystemItems(),
						OdxFactory.eINSTANCE.createSystemItem()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_DataIdItem(),
						OdxFactory.eINSTANCE.createDataIdItem()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_OptionItems(),
						OdxFactory.eINSTANCE.createOptionItem()));

		newChildDescriptors.add(
				createChildParameter(
						OdxPackage.eINSTANCE.getConfigRecord_DefaultDataRecordSnref(),
						OdxFactory.eINSTANCE.createSnref()));
	}

}
