package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems;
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
 * This is the item provider adapter for a
 * {@link com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems} object.
 */
public class DetermineNumberOfItemsItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public DetermineNumberOfItemsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once and cached. The ItemProviderAdapter super call creates an empty list, so only
		// the two positions below are shown.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBytePositionPropertyDescriptor(object);
			addBitPositionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Byte Position feature.
	 */
	protected void addBytePositionPropertyDescriptor(Object object) {
		// The cast requires a ComposeableAdapterFactory, or a ClassCastException is thrown.
		// INTEGRAL_VALUE_IMAGE marks an integer-valued, settable, single-line property.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DetermineNumberOfItems_bytePosition_feature"), //$NON-NLS-1$
						getString(
								"_UI_PropertyDescriptor_description", //$NON-NLS-1$
								"_UI_DetermineNumberOfItems_bytePosition_feature", //$NON-NLS-1$
								"_UI_DetermineNumberOfItems_type"), //$NON-NLS-1$
						OdxPackage.eINSTANCE.getDetermineNumberOfItems_BytePosition(),
						true, false, false,
						ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Bit Position feature.
	 */
	protected void addBitPositionPropertyDescriptor(Object object) {
		// Same settings as the Byte Position descriptor; only the feature and its label key
		// differ.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_DetermineNumberOfItems_bitPosition_feature"), //$NON-NLS-1$
						getString(
								"_UI_PropertyDescriptor_description", //$NON-NLS-1$
								"_UI_DetermineNumberOfItems_bitPosition_feature", //$NON-NLS-1$
								"_UI_DetermineNumberOfItems_type"), //$NON-NLS-1$
						OdxPackage.eINSTANCE.getDetermineNumberOfItems_BitPosition(),
						true, false, false,
						ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to
	 * deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		// This class extends ItemProviderAdapter directly, so it lists the EAnnotations feature
		// itself. The order sets tree order and the first-match child lookup.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef());
		}
		return childrenFeatures;
	}

	/**
	 * Delegates unchanged, so the first entry of getChildrenFeatures that accepts the child is
	 * used.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the DetermineNumberOfItems image.
	 */
	@Override
	public Object getImage(Object object) {
		// The image key is resolved through getResourceLocator below, so the icon must exist in
		// that plugin's resources.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/DetermineNumberOfItems")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The byte position is always appended, even when unset, so the label never falls back to
		// the type label alone. A byte position of 4 gives the type label, a space, then "4".
		DetermineNumberOfItems determineNumberOfItems = (DetermineNumberOfItems) object;
		return getString("_UI_DetermineNumberOfItems_type") + " " + determineNumberOfItems.getBytePosition(); //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before viewers are notified, so a refresh sees the new
		// children.
		updateChildren(notification);

		// These are feature IDs counted within DetermineNumberOfItems and must follow any
		// reordering of its features. IDs 0 and 3 refresh content, while 1 and 2 update labels
		// only.
		switch (notification.getFeatureID(DetermineNumberOfItems.class)) {
		case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__EANNOTATIONS:
		case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__DATA_OBJECT_PROP_REF:
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), true, false));
			// Returning here keeps the superclass from forwarding the same notification a second
			// time.
			return;
		case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BYTE_POSITION:
		case OdxPackage.DETERMINE_NUMBER_OF_ITEMS__BIT_POSITION:
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			return;
		}
		// Any ID not matched above falls through to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection that has been passed to it the
	 * {@link org.eclipse.emf.edit.command.CommandParameter} describing each
	 * child that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Inherited child options come first. DataObjectPropRef is then offered eleven reference
		// kinds, each with a freshly created prototype.
		super.collectNewChildDescriptors(newChildDescriptors, object);
        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(
                OdxPackage.eINSTANCE.getDetermineNumberOfItems_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Without this override, the inherited locator is the EMF.Edit plugin itself. The _UI_
		// keys and the image path above would then not resolve against this plugin's resources.
		return OdxEditPlugin.INSTANCE;
	}

}
