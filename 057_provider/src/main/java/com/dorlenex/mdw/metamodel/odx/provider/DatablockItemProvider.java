/*
 * Adapts a Datablock model object for EMF-based editors by supplying its tree children, property
 * sheet entries, label, icon and New Child choices, and by turning model change notifications into
 * viewer refreshes. The property descriptor list and the children feature list are built on first
 * request and cached in fields inherited from the EMF item provider base. Each list extends what
 * the superclass has already added. notifyChanged sorts the child features listed in
 * getChildrenFeatures apart from the two attribute features. collectNewChildDescriptors offers
 * objects that can be created for those same child features.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Datablock;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Datablock}
 * object.
 */
public class DatablockItemProvider extends ODXIdentifiedObjectItemProvider implements
        IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource {

    /**
     * This constructs an instance from a factory and a notifier.
     */
    public DatablockItemProvider(AdapterFactory adapterFactory) {
        // Only passes the factory on; the descriptor methods below later cast it to
        // ComposeableAdapterFactory to reach the root factory.
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The list is built once per provider and then cached. On the first call the superclass
        // adds its inherited entries, then the two Datablock entries are appended after them, and
        // later calls return the same list without rebuilding it.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            // The order of these two calls sets the order of their entries in the cached list.
            addLogicalBlockIndexPropertyDescriptor(object);
            addTypePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Logical Block Index feature.
     */
    protected void addLogicalBlockIndexPropertyDescriptor(Object object) {
        // The arguments, in order, are the root adapter factory (so values of any model type can
        // be labelled), the resource locator, the display name and a description built from the
        // feature and type strings. Then come the feature, settable true, multiLine false,
        // sortChoices false, the generic value icon, no category and no filter flags. The cast
        // requires the factory to be composeable; any other factory throws ClassCastException
        // here.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Datablock_logicalBlockIndex_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_Datablock_logicalBlockIndex_feature", "_UI_Datablock_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                OdxPackage.eINSTANCE.getDatablock_LogicalBlockIndex(),
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Type feature.
     */
    protected void addTypePropertyDescriptor(Object object) {
        // Uses the same settings as the Logical Block Index descriptor, but is bound to the Type
        // feature and its own display strings.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Datablock_type_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_Datablock_type_feature", "_UI_Datablock_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                OdxPackage.eINSTANCE.getDatablock_Type(),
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
        // Built lazily like the property descriptors. getChildren walks the features in the order
        // they are added here, after any the superclass supplies, so description children come
        // before security children in the tree.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            // Features inherited from the described, long-named, extensible and audience ODX types
            // are listed so that their values also show as children of a Datablock.
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDatablock_FlashdataRef());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDatablock_Filters());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDatablock_Segments());
            // Because the target address offset is a child feature, a NegOffset or PosOffset
            // created for it appears as its own tree node.
            childrenFeatures.add(OdxPackage.eINSTANCE.getDatablock_TargetAddrOffset());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDatablock_OwnIdents());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDatablock_Securitys());
        }
        return childrenFeatures;
    }

    /**
     * Only delegates; the inherited lookup picks, from the list returned by getChildrenFeatures,
     * the feature that a given child belongs to for add, remove and move commands.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the Datablock image.
     */
    @Override
    public Object getImage(Object object) {
        // overlayImage lets the base class add any overlay to the Datablock icon, which the
        // resource locator resolves from this path.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/Datablock")); //$NON-NLS-1$
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // The label is the localized type name, optionally followed by the short name. A short
        // name of DB_1 gives the type string, a space and DB_1, while a null or empty name gives
        // just the type string with no trailing space.
        String label = ((Datablock) object).getShortName();
        return label == null || label.length() == 0 ? getString("_UI_Datablock_type") : getString("_UI_Datablock_type") + " " + label; //$NON-NLS-1$
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
     * viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Cached children are updated before any viewer notification fires, so a viewer that
        // refreshes in response already sees the new child list.
        updateChildren(notification);

        // The feature is mapped to Datablock's own feature IDs, so inherited features such as DESC
        // are matched by the DATABLOCK__ constants below.
        switch (notification.getFeatureID(Datablock.class)) {
            case OdxPackage.DATABLOCK__DESC:
            case OdxPackage.DATABLOCK__LONG_NAME:
            case OdxPackage.DATABLOCK__SDGS:
            case OdxPackage.DATABLOCK__AUDIENCE:
            case OdxPackage.DATABLOCK__FLASHDATA_REF:
            case OdxPackage.DATABLOCK__FILTERS:
            case OdxPackage.DATABLOCK__SEGMENTS:
            case OdxPackage.DATABLOCK__TARGET_ADDR_OFFSET:
            case OdxPackage.DATABLOCK__OWN_IDENTS:
            case OdxPackage.DATABLOCK__SECURITYS:
                // Child features get a content refresh (true) but no label update (false), so the
                // viewer re-reads this node's children without relabelling it.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            case OdxPackage.DATABLOCK__LOGICAL_BLOCK_INDEX:
            case OdxPackage.DATABLOCK__TYPE:
                // Attribute features get a label update only, since changing them adds or removes
                // no children.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            default:
                // Any feature not listed above is handed to the superclass.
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
        // Superclass descriptors are collected first, so its New Child choices come before the
        // Datablock ones.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(), OdxFactory.eINSTANCE.createSdg()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAudienceObject_Audience(), OdxFactory.eINSTANCE.createAudience()));

        // FlashdataRef is offered eleven prototypes, one per link kind from ODXLink to
        // StateTransitionRef. The factory creates each one as a fresh object every time
        // descriptors are collected.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_FlashdataRef(), OdxFactory.eINSTANCE.createStateTransitionRef()));

        // Filters has two choices for the one feature, AddrdefFilter and SizedefFilter.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_Filters(), OdxFactory.eINSTANCE.createAddrdefFilter()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_Filters(), OdxFactory.eINSTANCE.createSizedefFilter()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_Segments(), OdxFactory.eINSTANCE.createSegment()));

        // TargetAddrOffset likewise gets two choices, NegOffset and PosOffset.
        newChildDescriptors
                .add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_TargetAddrOffset(), OdxFactory.eINSTANCE.createNegOffset()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_TargetAddrOffset(), OdxFactory.eINSTANCE.createPosOffset()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_OwnIdents(), OdxFactory.eINSTANCE.createOwnIdent()));

        // Securitys is the last choice offered, matching its last place in getChildrenFeatures.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDatablock_Securitys(), OdxFactory.eINSTANCE.createSecurity()));
    }

}
