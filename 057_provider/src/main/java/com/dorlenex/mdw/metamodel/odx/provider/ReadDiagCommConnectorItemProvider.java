package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ReadDiagCommConnectorItemProvider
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
	public ReadDiagCommConnectorItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadParamValues());
			childrenFeatures.add(OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDataSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDataSnpathref());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the ReadDiagCommConnector icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ReadDiagCommConnector"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return getString("_UI_ReadDiagCommConnector_type");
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

		switch (notification.getFeatureID(ReadDiagCommConnector.class)) {
			case OdxPackage.READ_DIAG_COMM_CONNECTOR__EANNOTATIONS:
			case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_PARAM_VALUES:
			case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_REF:
			case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DIAG_COMM_SNREF:
			case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNREF:
			case OdxPackage.READ_DIAG_COMM_CONNECTOR__READ_DATA_SNPATHREF:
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

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadParamValues(),
				OdxFactory.eINSTANCE.createReadParamValue()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommSnref(),
				OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDataSnref(),
				OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDataSnpathref(),
				OdxFactory.eINSTANCE.createSnpathref()));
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
	 * @see org.eclipse.emf.edit.provider.ItemProviderAdapter#getCreateChildText(java.lang.Object,
	 *      java.lang.Object, java.lang.Object, java.util.Collection)
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// Both features take a Snref child, so their creation text names the feature too
		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDiagCommSnref() ||
				childFeature == OdxPackage.eINSTANCE.getReadDiagCommConnector_ReadDataSnref();

		if (qualify) {
			return getString("_UI_CreateChild_text2",
					new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
