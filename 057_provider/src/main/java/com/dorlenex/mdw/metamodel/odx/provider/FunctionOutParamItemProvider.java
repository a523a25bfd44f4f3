package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.FunctionOutParam;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.FunctionOutParam} object.
 */
public class FunctionOutParamItemProvider extends ODXNamedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public FunctionOutParamItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once per provider and cached in the inherited field; later
		// calls return that same list.
		if (itemPropertyDescriptors == null) {
			// No descriptors are added here, so the property sheet shows only the ones the
			// superclass registers.
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the structural features whose values are the children of the adapted object.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			// The superclass creates the childrenFeatures list and fills in its own features
			// first. The adds below depend on the list already existing.
			super.getChildrenFeatures(object);
			// The order of these adds sets the order of child groups in the tree. Desc and
			// LongName are inherited features, but they are listed here so their values show as
			// children.
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionOutParam_PhysicalType());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionOutParam_OutParamIfSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionOutParam_FunctionDiagCommConnector());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the child feature of the object. If the possibility of an object being its own child is precluded, then this overrides {@link org.eclipse.emf.edit.provider.ItemProviderAdapter#getChildFeature(Object, Object)} to simply call it. Otherwise it must be overridden to account for the structure of its model and the possibility of the object being its own child.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns FunctionOutParam.gif.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/FunctionOutParam"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((FunctionOutParam) object).getShortName();
		// A null or empty short name yields just the type name. A short name "P1" yields the type
		// name, a space, then "P1".
		return label == null || label.length() == 0 ? getString("_UI_FunctionOutParam_type") : getString("_UI_FunctionOutParam_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and,
	 * for the features handled here, by firing a viewer notification that refreshes the content;
	 * other features are passed to the superclass.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are refreshed before any viewer is told to update, so a refresh
		// never sees stale children.
		updateChildren(notification);

		// The case values are feature IDs relative to FunctionOutParam. If features are inserted
		// or reordered in the metamodel, these literals must be renumbered to match.
		switch (notification.getFeatureID(FunctionOutParam.class)) {
		case OdxPackage.FUNCTION_OUT_PARAM__DESC:
		case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME:
		case OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF:
		case OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE:
		case OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF:
		case OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
			// This refreshes the content (true) but not the label (false). These features change
			// what appears under the node, not its own text.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		default:
			// Feature IDs not listed above, including the inherited ones, are left to the
			// superclass.
			super.notifyChanged(notification);
		}
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited create-child entries come first; each entry below becomes one create-child
		// menu action.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));

		// UnitRef offers twelve concrete reference types, one menu entry each. Removing a line
		// removes that choice from the menu only.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_UnitRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_PhysicalType(), OdxFactory.eINSTANCE.createPhysicalType()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_OutParamIfSnref(), OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionOutParam_FunctionDiagCommConnector(), OdxFactory.eINSTANCE.createFunctionDiagCommConnector()));
	}

}
