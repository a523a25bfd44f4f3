/*
 * Adapts VehicleInformation model objects for EMF editors: it supplies their tree children, label
 * text, icon and Create Child menu, and turns model change notifications into viewer refreshes.
 * getChildrenFeatures and collectNewChildDescriptors both extend what the
 * ODXInvariantIdentifiedObjectItemProvider superclass contributes. notifyChanged handles the seven
 * features this class adds as children. When a child feature is added or removed, all three
 * methods must be changed together.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VehicleInformation;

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

public class VehicleInformationItemProvider extends ODXInvariantIdentifiedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * The adapter factory is handed to the superclass, which uses it to find the adapters of child
	 * objects.
	 */
	public VehicleInformationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached in the inherited field. This class adds none of
		// its own, so the list holds only what the superclass contributes.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The list is filled only on the first call and cached after that. The superclass call
		// must come first, because the add calls below extend the list it creates. Its features
		// therefore come before these seven in the tree.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInformation_VehicleConnectors());
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInformation_LogicalLinks());
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInformation_EcuGroups());
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInformation_PhysicalVehicleLinks());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so a child is matched against the children features listed above.
		return super.getChildFeature(object, child);
	}

	public Object getImage(Object object) {
		// The icon key is resolved through the inherited resource locator, and overlayImage may
		// decorate the image before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/VehicleInformation"));
	}

	@Override
	public String getText(Object object) {
		String label = ((VehicleInformation) object).getShortName();
		// A null or empty short name yields the bare type label. Otherwise the name follows after
		// one space, so a short name of VI_1 gives the type label, a space, then VI_1.
		return label == null || label.length() == 0 ? 
			getString("_UI_VehicleInformation_type") :
			getString("_UI_VehicleInformation_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Runs first so that any cached child wrappers match the model before viewers are told to
		// refresh.
		updateChildren(notification);

		switch (notification.getFeatureID(VehicleInformation.class)) {
			case OdxPackage.VEHICLE_INFORMATION__DESC:
			case OdxPackage.VEHICLE_INFORMATION__LONG_NAME:
			case OdxPackage.VEHICLE_INFORMATION__INFO_COMPONENT_REFS:
			case OdxPackage.VEHICLE_INFORMATION__VEHICLE_CONNECTORS:
			case OdxPackage.VEHICLE_INFORMATION__LOGICAL_LINKS:
			case OdxPackage.VEHICLE_INFORMATION__ECU_GROUPS:
			case OdxPackage.VEHICLE_INFORMATION__PHYSICAL_VEHICLE_LINKS:
				// Asks for a content refresh of the notifier's subtree and no label update, since
				// these features change the children and not the short name shown in the label.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Features not listed above, such as the short name, go to the superclass.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Superclass candidates come first. Each call below pairs a feature with a fresh prototype
		// object that the editor offers as a Create Child action.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));

		// This feature gets eleven candidates, from ODXLink through StateTransitionRef, so each
		// appears as a separate menu entry under it.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_InfoComponentRefs(), OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_VehicleConnectors(), OdxFactory.eINSTANCE.createVehicleConnector()));

		// Logical links can be created as either gateway or member links.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_LogicalLinks(), OdxFactory.eINSTANCE.createGatewayLogicalLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_LogicalLinks(), OdxFactory.eINSTANCE.createMemberLogicalLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_EcuGroups(), OdxFactory.eINSTANCE.createEcuGroup()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getVehicleInformation_PhysicalVehicleLinks(), OdxFactory.eINSTANCE.createPhysicalVehicleLink()));
	}
}
