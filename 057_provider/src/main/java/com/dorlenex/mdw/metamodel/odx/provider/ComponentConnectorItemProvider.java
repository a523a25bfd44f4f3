/*
 * Adapts ComponentConnector model objects for EMF.Edit viewers, property sheets and editing
 * commands. getChildrenFeatures names the features whose values appear as tree children, and the
 * superclass also uses them to choose a feature for Add, Remove and Move commands. notifyChanged
 * turns changes on those same features into content-refresh notifications for viewers.
 * collectNewChildDescriptors lists which object types can be created under each feature, and
 * getCreateChildText makes those menu labels name the feature where several features accept the
 * same types. The feature list and the descriptor list are built lazily into inherited fields on
 * first call and reused afterwards, and icons and strings come from OdxEditPlugin through
 * getResourceLocator.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.ComponentConnector;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ComponentConnector} object.
 * 
 */
public class ComponentConnectorItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * 
	 */
	public ComponentConnectorItemProvider(AdapterFactory adapterFactory) {
		// The factory is kept by ItemProviderAdapter and is later used to find adapters for child
		// objects.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * 
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built only on the first call and reused afterwards. ItemProviderAdapter's
		// version only creates an empty list, and nothing is added here, so a ComponentConnector
		// shows no editable properties of its own.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * 
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Filled once and cached in the inherited field. The superclass walks this list in order
		// when collecting children, so the order of the additions below is the order in which
		// children appear in the tree.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Annotations come first, so they are listed above the connector's own references.
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
			childrenFeatures.add(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs());
			childrenFeatures.add(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef());
			childrenFeatures.add(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnector());
			childrenFeatures.add(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef());
		}
		return childrenFeatures;
	}

	/**
	 * This returns the parent's feature.
	 * 
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so the feature for a child is found by matching it against the
		// features from getChildrenFeatures.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the ComponentConnector icon.
	 * 
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage may decorate the base icon. The key is resolved against the images of
		// OdxEditPlugin.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ComponentConnector"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * 
	 */
	@Override
	public String getText(Object object) {
		// Every ComponentConnector gets the same localized type name with no instance data, so
		// sibling connectors carry identical labels in a tree.
		return getString("_UI_ComponentConnector_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by
	 * creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * 
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child item providers are refreshed before viewers are notified, so a refreshing
		// viewer does not see stale children.
		updateChildren(notification);

		// Maps the notification's feature onto ComponentConnector's own feature IDs. Only the five
		// child features are handled here.
		switch (notification.getFeatureID(ComponentConnector.class)) {
		case OdxPackage.COMPONENT_CONNECTOR__EANNOTATIONS:
		case OdxPackage.COMPONENT_CONNECTOR__ECU_VARIANT_REFS:
		case OdxPackage.COMPONENT_CONNECTOR__BASE_VARIANT_REF:
		case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR:
		case OdxPackage.COMPONENT_CONNECTOR__DIAG_OBJECT_CONNECTOR_REF:
			// The flags ask for a content refresh of the notifier but no label update, because
			// only the set of children changed.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			// Returning here stops the superclass from firing a second notification for the same
			// change.
			return;
		}
		// Changes to any other feature are passed on to the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the
	 * children that can be created under this object.
	 * 
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass's descriptors come first, so the entries below follow them in the
		// create-child menu.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// EcuVariantRefs accepts eleven types: ODXLink plus ten reference kinds. Each descriptor
		// holds a new prototype object made by the factory.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		// BaseVariantRef accepts the same eleven types as EcuVariantRefs, so each type appears
		// under more than one feature.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));

		// DiagObjectConnector accepts only one type, which is why getCreateChildText leaves its
		// label unqualified.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnector(),
				OdxFactory.eINSTANCE.createDiagObjectConnector()));

		// DiagObjectConnectorRef again accepts the same eleven reference types.
		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createODXLink()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createBaseVariantRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createDynEndDopRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createEcuSharedDataRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createFunctionalGroupRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createLinkComparamRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createPreConditionStateRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createProtocolRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

		newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef(),
				OdxFactory.eINSTANCE.createStateTransitionRef()));
	}

	/**
	 * This returns the label text for {@link org.eclipse.emf.edit.command.CreateChildCommand}.
	 * 
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		Object childFeature = feature;
		Object childObject = child;

		// True for the three features that share the same eleven child types. Identity comparison
		// works because OdxPackage.eINSTANCE returns the same feature objects every time.
		boolean qualify =
				childFeature == OdxPackage.eINSTANCE.getComponentConnector_EcuVariantRefs() ||
				childFeature == OdxPackage.eINSTANCE.getComponentConnector_BaseVariantRef() ||
				childFeature == OdxPackage.eINSTANCE.getComponentConnector_DiagObjectConnectorRef();

		if (qualify) {
			// For example, a ProtocolRef offered under BaseVariantRef is labelled from the child
			// type, the feature name and the owner type. This keeps it apart from the same
			// ProtocolRef entry under EcuVariantRefs.
			return getString("_UI_CreateChild_text2",
					new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// DiagObjectConnector children, and any feature not listed above, get the default label.
		return super.getCreateChildText(owner, feature, child, selection);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * 
	 * @return the resource locator for this item provider's resources.
	 * 
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// All strings and icons used by this provider come from this plugin singleton.
		return OdxEditPlugin.INSTANCE;
	}

}
