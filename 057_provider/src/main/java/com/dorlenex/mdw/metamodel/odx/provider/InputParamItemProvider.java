package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.InputParam;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.InputParam} object.
 */
public class InputParamItemProvider extends ODXInvariantIdentifiedObjectItemProvider
		implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
		IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public InputParamItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once per provider and cached, so the object passed on later calls is ignored;
		// descriptors must not depend on a particular instance.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and adds the inherited descriptors. It must run
			// before the adds below, which would otherwise hit a null list, and it puts the
			// inherited entries first.
			super.getPropertyDescriptors(object);

			addPhysicalDefaultValuePropertyDescriptor(object);
			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Physical Default Value feature.
	 */
	protected void addPhysicalDefaultValuePropertyDescriptor(Object object) {
		// The adapter factory must be a ComposeableAdapterFactory or this cast throws. The flags
		// give an editable, single-line value with unsorted choices, no category and no filter
		// flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InputParam_physicalDefaultValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InputParam_physicalDefaultValue_feature", "_UI_InputParam_type"),
				 OdxPackage.eINSTANCE.getInputParam_PhysicalDefaultValue(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Semantic feature.
	 */
	protected void addSemanticPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_InputParam_semantic_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_InputParam_semantic_feature", "_UI_InputParam_type"),
				 OdxPackage.eINSTANCE.getInputParam_Semantic(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// This uses the same lazy pattern as the descriptors. The superclass creates the list,
		// these features are appended once, and later calls reuse the list.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getInputParam_DopBaseRef());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// No child-specific feature here; the superclass decides.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the InputParam icon.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/InputParam"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty short name gives the type name alone. Otherwise the label is the type
		// name, a space and the short name, so a short name of "P1" ends the label with " P1".
		String label = ((InputParam)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_InputParam_type") :
			getString("_UI_InputParam_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated first so they are current before viewers refresh on the
		// events fired below.
		updateChildren(notification);

		// The case values are feature IDs as numbered for InputParam in the package, and they must
		// follow that numbering if features change. IDs not listed fall through to the superclass.
		switch (notification.getFeatureID(InputParam.class)) {
			// features that refresh the content
			case OdxPackage.INPUT_PARAM__DESC:
			case OdxPackage.INPUT_PARAM__LONG_NAME:
			case OdxPackage.INPUT_PARAM__DOP_BASE_REF:
				// This refreshes content without a label update. Returning here keeps the
				// superclass from firing a second notification for the same change.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// features that update the label
			case OdxPackage.INPUT_PARAM__PHYSICAL_DEFAULT_VALUE:
			case OdxPackage.INPUT_PARAM__SEMANTIC:
				// This updates the label only, without refreshing children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each descriptor holds a new object from the factory, created every time this method
		// runs.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		// DopBaseRef gets one descriptor per concrete reference type, so each type is offered as
		// its own new-child choice under the same feature.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getInputParam_DopBaseRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

}
