package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Protocol;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Protocol} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ProtocolItemProvider
	extends HierarchyElementItemProvider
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
	public ProtocolItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getProtocol_ProtStackSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getProtocol_ParentRefs());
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
	 * This returns the Protocol icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Protocol"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((Protocol) object).getShortName();
		return label == null || label.length() == 0
			? getString("_UI_Protocol_type")
			: getString("_UI_Protocol_type") + " " + label;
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

		switch (notification.getFeatureID(Protocol.class)) {
			case OdxPackage.PROTOCOL__COMPARAM_SPEC_REF:
			case OdxPackage.PROTOCOL__PROT_STACK_SNREF:
			case OdxPackage.PROTOCOL__PARENT_REFS:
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
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ProtStackSnref(),
				OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ParentRefs(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ParentRefs(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ParentRefs(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getProtocol_ParentRefs(),
				OdxFactory.eINSTANCE.createProtocolRef()));
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.provider.HierarchyElementItemProvider#getCreateChildText(java.lang.Object,
	 *      java.lang.Object, java.lang.Object, java.util.Collection)
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// These features share child types, so their creation text names the feature too
		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getDiagLayer_ImportRefs() ||
				childFeature == OdxPackage.eINSTANCE.getProtocol_ComparamSpecRef() ||
				childFeature == OdxPackage.eINSTANCE.getProtocol_ParentRefs() ||
				childFeature == OdxPackage.eINSTANCE.getHierarchyElement_ComparamRefs();

		if (qualify) {
			return getString("_UI_CreateChild_text2",
					new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
