/*
 * Adapts SessionDesc model objects for EMF editors, supplying property sheet entries, tree
 * children, icons, labels, change propagation and the set of children a user can create. Property
 * descriptors and children features are built on first request and cached in inherited fields.
 * Each of those lists starts with what the superclass contributes and then appends SessionDesc's
 * own features. Model changes arrive through notifyChanged, which refreshes cached children and
 * forwards a viewer notification classed as a content refresh or a label update. New-child menu
 * text is specialised for the two Snref-valued features so that their entries can be told apart.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SessionDesc;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.SessionDesc} object.
 */
public class SessionDescItemProvider
	extends ODXInvariantIdentifiedObjectItemProvider
	implements	
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public SessionDescItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check turns the list into a lazily built cache: the first call fills it, and
		// later calls return the same list without reading the object argument.
		if (itemPropertyDescriptors == null) {
			// The superclass call must run first because it creates the list that the three
			// following adds append to, and it places the inherited descriptors ahead of
			// SessionDesc's own.
			super.getPropertyDescriptors(object);

			addPartnumberPropertyDescriptor(object);
			addPriorityPropertyDescriptor(object);
			addDirectionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Partnumber feature.
	 */
	protected void addPartnumberPropertyDescriptor(Object object) {
		// The arguments after the feature make the property settable, single-line and with
		// unsorted choices, with no category and no filter flags. The cast assumes the adapter
		// factory is a ComposeableAdapterFactory and throws ClassCastException otherwise. Passing
		// the root factory lets referenced values be resolved through the whole composed factory.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SessionDesc_partnumber_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SessionDesc_partnumber_feature", "_UI_SessionDesc_type"),
				 OdxPackage.eINSTANCE.getSessionDesc_Partnumber(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Priority feature.
	 */
	protected void addPriorityPropertyDescriptor(Object object) {
		// Same shape as the partnumber descriptor; only the feature and the integral-value icon
		// shown in the property sheet differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SessionDesc_priority_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SessionDesc_priority_feature", "_UI_SessionDesc_type"),
				 OdxPackage.eINSTANCE.getSessionDesc_Priority(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Direction feature.
	 */
	protected void addDirectionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_SessionDesc_direction_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_SessionDesc_direction_feature", "_UI_SessionDesc_type"),
				 OdxPackage.eINSTANCE.getSessionDesc_Direction(),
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
		// Like the descriptor list, these features are computed once and cached. The inherited
		// getChildFeature picks the first listed feature whose type accepts a child, so reordering
		// these adds can change which feature an add, drag or paste lands in.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSessionDesc_SessionSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSessionDesc_DiagCommSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getSessionDesc_OwnIdent());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the SessionDesc icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SessionDesc"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty short name falls back to the bare type text. For example, a short name
		// of "Default" yields the type text, then a space, then "Default".
		String label = ((SessionDesc)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_SessionDesc_type") :
			getString("_UI_SessionDesc_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// This runs before the switch, so children cached for the tree are updated whatever
		// feature changed, including features handed on to the superclass.
		updateChildren(notification);

		// The feature id is resolved relative to SessionDesc, so inherited features such as Desc
		// match the SessionDesc constants below.
		switch (notification.getFeatureID(SessionDesc.class)) {
			// content refresh
			case OdxPackage.SESSION_DESC__DESC:
			case OdxPackage.SESSION_DESC__LONG_NAME:
			case OdxPackage.SESSION_DESC__SDGS:
			case OdxPackage.SESSION_DESC__AUDIENCE:
			case OdxPackage.SESSION_DESC__SESSION_SNREF:
			case OdxPackage.SESSION_DESC__DIAG_COMM_SNREF:
			case OdxPackage.SESSION_DESC__FLASH_CLASS_REFS:
			case OdxPackage.SESSION_DESC__OWN_IDENT:
				// These features change the element's children, so the viewer gets a content
				// refresh without a label update. The return keeps the superclass from firing a
				// second notification.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// label update
			case OdxPackage.SESSION_DESC__PARTNUMBER:
			case OdxPackage.SESSION_DESC__PRIORITY:
			case OdxPackage.SESSION_DESC__DIRECTION:
				// Changes to these attribute features request only a label update, with no content
				// refresh.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Ids that are not listed, such as those of features inherited from the superclass, are
		// left to the superclass's handling.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass descriptors are added first, so the inherited child choices come before
		// SessionDesc's own.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
				 OdxFactory.eINSTANCE.createSdg()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXAudienceObject_Audience(),
				 OdxFactory.eINSTANCE.createAudience()));

		// SessionSnref and DiagCommSnref both offer a Snref prototype, which is why
		// getCreateChildText below qualifies the menu text for these two features.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_SessionSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_DiagCommSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		// FlashClassRefs accepts eleven candidate types, from ODXLink through StateTransitionRef.
		// Each createChildParameter pairs the feature with a fresh prototype instance made by the
		// factory.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_FlashClassRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getSessionDesc_OwnIdent(),
				 OdxFactory.eINSTANCE.createOwnIdent()));
	}

	/**
	 * Return the string to be used as the create child text.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// Only the two Snref features need qualifying. Both create the same child type, so default
		// text naming just that type would give two identical menu entries, while the
		// FlashClassRefs entries already differ by type.
		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getSessionDesc_SessionSnref() ||
			childFeature == OdxPackage.eINSTANCE.getSessionDesc_DiagCommSnref();

		if (qualify) {
			// The child's type, the feature name and the owner's type are filled into the
			// _UI_CreateChild_text2 pattern in that order.
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// Every other feature, including FlashClassRefs and OwnIdent, keeps the superclass's
		// default wording.
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
