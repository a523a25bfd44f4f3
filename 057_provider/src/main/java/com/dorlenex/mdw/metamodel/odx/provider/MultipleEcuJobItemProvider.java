/*
 * Adapts MultipleEcuJob model objects for EMF editors on top of ODXIdentifiedObjectItemProvider.
 * It adds two editable properties and eleven tree-child features, a label built from the short
 * name, and its own icon. Property descriptors and children features are filled on the first call
 * and cached in inherited fields. notifyChanged refreshes cached children, then routes each change
 * of a listed feature to either a label update or a content refresh, and hands all other changes
 * to the superclass. collectNewChildDescriptors lists the child types the editor may create.
 * getCreateChildText names the feature for the two reference features that share the same
 * candidate types.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.MultipleEcuJob;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.MultipleEcuJob} object.
 *
 */
public class MultipleEcuJobItemProvider
	extends ODXIdentifiedObjectItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public MultipleEcuJobItemProvider(AdapterFactory adapterFactory) {
		// Passed up the class chain; the property descriptor methods later cast this factory to
		// ComposeableAdapterFactory.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Only the first call builds the list. The superclass adds its own descriptors first, so
		// the two added here come after them.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsExecutablePropertyDescriptor(object);
			addSemanticPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Is Executable feature.
	 */
	protected void addIsExecutablePropertyDescriptor(Object object) {
		// Is executable uses the boolean value image. Otherwise it matches the semantic descriptor
		// below: settable, single-line, unsorted, with no category and no filter flags.
		itemPropertyDescriptors
			.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_MultipleEcuJob_isExecutable_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MultipleEcuJob_isExecutable_feature", "_UI_MultipleEcuJob_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				OdxPackage.eINSTANCE.getMultipleEcuJob_IsExecutable(),
				true,
				false,
				false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				null,
				null));
	}

	/**
	 * This adds a property descriptor for the Semantic feature.
	 */
	protected void addSemanticPropertyDescriptor(Object object) {
		// Semantic uses the generic value image; its description is the shared template filled
		// with the feature name and the type name.
		itemPropertyDescriptors
			.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_MultipleEcuJob_semantic_feature"), //$NON-NLS-1$
				getString("_UI_PropertyDescriptor_description", "_UI_MultipleEcuJob_semantic_feature", "_UI_MultipleEcuJob_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				OdxPackage.eINSTANCE.getMultipleEcuJob_Semantic(),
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
		// Cached after the first call. The superclass's children features come first, then these
		// eleven, and getChildren shows the child groups in this list's order.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The first five features belong to the described, long-named, extensible,
			// administrative and audience object types in OdxPackage; the last six are declared on
			// MultipleEcuJob.
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJob_ProgCodes());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJob_InputParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJob_OutputParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJob_NegOutputParams());
			childrenFeatures.add(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature under which the given child is held.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged to the base lookup.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The short name serves as the display name; the cast assumes only MultipleEcuJob objects
		// reach this provider.
		String label = ((MultipleEcuJob) object).getShortName();
		// A null or empty short name gives the bare type name; a short name of "JOB_A" gives the
		// type name, a space, then "JOB_A".
		return label == null || label.length() == 0
			? getString("_UI_MultipleEcuJob_type") //$NON-NLS-1$
			: getString("_UI_MultipleEcuJob_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This returns the MultipleEcuJob icon.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon path under full/obj16 is resolved through getResourceLocator() and decorated by
		// overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MultipleEcuJob")); //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
	 * a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Children caches are refreshed before any viewer notification is fired.
		updateChildren(notification);

		// The feature ID is computed relative to MultipleEcuJob, so inherited features such as the
		// description get IDs in this class's numbering and can appear as cases below.
		switch (notification.getFeatureID(MultipleEcuJob.class)) {
			// Both attribute changes need only a label update (third flag false, fourth true). The
			// short name, which supplies the label text, is not a case here.
			case OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE:
			case OdxPackage.MULTIPLE_ECU_JOB__SEMANTIC:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// Each of the eleven child features requests a content refresh without a label update.
			case OdxPackage.MULTIPLE_ECU_JOB__DESC:
			case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
			case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
			case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
			case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
			case OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS:
			case OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES:
			case OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS:
			case OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS:
			case OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS:
			case OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Changes to any other feature, the short name included, go to
		// ODXIdentifiedObjectItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
	 * under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Superclass descriptors come first. Each add below pairs a feature with a fresh instance
		// that is offered as a creatable child.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// The five inherited-feature entries each offer exactly one type.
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
				(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
				 OdxFactory.eINSTANCE.createAdminData()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getODXAudienceObject_Audience(),
				 OdxFactory.eINSTANCE.createAudience()));

		// Function class references accept eleven types, starting with ODXLink; the same eleven
		// recur later for diag layer references.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));

		// Program codes and the three parameter lists each offer a single type.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_ProgCodes(),
				 OdxFactory.eINSTANCE.createProgCode()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_InputParams(),
				 OdxFactory.eINSTANCE.createInputParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_OutputParams(),
				 OdxFactory.eINSTANCE.createOutputParam()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_NegOutputParams(),
				 OdxFactory.eINSTANCE.createNegOutputParam()));

		// The eleven reference types repeat here under diag layer references. Sharing these types
		// with function class references is what getCreateChildText qualifies.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs(),
				 OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

	/**
	 * Generate text for creating a feature of object type.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		// Only the two reference features that offer the same eleven types are qualified. The
		// other features added in collectNewChildDescriptors each offer a type of their own, so
		// the base wording is enough for them.
		boolean qualify =
			feature == OdxPackage.eINSTANCE.getMultipleEcuJob_FunctClassRefs() || feature == OdxPackage.eINSTANCE.getMultipleEcuJob_DiagLayerRefs();

		// The template gets child type, feature name and owner type, so an ODXLink entry under
		// function class references reads differently from one under diag layer references.
		if (qualify) {
			return getString
				("_UI_CreateChild_text2", //$NON-NLS-1$
				 new Object[] { getTypeText(child), getFeatureText(feature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
