package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ODX} object.
 */
public class ODXItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public ODXItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached in itemPropertyDescriptors. Later calls return
		// that list whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list, so it must run before the adds below.
			super.getPropertyDescriptors(object);

			// The returned list keeps the order of these calls.
			addModelVersionPropertyDescriptor(object);
			addOdxCategoryPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Model Version feature.
	 */
	protected void addModelVersionPropertyDescriptor(Object object) {
		// The cast requires the factory to be a ComposeableAdapterFactory, or this throws
		// ClassCastException. The root factory lets values of other packages find their own
		// providers. Flags: settable, single line, choices unsorted.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODX_modelVersion_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODX_modelVersion_feature", "_UI_ODX_type"),
						OdxPackage.eINSTANCE.getODX_ModelVersion(),
						true, 
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, 
						null, null));
	}

	/**
	 * This adds a property descriptor for the Odx Category feature.
	 */
	protected void addOdxCategoryPropertyDescriptor(Object object) {
		// Not settable, so the property is read-only. It has no static image, category or filter
		// flags.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_ODX_odxCategory_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_ODX_odxCategory_feature", "_UI_ODX_type"),
						OdxPackage.eINSTANCE.getODX_OdxCategory(),
						false,
						false,
						false, null, null,
						null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Cached like the descriptors. This order sets the child order in the tree, and
		// annotations come first. The same list is searched to pick a feature for add, remove and
		// move commands.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_DiagLayerContainer());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_ComparamSpec());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_VehicleInfoSpec());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_Flash());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_EcuConfig());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_MultipleEcuJobSpec());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_ComparamSubset());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODX_FunctionDictionary());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the child feature suitable for a particular child.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the ODX image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ODX"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty model version falls back to the bare type name. A version "x" gives the
		// type name, one space, then "x".
		String label = ((ODX)object).getModelVersion();
		return label == null || label.length() == 0 ?
			getString("_UI_ODX_type") :
			getString("_UI_ODX_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it
	 * passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before viewers are told, so a content refresh shows the new
		// children.
		updateChildren(notification);

		// IDs 0 to 8 refresh the element's contents without relabeling it. ID 9 only updates its
		// label. Any other ID goes to the superclass.
		switch (notification.getFeatureID(ODX.class)) {
			case OdxPackage.ODX__EANNOTATIONS:
			case OdxPackage.ODX__DIAG_LAYER_CONTAINER:
			case OdxPackage.ODX__COMPARAM_SPEC:
			case OdxPackage.ODX__VEHICLE_INFO_SPEC:
			case OdxPackage.ODX__FLASH:
			case OdxPackage.ODX__ECU_CONFIG:
			case OdxPackage.ODX__MULTIPLE_ECU_JOB_SPEC:
			case OdxPackage.ODX__COMPARAM_SUBSET:
			case OdxPackage.ODX__FUNCTION_DICTIONARY:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.ODX__MODEL_VERSION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child descriptors come first. Each entry below pairs a child feature with a
		// new instance from OdxFactory.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_DiagLayerContainer(),
				 OdxFactory.eINSTANCE.createDiagLayerContainer()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_ComparamSpec(),
				 OdxFactory.eINSTANCE.createComparamSpec()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_VehicleInfoSpec(),
				 OdxFactory.eINSTANCE.createVehicleInfoSpec()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_Flash(),
				 OdxFactory.eINSTANCE.createFlash()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_EcuConfig(),
				 OdxFactory.eINSTANCE.createEcuConfig()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_MultipleEcuJobSpec(),
				 OdxFactory.eINSTANCE.createMultipleEcuJobSpec()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_ComparamSubset(),
				 OdxFactory.eINSTANCE.createComparamSubset()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODX_FunctionDictionary(),
				 OdxFactory.eINSTANCE.createFunctionDictionary()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		return OdxEditPlugin.INSTANCE;
	}

}
