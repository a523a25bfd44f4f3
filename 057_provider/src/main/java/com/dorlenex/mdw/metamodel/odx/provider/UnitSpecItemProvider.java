package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.UnitSpec} object.
 * @generated
 */
public class UnitSpecItemProvider
	extends ODXExtensibleObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public UnitSpecItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
			childrenFeatures.add(OdxPackage.eINSTANCE.getUnitSpec_UnitGroups());
			childrenFeatures.add(OdxPackage.eINSTANCE.getUnitSpec_Units());
			childrenFeatures.add(OdxPackage.eINSTANCE.getUnitSpec_PhysicalDimensions());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/UnitSpec"));
	}

	@Override
	public String getText(Object object) {
		return getString("_UI_UnitSpec_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(UnitSpec.class)) {
			case OdxPackage.UNIT_SPEC__ADMIN_DATA:
			case OdxPackage.UNIT_SPEC__UNIT_GROUPS:
			case OdxPackage.UNIT_SPEC__UNITS:
			case OdxPackage.UNIT_SPEC__PHYSICAL_DIMENSIONS:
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
				(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
				 OdxFactory.eINSTANCE.createAdminData()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getUnitSpec_UnitGroups(),
				 OdxFactory.eINSTANCE.createUnitGroup()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getUnitSpec_Units(),
				 OdxFactory.eINSTANCE.createUnit()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getUnitSpec_PhysicalDimensions(),
				 OdxFactory.eINSTANCE.createPhysicalDimension()));
	}

}
