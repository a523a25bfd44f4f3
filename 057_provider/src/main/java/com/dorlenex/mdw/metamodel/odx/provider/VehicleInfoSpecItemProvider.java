package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.VehicleInfoSpec} object.
 * @generated
 */
public class VehicleInfoSpecItemProvider
	extends ODXCategoryItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public VehicleInfoSpecItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInfoSpec_InfoComponents());
			childrenFeatures.add(OdxPackage.eINSTANCE.getVehicleInfoSpec_VehicleInformations());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/VehicleInfoSpec"));
	}

	@Override
	public String getText(Object object) {
		String label = ((VehicleInfoSpec)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_VehicleInfoSpec_type") :
			getString("_UI_VehicleInfoSpec_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(VehicleInfoSpec.class)) {
			case OdxPackage.VEHICLE_INFO_SPEC__INFO_COMPONENTS:
			case OdxPackage.VEHICLE_INFO_SPEC__VEHICLE_INFORMATIONS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getVehicleInfoSpec_InfoComponents(),
				 OdxFactory.eINSTANCE.createEcuProxy()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getVehicleInfoSpec_InfoComponents(),
				 OdxFactory.eINSTANCE.createModelYear()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getVehicleInfoSpec_InfoComponents(),
				 OdxFactory.eINSTANCE.createOem()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getVehicleInfoSpec_InfoComponents(),
				 OdxFactory.eINSTANCE.createVehicleModel()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getVehicleInfoSpec_InfoComponents(),
				 OdxFactory.eINSTANCE.createVehicleType()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getVehicleInfoSpec_VehicleInformations(),
				 OdxFactory.eINSTANCE.createVehicleInformation()));
	}

}
