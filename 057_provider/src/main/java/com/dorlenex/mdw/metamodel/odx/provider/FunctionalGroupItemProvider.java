package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.FunctionalGroup;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.FunctionalGroup} object.
 * @generated
 */
public class FunctionalGroupItemProvider
	extends HierarchyElementItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public FunctionalGroupItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionalGroup_DiagVariables());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionalGroup_VariableGroups());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionalGroup_ParentRefs());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/FunctionalGroup"));
	}

	@Override
	public String getText(Object object) {
		String label = ((FunctionalGroup)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_FunctionalGroup_type") :
			getString("_UI_FunctionalGroup_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(FunctionalGroup.class)) {
			case OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES:
			case OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS:
			case OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS:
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
				(OdxPackage.eINSTANCE.getFunctionalGroup_DiagVariables(),
				 OdxFactory.eINSTANCE.createDiagVariables()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionalGroup_VariableGroups(),
				 OdxFactory.eINSTANCE.createVariableGroup()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionalGroup_ParentRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionalGroup_ParentRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionalGroup_ParentRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionalGroup_ParentRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));
	}

}
