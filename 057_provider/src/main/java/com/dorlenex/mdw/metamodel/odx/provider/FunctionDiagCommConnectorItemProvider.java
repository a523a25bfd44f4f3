/*
 * Adapts a FunctionDiagCommConnector model object for EMF editing views. It shows annotations and
 * two reference slots as tree children, supplies a fixed icon and label, and turns model changes
 * into viewer refreshes. getChildrenFeatures drives what the tree shows, while
 * collectNewChildDescriptors lists what the editor may create: the same eleven reference kinds for
 * each of the two slots. Because both slots accept identical kinds, getCreateChildText adds the
 * slot name to creation labels so the two sets of menu entries can be told apart. Strings and the
 * icon resolve through getResourceLocator, which returns the edit plugin instance.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector} object.
 */
public class FunctionDiagCommConnectorItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
        ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     */
    public FunctionDiagCommConnectorItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The list is built once and cached in the inherited field. The superclass call allocates
        // it, and nothing is added here, so the property sheet gets no connector-specific
        // property; all content is reached through children instead.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        // Filled only on the first call. The superclass creates the cached list, then the three
        // features are appended. Their order is the order in which children appear in the tree, so
        // annotations come before the two reference slots. Later calls return the same cached
        // list.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
            childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef());
        }
        return childrenFeatures;
    }

    /**
     * This returns the feature to use for adding the specified child.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        // Delegates unchanged, so the inherited lookup over getChildrenFeatures picks the feature
        // that receives an added child.
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the FunctionDiagCommConnector image.
     */
    @Override
    public Object getImage(Object object) {
        // Loads the icon by its path through this provider's resource locator and passes it
        // through the inherited overlayImage, so any decoration the base class applies is kept.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/FunctionDiagCommConnector"));
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // Every connector gets the same localized type name. No attribute of the object is read,
        // so the label never changes when the model is edited.
        return getString("_UI_FunctionDiagCommConnector_type");
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Runs first so that cached children match the model before any viewer is told to refresh.
        updateChildren(notification);

        // A change to any of the three child features requests a content refresh with no label
        // update, because the label does not depend on them. The early return stops the superclass
        // from handling the same notification a second time. Any other feature falls through to
        // super.
        switch (notification.getFeatureID(FunctionDiagCommConnector.class)) {
            case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__EANNOTATIONS:
            case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__LOGICAL_LINK_REF:
            case OdxPackage.FUNCTION_DIAG_COMM_CONNECTOR__DIAG_COMM_REF:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        // Inherited descriptors come first. Twenty-two entries follow, one per slot and reference
        // kind, and each pairs the feature with a fresh prototype object from the factory.
        // Annotations are shown as children, but no creation entry is added for them here.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        // These eleven entries offer every reference kind for the LogicalLinkRef slot. The same
        // eleven follow below, in the same order, for DiagCommRef.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef(),
                OdxFactory.eINSTANCE.createStateTransitionRef()));

        // This is the same list for the DiagCommRef slot. If a reference kind is added to one
        // slot, the other list is kept in step, because getCreateChildText qualifies labels for
        // both slots on the basis that they offer identical types.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef(),
                OdxFactory.eINSTANCE.createStateTransitionRef()));
    }

    /**
     * Return the resource locator for this item provider's resources.
     */
    public ResourceLocator getResourceLocator() {
        // Every getString and getImage call in this provider resolves through this locator.
        return OdxEditPlugin.INSTANCE;
    }

    /**
     * Builds the menu text for a creatable child. Labels for either reference slot are qualified
     * with the feature name, because the same child type is offered under both slots and would
     * otherwise appear twice with identical text.
     */
    @Override
    public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
        Object childFeature = feature;
        Object childObject = child;

        boolean qualify = childFeature == OdxPackage.eINSTANCE.getFunctionDiagCommConnector_LogicalLinkRef()
                || childFeature == OdxPackage.eINSTANCE.getFunctionDiagCommConnector_DiagCommRef();

        if (qualify) {
            // The pattern is filled with three values in this order: child type text, feature text
            // and owner type text. For example, a ProtocolRef under LogicalLinkRef and a
            // ProtocolRef under DiagCommRef now differ by their feature text.
            return getString("_UI_CreateChild_text2",
                    new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
        }
        // Any other feature keeps the default creation text.
        return super.getCreateChildText(owner, feature, child, selection);
    }

}
