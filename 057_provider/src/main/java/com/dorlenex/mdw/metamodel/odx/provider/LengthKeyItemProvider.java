package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.LengthKey;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.LengthKey} object.
 */
public class LengthKeyItemProvider extends PositionableParamItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public LengthKeyItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once per provider and cached; the object passed on later calls is ignored.
		if (itemPropertyDescriptors == null) {
			// The superclass must run first because it creates the list that the Id descriptor is
			// appended to, after the inherited ones.
			super.getPropertyDescriptors(object);

			addIdPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Id feature.
	 */
	protected void addIdPropertyDescriptor(Object object) {
		// The adapter factory must be a ComposeableAdapterFactory or this cast throws. The Id
		// value is editable and single-line.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_LengthKey_id_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_LengthKey_id_feature", "_UI_LengthKey_type"),
				 OdxPackage.eINSTANCE.getLengthKey_Id(),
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
		// The superclass creates the list on first use, and the two reference features are
		// appended once after the inherited children.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getLengthKey_DopRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLengthKey_DopSnref());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// No child-specific feature here; the superclass decides.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the LengthKey icon.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LengthKey"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty short name yields only the type name; otherwise the type name, a space
		// and the short name.
		String label = ((LengthKey)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_LengthKey_type") :
			getString("_UI_LengthKey_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The case values are feature IDs as numbered for LengthKey, which include inherited
		// features, so they must follow the package numbering. Unlisted IDs go to the superclass.
		switch (notification.getFeatureID(LengthKey.class)) {
			// features that refresh the content
			case OdxPackage.LENGTH_KEY__DOP_REF:
			case OdxPackage.LENGTH_KEY__DOP_SNREF:
				// This refreshes content only; the return prevents a second notification from the
				// superclass.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// feature that updates the label
			case OdxPackage.LENGTH_KEY__ID:
				// Label-only update.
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

		// DopRef gets one descriptor per concrete reference type, each with a new instance, so
		// every type appears as a separate choice.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		// DopSnref accepts only Snref, so it has a single descriptor.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLengthKey_DopSnref(),
				 OdxFactory.eINSTANCE.createSnref()));
	}

}
