/*
 * Adapts OutputParam model objects for EMF editors: it lists their editable properties, the
 * containment features shown as tree children, the label and icon, the viewer updates for each
 * model change, and the objects a user can create beneath them. Property descriptors and children
 * features are built once, on first request, into fields inherited from the item provider base
 * class, and each step calls the superclass first so the inherited entries come before the
 * OutputParam-specific ones. notifyChanged turns a model notification into a content refresh or a
 * label refresh, depending on which feature changed.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OutputParam;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.OutputParam} object.
 */
public class OutputParamItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public OutputParamItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is cached on first call; later calls return the same list, so a
		// descriptor added after that point is never seen.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// Runs after the superclass has filled in its own descriptors, so Semantic comes last
			// in the property sheet.
			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Semantic feature.
	 */
	protected void addSemanticPropertyDescriptor(Object object) {
		// The cast requires the provider to have been built from a ComposeableAdapterFactory, or a
		// ClassCastException results. The flags make Semantic settable, single-line and unsorted,
		// with the generic value icon and no category or filter flags.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_OutputParam_semantic_feature"),
						getString("_UI_PropertyDescriptor_description", "_UI_OutputParam_semantic_feature", "_UI_OutputParam_type"),
						OdxPackage.eINSTANCE.getOutputParam_Semantic(),
						true, 
						false,
						false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, 
						null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The order of these features sets the order of children in the tree: descriptions
			// first, then long names, then the DOP base reference.
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef());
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
	 * This returns the OutputParam image.
	 */
	@Override
	public Object getImage(Object object) {
		// The image is looked up through the resource locator by a relative path, and overlayImage
		// may decorate it before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/OutputParam"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty short name gives just the type string; otherwise the type string, a
		// space and the short name are joined.
		String label = ((OutputParam)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_OutputParam_type") :
			getString("_UI_OutputParam_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it
	 * passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs are resolved against OutputParam, so the case constants below line up even
		// for features defined on supertypes.
		switch (notification.getFeatureID(OutputParam.class)) {
			case OdxPackage.OUTPUT_PARAM__DESC:
			case OdxPackage.OUTPUT_PARAM__LONG_NAME:
			case OdxPackage.OUTPUT_PARAM__DOP_BASE_REF:
				// Containment features change the tree structure, so the viewer refreshes content
				// but not labels.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.OUTPUT_PARAM__SEMANTIC:
				// Semantic is a plain attribute, so only the label is updated.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any feature not handled above, including inherited ones, is passed on to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited creation options are added first, so they precede the ones listed here.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		// The DOP base reference feature is offered eleven times, once per object kind created
		// below, so the editor shows a separate "new child" choice for each.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getOutputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

}
