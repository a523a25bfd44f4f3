/*
 * Adapts CommRelation model objects for EMF editors. It supplies property sheet entries for the
 * relation type and value type attributes, lists six reference features as tree children, and
 * builds the icon and label. Property descriptors and children features are built lazily on first
 * request and cached in inherited fields, with the superclass entries added first. notifyChanged
 * turns each model change into a label-only or content refresh of the viewer.
 * collectNewChildDescriptors offers child kinds per feature, and getCreateChildText qualifies the
 * menu text where several features accept the same child type.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.CommRelation;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.CommRelation} object.
 *
 */
public class CommRelationItemProvider extends ODXDescribedObjectItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public CommRelationItemProvider(AdapterFactory adapterFactory) {
		// The factory is later cast to ComposeableAdapterFactory in the descriptor methods, so a
		// factory of any other type would fail there with a ClassCastException.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check builds the list once per provider instance. The superclass call creates
		// the list and adds the inherited descriptors, so it must run before the two adds below.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRelationTypePropertyDescriptor(object);
			addValueTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Relation Type feature.
	 *
	 */
	protected void addRelationTypePropertyDescriptor(Object object) {
		// The three booleans after the feature make the property settable, single-line and with
		// unsorted choices, and the two nulls give it no category and no filter flags. The root
		// adapter factory is passed so lookups go through the whole composed factory rather than
		// this one alone.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_CommRelation_relationType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_CommRelation_relationType_feature", "_UI_CommRelation_type"),
				 OdxPackage.eINSTANCE.getCommRelation_RelationType(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Value Type feature.
	 *
	 */
	protected void addValueTypePropertyDescriptor(Object object) {
		// Uses the same settings as the relation type descriptor; only the feature and its label
		// keys differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_CommRelation_valueType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_CommRelation_valueType_feature", "_UI_CommRelation_type"),
				 OdxPackage.eINSTANCE.getCommRelation_ValueType(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 *
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Same lazy, build-once pattern as the property descriptors. The order of these adds sets
		// the order in which children of each feature appear in the tree.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCommRelation_DiagCommSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCommRelation_InParamIfSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCommRelation_InParamIfSnpathref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCommRelation_OutParamIfSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCommRelation_OutParamIfSnpathref());
		}
		return childrenFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Adds nothing of its own; the superclass decides which feature a given child belongs to.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the CommRelation image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		// The icon path is resolved through the resource locator, and overlayImage may decorate
		// that base icon before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/CommRelation"));
	}

	/**
	 * This returns the label text for the adapted class.
	 *
	 */
	@Override
	public String getText(Object object) {
		// The label comes from the relation type attribute, not a name. A relation type of "Read"
		// gives the type label, a space, then "Read"; null or "" gives the type label alone.
		String label = ((CommRelation)object).getRelationType();
		return label == null || label.length() == 0 ?
			getString("_UI_CommRelation_type") :
			getString("_UI_CommRelation_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 *
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is fired, so a refresh never
		// reads a stale child list.
		updateChildren(notification);

		// getFeatureID(CommRelation.class) yields the feature ID in CommRelation's numbering, so
		// that inherited features compare correctly against these constants.
		switch (notification.getFeatureID(CommRelation.class)) {
			case OdxPackage.COMM_RELATION__RELATION_TYPE:
			case OdxPackage.COMM_RELATION__VALUE_TYPE:
				// Attribute changes need no content refresh, only a label update, since relation
				// type is what getText shows.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.COMM_RELATION__DIAG_COMM_REF:
			case OdxPackage.COMM_RELATION__DIAG_COMM_SNREF:
			case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNREF:
			case OdxPackage.COMM_RELATION__IN_PARAM_IF_SNPATHREF:
			case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNREF:
			case OdxPackage.COMM_RELATION__OUT_PARAM_IF_SNPATHREF:
				// Child feature changes request a content refresh without a label update, so the
				// tree re-reads this node's children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Only features not matched above reach the superclass; the returns stop matched cases
		// from being handled twice.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this object.
	 *
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass runs first, so inherited child options come before the ones added here.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Eleven child types, starting with ODXLink, are offered under DiagCommRef. Each becomes
		// its own create-child action for the same feature.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		// Snref is offered under three features here and Snpathref under two below. These shared
		// child types are why getCreateChildText qualifies their menu text.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_DiagCommSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_InParamIfSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_InParamIfSnpathref(),
				 OdxFactory.eINSTANCE.createSnpathref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_OutParamIfSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCommRelation_OutParamIfSnpathref(),
				 OdxFactory.eINSTANCE.createSnpathref()));
	}

	/**
	 * This returns the label text for a create child command, qualified with the feature
	 * when several features accept the same child type.
	 *
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// True for the five features whose child type is shared. DiagCommRef is left out because
		// its child types occur under no other feature here. For example, creating a Snref under
		// InParamIfSnref formats _UI_CreateChild_text2 with the child type, the feature name and
		// the owner type. That keeps the three Snref menu entries apart.
		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getCommRelation_DiagCommSnref() ||
			childFeature == OdxPackage.eINSTANCE.getCommRelation_InParamIfSnref() ||
			childFeature == OdxPackage.eINSTANCE.getCommRelation_OutParamIfSnref() ||
			childFeature == OdxPackage.eINSTANCE.getCommRelation_InParamIfSnpathref() ||
			childFeature == OdxPackage.eINSTANCE.getCommRelation_OutParamIfSnpathref();

		if (qualify) {
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// Unshared features use the superclass's default create-child text.
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
