/*
 * Adapts LinkedDtcDop model objects for EMF editors and viewers by supplying their label and icon,
 * the features shown as tree children, viewer refreshes when those features change, and the
 * objects a user may create under them. The property and children feature lists are built on first
 * request and cached in inherited fields, so later calls reuse the same lists. Images and strings
 * are resolved through the shared edit plugin.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.LinkedDtcDop;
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

public class LinkedDtcDopItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public LinkedDtcDopItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The inherited call creates and caches the descriptor list; nothing is added after it, so
		// this type contributes no properties of its own.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			// The inherited call creates the cached list, so it must run before the adds below or
			// they would hit a null field.
			super.getChildrenFeatures(object);
			// Tree children are gathered feature by feature in this order, so annotations appear
			// first, then the SNREF entries, then the DOP reference.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getLinkedDtcDop_NotInheritedDtcSnrefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged to the inherited lookup, which matches the child against the
		// features listed in getChildrenFeatures.
		return super.getChildFeature(object, child);
	}

	public Object getImage(Object object) {
		// overlayImage lets the inherited code decorate the base icon for the given object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LinkedDtcDop"));
	}

	public String getText(Object object) {
		// Every instance gets the same type label, with no attribute value appended.
		return getString("_UI_LinkedDtcDop_type");
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are updated before viewers are told to refresh, so a refresh sees
		// the new children.
		updateChildren(notification);

		switch (notification.getFeatureID(LinkedDtcDop.class)) {
		case OdxPackage.LINKED_DTC_DOP__EANNOTATIONS:
		case OdxPackage.LINKED_DTC_DOP__NOT_INHERITED_DTC_SNREFS:
		case OdxPackage.LINKED_DTC_DOP__DTC_DOP_REF:
			// Content refresh on, label update off: a change to these features alters the tree
			// under the notifier, not its constant label.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		default:
			// Changes to any other feature take the inherited handling.
			super.notifyChanged(notification);
			return;
		}
	}

	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		// The SNREF list accepts only Snref objects, while the DOP reference below is offered as
		// eleven link types, one create-child action each.
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_NotInheritedDtcSnrefs(),
				OdxFactory.eINSTANCE.createSnref()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createODXLink()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createComparamRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getLinkedDtcDop_DtcDopRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

	public ResourceLocator getResourceLocator() {
		// Both getImage and getText resolve their keys through this shared plugin instance.
		return OdxEditPlugin.INSTANCE;
	}

}
