/*
 * Adapts an EnvDataDesc model object for EMF editors: it supplies its tree label and icon, shows
 * three containment features as tree children, and offers to create Snref, Snpathref and eleven
 * kinds of link object beneath it. Property descriptors and children features are built on first
 * request and cached in inherited fields, with the superclass entries placed first. On a model
 * change, cached child wrappers are updated first. A content refresh is then fired for the three
 * child features, and every other feature is passed to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.EnvDataDesc;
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
 * This is the item provider adapter for a
 * {@link com.dorlenex.mdw.metamodel.odx.EnvDataDesc} object.
 */
public class EnvDataDescItemProvider extends ComplexDopItemProvider implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public EnvDataDescItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// No descriptors of its own are added here; the null check only makes the inherited list
		// get built on the first call and reused after that.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the children features for the adapted class.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(
			Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// The superclass call fills the shared cache first, so inherited child features come
			// before these three; appending only inside the null check keeps duplicates out on
			// later calls.
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getEnvDataDesc_ParamSnref());
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getEnvDataDesc_ParamSnpathref());
			childrenFeatures
					.add(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs());
		}
		return childrenFeatures;
	}

	/**
	 * Delegates unchanged, so the feature chosen for a given child follows the inherited rules.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns EnvDataDesc.png.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon from the plugin's resource locator is passed through overlayImage so any
		// overlay the superclass applies is drawn on top of it.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/EnvDataDesc"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((EnvDataDesc) object).getShortName();
		// A null or empty short name yields just the type label; otherwise the name follows after
		// a space, e.g. a short name of ENV1 gives the type label, a space, then ENV1.
		return label == null || label.length() == 0 ? getString("_UI_EnvDataDesc_type") :
			getString("_UI_EnvDataDesc_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Runs before the switch so cached child item providers match the model before viewers are
		// told to refresh.
		updateChildren(notification);

		// The feature ID is resolved relative to EnvDataDesc, so it lines up with these constants
		// even for features declared in a supertype.
		switch (notification.getFeatureID(EnvDataDesc.class)) {
		// children features: refresh the content
		case OdxPackage.ENV_DATA_DESC__PARAM_SNREF:
		case OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF:
		case OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS:
			// Content refresh without a label update; returning here keeps the superclass from
			// handling these three features again.
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Inherited descriptors come first, then the ones below; each call creates fresh model
		// objects from the factory to serve as child prototypes.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors
				.add(createChildParameter(
						OdxPackage.eINSTANCE.getEnvDataDesc_ParamSnref(),
						OdxFactory.eINSTANCE.createSnref()));

		newChildDescriptors
				.add(createChildParameter(
						OdxPackage.eINSTANCE.getEnvDataDesc_ParamSnpathref(),
						OdxFactory.eINSTANCE.createSnpathref()));

		// EnvDataRefs accepts eleven link types, ODXLink through StateTransitionRef, and each one
		// is offered as its own create-child entry.
		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getEnvDataDesc_EnvDataRefs(),
						OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

}
