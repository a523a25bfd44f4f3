package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup} object.
 * @generated
 */
public class FunctionNodeGroupItemProvider
	extends BaseFunctionNodeItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	public FunctionNodeGroupItemProvider(AdapterFactory adapterFactory) {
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
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeGroups());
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
		return overlayImage(object, getResourceLocator().getImage("full/obj16/FunctionNodeGroup"));
	}

	@Override
	public String getText(Object object) {
		String label = ((FunctionNodeGroup)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_FunctionNodeGroup_type") :
			getString("_UI_FunctionNodeGroup_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(FunctionNodeGroup.class)) {
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS:
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS:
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
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getFunctionNodeGroup_FunctionNodeGroups(),
				 OdxFactory.eINSTANCE.createFunctionNodeGroup()));
	}

}
