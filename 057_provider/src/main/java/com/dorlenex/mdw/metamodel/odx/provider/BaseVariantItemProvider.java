package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.BaseVariant;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.BaseVariant} object.
 * @generated
 */
public class BaseVariantItemProvider
	extends HierarchyElementItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public BaseVariantItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseVariant_DiagVariables());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseVariant_VariableGroups());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseVariant_DynDefinedSpec());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseVariant_BaseVariantPattern());
			childrenFeatures.add(OdxPackage.eINSTANCE.getBaseVariant_ParentRefs());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BaseVariant"));
	}

	@Override
	public String getText(Object object) {
		String label = ((BaseVariant)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_BaseVariant_type") :
			getString("_UI_BaseVariant_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(BaseVariant.class)) {
			case OdxPackage.BASE_VARIANT__DIAG_VARIABLES:
			case OdxPackage.BASE_VARIANT__VARIABLE_GROUPS:
			case OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC:
			case OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN:
			case OdxPackage.BASE_VARIANT__PARENT_REFS:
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
				(OdxPackage.eINSTANCE.getBaseVariant_DiagVariables(),
				 OdxFactory.eINSTANCE.createDiagVariables()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_VariableGroups(),
				 OdxFactory.eINSTANCE.createVariableGroup()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_DynDefinedSpec(),
				 OdxFactory.eINSTANCE.createDynDefinedSpec()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_BaseVariantPattern(),
				 OdxFactory.eINSTANCE.createBaseVariantPattern()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_ParentRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_ParentRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_ParentRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getBaseVariant_ParentRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));
	}

}
