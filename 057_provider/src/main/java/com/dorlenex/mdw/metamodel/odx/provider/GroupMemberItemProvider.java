package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.GroupMember;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.GroupMember} object.
 */
public class GroupMemberItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public GroupMemberItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Nothing is added here, so GroupMember
		// exposes only what ItemProviderAdapter supplies.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the structural features whose values are the children of the adapted object.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// This class extends ItemProviderAdapter directly, so after the super call the list holds
		// only what is added below.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// EAnnotations are shown as children alongside the three reference features. The add
			// order sets the display order in the tree.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef());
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
	 * This returns GroupMember.gif.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/GroupMember"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label never includes any attribute value, so every GroupMember in a tree shows the
		// same text.
		return getString("_UI_GroupMember_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and,
	 * for the features handled here, by firing a viewer notification that refreshes the content;
	 * other features are passed to the superclass.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before the viewer notification is fired, so the tree is
		// rebuilt from current values.
		updateChildren(notification);

		// IDs 0 to 3 are feature IDs relative to GroupMember. They must be kept in step with the
		// metamodel's feature order.
		switch (notification.getFeatureID(GroupMember.class)) {
		case OdxPackage.GROUP_MEMBER__EANNOTATIONS:
		case OdxPackage.GROUP_MEMBER__BASE_VARIANT_REF:
		case OdxPackage.GROUP_MEMBER__FUNCT_RESOLUTION_LINK_REF:
		case OdxPackage.GROUP_MEMBER__PHYS_RESOLUTION_LINK_REF:
			// This is a content refresh without a label update; the label is constant, so it never
			// needs updating.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		default:
			// Any other feature ID goes to ItemProviderAdapter.
			super.notifyChanged(notification);
		}
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Each entry below becomes one create-child action. The same eleven reference types are
		// offered for each of the three features, 33 entries in all.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The BaseVariantRef feature accepts all eleven types, not only BaseVariantRef.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));

		// These are the same eleven types as above, offered for FunctResolutionLinkRef.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));

		// These are the same eleven types again, offered for PhysResolutionLinkRef.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

	/**
	 * This returns the label text for a create child action. Since several features accept the same child types,
	 * the text for those features is qualified with the feature and owner names.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// All three features accept identical child types. Without qualifying the text, the menu
		// would show three indistinguishable entries for each type.
		boolean qualify = childFeature == OdxPackage.eINSTANCE.getGroupMember_BaseVariantRef()
				|| childFeature == OdxPackage.eINSTANCE.getGroupMember_FunctResolutionLinkRef()
				|| childFeature == OdxPackage.eINSTANCE.getGroupMember_PhysResolutionLinkRef();

		if (qualify) {
			// The arguments fill _UI_CreateChild_text2 in order: child type, feature, owner type.
			// Their order must match the placeholders in the resource string.
			return getString("_UI_CreateChild_text2", new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// Features not listed above, such as EAnnotations, use the default unqualified text.
		return super.getCreateChildText(owner, feature, child, selection);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// This override is needed because ItemProviderAdapter would otherwise look up strings and
		// images in the EMF edit plug-in. There, "_UI_GroupMember_type" and the GroupMember icon
		// would not be found.
		return OdxEditPlugin.INSTANCE;
	}

}
