package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ScaleConstr;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ScaleConstr} object.
 * @generated
 */
public class ScaleConstrItemProvider
	extends ODXDescribedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public ScaleConstrItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addValidityPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addValidityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ScaleConstr_validity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ScaleConstr_validity_feature", "_UI_ScaleConstr_type"),
				 OdxPackage.eINSTANCE.getScaleConstr_Validity(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getScaleConstr_ShortLabel());
			childrenFeatures.add(OdxPackage.eINSTANCE.getScaleConstr_LowerLimit());
			childrenFeatures.add(OdxPackage.eINSTANCE.getScaleConstr_UpperLimit());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ScaleConstr"));
	}

	@Override
	public String getText(Object object) {
		return getString("_UI_ScaleConstr_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ScaleConstr.class)) {
			case OdxPackage.SCALE_CONSTR__VALIDITY:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.SCALE_CONSTR__SHORT_LABEL:
			case OdxPackage.SCALE_CONSTR__LOWER_LIMIT:
			case OdxPackage.SCALE_CONSTR__UPPER_LIMIT:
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
				(OdxPackage.eINSTANCE.getScaleConstr_ShortLabel(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getScaleConstr_ShortLabel(),
				 OdxFactory.eINSTANCE.createText()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getScaleConstr_LowerLimit(),
				 OdxFactory.eINSTANCE.createLimit()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getScaleConstr_UpperLimit(),
				 OdxFactory.eINSTANCE.createLimit()));
	}

}
