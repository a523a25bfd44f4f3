package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.CompuScale;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.CompuScale} object.
 * @generated
 */
public class CompuScaleItemProvider
	extends ODXDescribedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public CompuScaleItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getCompuScale_ShortLabel());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCompuScale_LowerLimit());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCompuScale_UpperLimit());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCompuScale_CompuInverseValue());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCompuScale_CompuConst());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCompuScale_CompuRationalCoeffs());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/CompuScale"));
	}

	@Override
	public String getText(Object object) {
		return getString("_UI_CompuScale_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(CompuScale.class)) {
			case OdxPackage.COMPU_SCALE__SHORT_LABEL:
			case OdxPackage.COMPU_SCALE__LOWER_LIMIT:
			case OdxPackage.COMPU_SCALE__UPPER_LIMIT:
			case OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE:
			case OdxPackage.COMPU_SCALE__COMPU_CONST:
			case OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS:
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
				(OdxPackage.eINSTANCE.getCompuScale_ShortLabel(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCompuScale_ShortLabel(),
				 OdxFactory.eINSTANCE.createText()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCompuScale_LowerLimit(),
				 OdxFactory.eINSTANCE.createLimit()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCompuScale_UpperLimit(),
				 OdxFactory.eINSTANCE.createLimit()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCompuScale_CompuInverseValue(),
				 OdxFactory.eINSTANCE.createCompuInverseValue()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCompuScale_CompuConst(),
				 OdxFactory.eINSTANCE.createCompuConst()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCompuScale_CompuRationalCoeffs(),
				 OdxFactory.eINSTANCE.createCompuRationalCoeffs()));
	}

}
