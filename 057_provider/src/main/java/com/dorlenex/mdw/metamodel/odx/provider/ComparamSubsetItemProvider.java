package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ComparamSubset;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ComparamSubset} object.
 * @generated
 */
public class ComparamSubsetItemProvider
	extends ODXCategoryItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public ComparamSubsetItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addCategoryPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addCategoryPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ComparamSubset_category_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ComparamSubset_category_feature", "_UI_ComparamSubset_type"),
				 OdxPackage.eINSTANCE.getComparamSubset_Category(),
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getComparamSubset_Comparams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getComparamSubset_ComplexComparams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getComparamSubset_DataObjectProps());
			childrenFeatures.add(OdxPackage.eINSTANCE.getComparamSubset_UnitSpec());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ComparamSubset"));
	}

	@Override
	public String getText(Object object) {
		String label = ((ComparamSubset)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_ComparamSubset_type") :
			getString("_UI_ComparamSubset_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(ComparamSubset.class)) {
			case OdxPackage.COMPARAM_SUBSET__CATEGORY:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.COMPARAM_SUBSET__COMPARAMS:
			case OdxPackage.COMPARAM_SUBSET__COMPLEX_COMPARAMS:
			case OdxPackage.COMPARAM_SUBSET__DATA_OBJECT_PROPS:
			case OdxPackage.COMPARAM_SUBSET__UNIT_SPEC:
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
				(OdxPackage.eINSTANCE.getComparamSubset_Comparams(),
				 OdxFactory.eINSTANCE.createComparam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getComparamSubset_ComplexComparams(),
				 OdxFactory.eINSTANCE.createComplexComparam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getComparamSubset_DataObjectProps(),
				 OdxFactory.eINSTANCE.createDataObjectProp()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getComparamSubset_UnitSpec(),
				 OdxFactory.eINSTANCE.createUnitSpec()));
	}

}
