/*
 * Adapts a DefaultCase model object for EMF-based editors by providing its tree children, label,
 * icon and New Child choices, and by converting model notifications into viewer refreshes. It
 * declares no property descriptors of its own, so the property sheet gets only what the
 * named-object superclass supplies. Children come from four features: description, long name,
 * structure reference and short-name structure reference. notifyChanged, getChildrenFeatures and
 * collectNewChildDescriptors all work from those four features, and the feature list is built on
 * first request and cached for later calls.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DefaultCase;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DefaultCase} object.
 */
public class DefaultCaseItemProvider extends ODXNamedObjectItemProvider implements
        IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource {

    /**
     * This constructs an instance from a factory and a notifier.
     */
    public DefaultCaseItemProvider(AdapterFactory adapterFactory) {
        // Only passes the factory on; this class sets up no state of its own.
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // Builds and caches the descriptor list on the first call by letting the superclass fill
        // it. Nothing is appended, so DefaultCase shows exactly the inherited properties.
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
        // Cached after the first call. The superclass entries come first, then these four in the
        // order getChildren uses for the tree.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
            // A structure can be held through StructureRef, a link, or through StructureSnref;
            // both are listed so that either kind appears as a child node.
            childrenFeatures.add(OdxPackage.eINSTANCE.getDefaultCase_StructureRef());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDefaultCase_StructureSnref());
        }
        return childrenFeatures;
    }

    /**
     * Pure delegation: the inherited lookup picks, from getChildrenFeatures, the feature that a
     * given child would be added to or removed from.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the DefaultCase image.
     */
    @Override
    public Object getImage(Object object) {
        // The resource locator looks up the icon under full/obj16/DefaultCase, and the base class
        // adds any overlay.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/DefaultCase")); //$NON-NLS-1$
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // The label is the type string alone when the short name is null or empty. Otherwise it is
        // the type string, a space and the name, so CASE_A gives the type string followed by a
        // space and CASE_A.
        String label = ((DefaultCase) object).getShortName();
        return label == null || label.length() == 0 ? getString("_UI_DefaultCase_type") : getString("_UI_DefaultCase_type") + " " + label; //$NON-NLS-1$
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
     * viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Children are updated first so that a viewer refreshing on the fired notification sees
        // the current children.
        updateChildren(notification);

        switch (notification.getFeatureID(DefaultCase.class)) {
            case OdxPackage.DEFAULT_CASE__DESC:
            case OdxPackage.DEFAULT_CASE__LONG_NAME:
            case OdxPackage.DEFAULT_CASE__STRUCTURE_REF:
            case OdxPackage.DEFAULT_CASE__STRUCTURE_SNREF:
                // A change to any of the four child features triggers a content refresh but no
                // label update.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            default:
                // All other features, including any inherited ones not listed, go to the
                // superclass.
                super.notifyChanged(notification);
                return;
        }
    }

    /**
     * This adds to the collection that has been passed to it the {@link org.eclipse.emf.edit.command.CommandParameter}
     * describing each child that can be created under this object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        // Inherited choices are collected before the DefaultCase ones.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));

        // StructureRef offers eleven link prototypes, ODXLink through StateTransitionRef. Each
        // collection pass creates new objects.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));

        // StructureSnref has a single choice, a new Snref.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDefaultCase_StructureSnref(), OdxFactory.eINSTANCE.createSnref()));
    }

}
