/*
 * Adapts ConfigItem objects for EMF.Edit, building on ODXNamedObjectItemProvider. It adds three
 * editable property descriptors (byte position, bit position and semantic) after the inherited
 * ones, and lists five child features after the superclass's ones. The label combines the type
 * name with the short name. notifyChanged sends child-feature changes as content refreshes and the
 * three attribute changes as label updates. collectNewChildDescriptors offers the creatable child
 * types per feature, and both lists are built once and cached in inherited fields.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ConfigItem;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ConfigItem} object.
 * 
 */
public class ConfigItemItemProvider extends ODXNamedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * 
	 */
	public ConfigItemItemProvider(AdapterFactory adapterFactory) {
		// The factory is kept by the superclass chain, and the property descriptor helpers below
		// cast it.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * 
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once. The superclass adds its inherited descriptors first, so these three follow
		// them in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBytePositionPropertyDescriptor(object);
			addBitPositionPropertyDescriptor(object);
			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Byte Position feature.
	 * 
	 */
	protected void addBytePositionPropertyDescriptor(Object object) {
		// Requires adapterFactory to be a ComposeableAdapterFactory, or the cast throws. The
		// arguments make the property settable, single-line and unsorted, with an integral-value
		// icon and no category or filter flags. The description string is built from the feature
		// and type keys.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ConfigItem_bytePosition_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ConfigItem_bytePosition_feature", "_UI_ConfigItem_type"),
				OdxPackage.eINSTANCE.getConfigItem_BytePosition(),
				true,
				false, false,
				ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This adds a property descriptor for the Bit Position feature.
	 * 
	 */
	protected void addBitPositionPropertyDescriptor(Object object) {
		// Same pattern as the byte position descriptor, also using the integral-value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ConfigItem_bitPosition_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ConfigItem_bitPosition_feature", "_UI_ConfigItem_type"),
				OdxPackage.eINSTANCE.getConfigItem_BitPosition(),
				true,
				false, false,
				ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This adds a property descriptor for the Semantic feature.
	 * 
	 */
	protected void addSemanticPropertyDescriptor(Object object) {
		// Uses the generic-value icon rather than the integral one, and is otherwise built like
		// the two position descriptors.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ConfigItem_semantic_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ConfigItem_semantic_feature", "_UI_ConfigItem_type"),
				OdxPackage.eINSTANCE.getConfigItem_Semantic(),
				true,
				false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * 
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Cached after the first call. The superclass's features come first, then description,
		// long name, SDGs and the two data-object-prop references, in that tree order.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropSnref());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the parent's feature.
	 * 
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so a child's feature is matched against the features from
		// getChildrenFeatures.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 * 
	 */
	@Override
	public String getText(Object object) {
		// With short name "CFG_1" the label is the type name, a space, then "CFG_1". A null or
		// empty short name gives the type name alone.
		String label = ((ConfigItem) object).getShortName();
		return label == null || label.length() == 0 ?
				getString("_UI_ConfigItem_type") :
				getString("_UI_ConfigItem_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by
	 * creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * 
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before viewers hear of the change.
		updateChildren(notification);

		switch (notification.getFeatureID(ConfigItem.class)) {
		case OdxPackage.CONFIG_ITEM__DESC:
		case OdxPackage.CONFIG_ITEM__LONG_NAME:
		case OdxPackage.CONFIG_ITEM__SDGS:
		case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_REF:
		case OdxPackage.CONFIG_ITEM__DATA_OBJECT_PROP_SNREF:
			// Changes to child features refresh the element's children but leave its label alone.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		case OdxPackage.CONFIG_ITEM__BYTE_POSITION:
		case OdxPackage.CONFIG_ITEM__BIT_POSITION:
		case OdxPackage.CONFIG_ITEM__SEMANTIC:
			// Changes to the three attributes refresh the element's label, not its children.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// Changes to other features, including inherited ones, are left to
		// ODXNamedObjectItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the
	 * children that can be created under this object.
	 * 
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass's entries come first in the create-child menu.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Description, long name and SDGs each accept exactly one type.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
				OdxFactory.eINSTANCE.createSdg()));

		// DataObjectPropRef accepts eleven types: ODXLink plus ten reference kinds, each given as
		// a new prototype.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		// DataObjectPropSnref accepts only Snref.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getConfigItem_DataObjectPropSnref(),
				OdxFactory.eINSTANCE.createSnref()));
	}

}
