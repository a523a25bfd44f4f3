package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Case;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Case} object.
 *
 */
public class CaseItemProvider extends ODXNamedObjectItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public CaseItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built on the first call and then reused for every object this provider
		// adapts. Case adds no descriptors of its own, so it holds only the inherited ones.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 *
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The superclass fills the list first, so inherited child features come before these.
		// getChildren walks the features in this order, and getChildFeature picks the first one
		// that accepts a child, so changing the order changes both.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCase_StructureRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCase_StructureSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCase_LowerLimit());
			childrenFeatures.add(OdxPackage.eINSTANCE.getCase_UpperLimit());
		}
		return childrenFeatures;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// The superclass returns the first feature from getChildrenFeatures that accepts the
		// child. A Limit fits both LowerLimit and UpperLimit, so it resolves to LowerLimit because
		// that one is listed first.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Case image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Case"));
	}

	/**
	 * This returns the label text for the adapted class.
	 *
	 */
	@Override
	public String getText(Object object) {
		// The object must be a Case, or the cast fails. A null or empty short name gives the bare
		// type name; a short name "C1" gives the type name, a space, then "C1".
		String label = ((Case)object).getShortName();
		return label == null || label.length() == 0 ?
			getString("_UI_Case_type") :
			getString("_UI_Case_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 *
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is told to refresh, so the refresh sees
		// the current children.
		updateChildren(notification);

		// Feature IDs are numbered against Case, so these cases must follow that class's feature
		// numbering. Listed IDs refresh the content without updating the label and stop here; all
		// others go to the superclass.
		switch (notification.getFeatureID(Case.class)) {
			case OdxPackage.CASE__DESC:
			case OdxPackage.CASE__LONG_NAME:
			case OdxPackage.CASE__STRUCTURE_REF:
			case OdxPackage.CASE__STRUCTURE_SNREF:
			case OdxPackage.CASE__LOWER_LIMIT:
			case OdxPackage.CASE__UPPER_LIMIT:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this object.
	 *
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass adds the inherited child options first, so they appear ahead of these.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
				 OdxFactory.eINSTANCE.createDescription()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
				 OdxFactory.eINSTANCE.createLongName()));

		// StructureRef accepts ODXLink and each subtype listed below, so each concrete type gets
		// its own create-child entry.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_StructureSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		// LowerLimit and UpperLimit both take a Limit, which is why getCreateChildText qualifies
		// these two.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_LowerLimit(),
				 OdxFactory.eINSTANCE.createLimit()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getCase_UpperLimit(),
				 OdxFactory.eINSTANCE.createLimit()));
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

		// Only features that share a child type are qualified. Without the feature name, the two
		// Limit entries would show the same text.
		boolean qualify =
			childFeature == OdxPackage.eINSTANCE.getCase_LowerLimit() ||
			childFeature == OdxPackage.eINSTANCE.getCase_UpperLimit();

		if (qualify) {
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
