/*
 * Adapts MatchingComponent model objects for EMF editors and viewers. It offers one editable
 * property for the expected value and shows the element's annotations and four reference features
 * as tree children. It builds the label from the expected value and picks the icon. Property
 * descriptors and children features are built on the first request and cached in inherited fields,
 * so later calls reuse the same lists. notifyChanged first refreshes cached children, then tells
 * viewers either to redraw the label or to reload the children, depending on which feature
 * changed. collectNewChildDescriptors and getCreateChildText together supply the editor's
 * create-child entries.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.MatchingComponent;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.MatchingComponent} object.
 *
 */
public class MatchingComponentItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public MatchingComponentItemProvider(AdapterFactory adapterFactory) {
		// The base adapter keeps the factory; addExpectedValuePropertyDescriptor later casts it to
		// ComposeableAdapterFactory, so any other factory type fails there with a
		// ClassCastException.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The null check makes this a one-time build per adapter: on later calls the passed object
		// is ignored and the cached list is returned.
		if (itemPropertyDescriptors == null) {
			// The base call creates the descriptor list, which must exist before the add below.
			super.getPropertyDescriptors(object);

			addExpectedValuePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Expected Value feature.
	 */
	protected void addExpectedValuePropertyDescriptor(Object object) {
		// Registers expected value as settable (true), single-line (false) and without sorted
		// choices (false), with no category and no filter flags. The description is the generic
		// template filled with the feature name and the type name.
		itemPropertyDescriptors
			.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_MatchingComponent_expectedValue_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MatchingComponent_expectedValue_feature", "_UI_MatchingComponent_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				OdxPackage.eINSTANCE.getMatchingComponent_ExpectedValue(),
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
		// Built once, like the property descriptors. getChildren walks this list in order, so the
		// order of the adds is the order of the child groups in a tree.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The annotation feature comes from EcorePackage rather than OdxPackage; the four
			// features after it are MatchingComponent's own.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingComponent_OutParamIfSnref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingComponent_OutParamIfSnpathref());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature under which the given child is held.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so the lookup of a child's feature works as in ItemProviderAdapter.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The cast assumes only MatchingComponent objects reach this provider; the expected value
		// serves as the display name.
		String label = ((MatchingComponent) object).getExpectedValue();
		// Null and empty both fall back to the bare type name; an expected value of "ABC" gives
		// the type name, one space, then "ABC".
		return label == null || label.length() == 0
			? getString("_UI_MatchingComponent_type") //$NON-NLS-1$
			: getString("_UI_MatchingComponent_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This returns the MatchingComponent icon.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon is looked up under full/obj16 through the resource locator, and overlayImage
		// lets the base class decorate it before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MatchingComponent")); //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
	 * a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Runs before the switch so that cached child lists are current when viewers react to the
		// notification fired below.
		updateChildren(notification);

		// The feature ID is resolved relative to MatchingComponent, so the constants below match
		// only this class's features.
		switch (notification.getFeatureID(MatchingComponent.class)) {
			case OdxPackage.MATCHING_COMPONENT__EXPECTED_VALUE:
				// The expected value feeds only the label, so viewers update the label (last flag
				// true) without reloading children (third flag false).
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case OdxPackage.MATCHING_COMPONENT__EANNOTATIONS:
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF:
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF:
			case OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF:
			case OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF:
				// For any of the five child features the flags are reversed: a content refresh and
				// no label update.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Features not listed above fall through to the base handling.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
	 * under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The base class adds its descriptors first. Each add below pairs a feature with a newly
		// created instance that the editor offers as a child choice.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The two single-type features are each offered one type: Snref here, Snpathref in the
		// next add.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_OutParamIfSnref(),
				 OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_OutParamIfSnpathref(),
				 OdxFactory.eINSTANCE.createSnpathref()));

		// The multiple ECU job reference feature is offered eleven types, starting with ODXLink.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		// The same eleven types now repeat under the diag comm reference feature. Because they
		// appear under two features, getCreateChildText must name the feature.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// getString and the image lookup in getImage both resolve strings and images through this
		// plugin instance.
		return OdxEditPlugin.INSTANCE;
	}

	/**
	 * Generate text for creating a feature of object type.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		// Qualifies exactly the two features whose eleven child types also appear under the other
		// one. The Snref and Snpathref features each have a type of their own and keep the plain
		// text.
		boolean qualify =
			feature == OdxPackage.eINSTANCE.getMatchingComponent_MultipleEcuJobRef() || feature == OdxPackage.eINSTANCE.getMatchingComponent_DiagCommRef();

		// The template gets child type, feature name and owner type in that order, so the two
		// ODXLink entries differ by feature name.
		if (qualify) {
			return getString
				("_UI_CreateChild_text2", //$NON-NLS-1$
				 new Object[] { getTypeText(child), getFeatureText(feature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
