/*
 * Adapts a Field model object for EMF editors, adding an editable boolean IsVisible property, four
 * reference features shown as tree children, and create-child choices for them. Property
 * descriptors and children features are cached in inherited fields on first request, with the
 * superclass entries filled in before this class appends its own. On a model change, cached child
 * wrappers are updated first. A content refresh then fires for the four reference features and a
 * label update for IsVisible, while all other features go to the superclass. Several features
 * accept the same child types, so the create-child text is qualified with the feature and owner
 * names.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Field;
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
 * This is the item provider adapter for a
 * {@link com.dorlenex.mdw.metamodel.odx.Field} object.
 */
public class FieldItemProvider extends ComplexDopItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public FieldItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built only once: the superclass fills the cache, then IsVisible is appended, so later
		// calls return the same list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsVisiblePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Is Visible feature.
	 */
	protected void addIsVisiblePropertyDescriptor(Object object) {
		// Settable, single-line and unsorted, shown with the boolean image and no category or
		// filter flags. The cast requires the adapter factory to be a ComposeableAdapterFactory so
		// the descriptor resolves against the root factory; any other factory type throws
		// ClassCastException here.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_Field_isVisible_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_Field_isVisible_feature", "_UI_Field_type"),
				OdxPackage.eINSTANCE.getField_IsVisible(), true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the children features for the adapted class.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		// On the first call only, inherited child features are collected first, then the two Ref
		// features and the two Snref features are appended.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getField_BasicStructureRef());
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getField_BasicStructureSnref());
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getField_EnvDataDescRef());
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getField_EnvDataDescSnref());
		}
		return childrenFeatures;
	}

	/**
	 * Delegates unchanged, so mapping a child to its containing feature follows the inherited
	 * rules.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Field) object).getShortName();
		// A null or empty short name gives just the type label; otherwise, e.g., a short name of
		// F1 gives the type label followed by a space and F1.
		return label == null || label.length() == 0 ? getString("_UI_Field_type") :
			getString("_UI_Field_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Must run before firing so that cached child providers reflect the change when viewers
		// refresh.
		updateChildren(notification);

		switch (notification.getFeatureID(Field.class)) {
		// children features: refresh the content
		case OdxPackage.FIELD__BASIC_STRUCTURE_REF:
		case OdxPackage.FIELD__BASIC_STRUCTURE_SNREF:
		case OdxPackage.FIELD__ENV_DATA_DESC_REF:
		case OdxPackage.FIELD__ENV_DATA_DESC_SNREF:
			// A change to any of the four reference features refreshes the tree content but not
			// the label, and returns before the superclass sees it.
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		// attribute: update the label
		case OdxPackage.FIELD__IS_VISIBLE:
			// An IsVisible change updates only the label, without refreshing the children.
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		// Features not handled above, including inherited ones, are left to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Superclass descriptors come first; every call creates new prototype objects through the
		// factory.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// BasicStructureRef offers eleven link types, ODXLink through StateTransitionRef;
		// EnvDataDescRef further down offers the same eleven.
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		// Each of the two Snref features takes a single Snref child type.
		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_BasicStructureSnref(),
				OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		newChildDescriptors.add(createChildParameter(
				OdxPackage.eINSTANCE.getField_EnvDataDescSnref(),
				OdxFactory.eINSTANCE.createSnref()));
	}

	/**
	 * Qualifies the create-child text for features that share child types.
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature,
			Object child, Collection<?> selection) {
		// Identity comparison works because the package singleton returns the same feature object
		// on every call. Every child type this class offers appears under two features: the Ref
		// pair shares eleven types and the Snref pair shares Snref. The text must therefore name
		// the feature to tell the menu entries apart.
		boolean qualify = feature == OdxPackage.eINSTANCE.getField_BasicStructureRef()
		|| feature == OdxPackage.eINSTANCE.getField_EnvDataDescRef()
		|| feature == OdxPackage.eINSTANCE.getField_BasicStructureSnref()
		|| feature == OdxPackage.eINSTANCE.getField_EnvDataDescSnref();

		if (qualify) {
			// Fills _UI_CreateChild_text2 with the child type, feature and owner type, so, e.g., a
			// BaseVariantRef under BasicStructureRef and one under EnvDataDescRef get distinct
			// labels.
			return getString("_UI_CreateChild_text2",
					new Object[] { getTypeText(child), getFeatureText(feature),
							getTypeText(owner) });
		}
		// Other features, including any added by the superclass, keep the default text.
		return super.getCreateChildText(owner, feature, child, selection);
	}
}
