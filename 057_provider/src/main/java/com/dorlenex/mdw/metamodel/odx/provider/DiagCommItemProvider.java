/*
 * Adapts DiagComm model objects for EMF editors, layering their own properties, tree children and
 * creation options on top of those of ODXIdentifiedObjectItemProvider. Property descriptors and
 * children features are each built on first request and cached in inherited fields, so superclass
 * entries come first and later calls reuse the same lists. getText labels an object by its short
 * name, while notifyChanged maps each handled feature to either a content refresh or a label
 * update for attached viewers. collectNewChildDescriptors supplies the prototypes an editor offers
 * for new children, and getCreateChildText qualifies the menu text for features whose prototypes
 * also appear under another feature.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagComm;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagComm} object.
 *
 */
public class DiagCommItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
                                                                               IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     *
     * @param adapterFactory
     *            the adapter factory.
     */
    public DiagCommItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     *
     * @param object
     *            the object.
     * @return the property descriptors.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The null check means the descriptors are built on the first call only; every later call
        // returns the same cached list.
        if (itemPropertyDescriptors == null) {
            // Must run before the add methods below: the field is null on entry, so this call is
            // what creates the list they append to, and it places the inherited descriptors ahead
            // of the DiagComm ones.
            super.getPropertyDescriptors(object);

            // The call order here sets the order of descriptors in the returned list: diagnostic
            // class, then the three boolean flags, then semantic.
            addDiagnosticClassPropertyDescriptor(object);
            addIsExecutablePropertyDescriptor(object);
            addIsFinalPropertyDescriptor(object);
            addIsMandatoryPropertyDescriptor(object);
            addSemanticPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Diagnostic Class feature.
     *
     * @param object
     *            the object.
     */
    protected void addDiagnosticClassPropertyDescriptor(Object object) {
        // Passes the root adapter factory so value choices are resolved across the whole composed
        // factory; the cast throws ClassCastException if the adapter factory is not composeable.
        // The flags true, false, false make the property settable, single-line and unsorted, with
        // no category or filter flags.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagComm_diagnosticClass_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagComm_diagnosticClass_feature", "_UI_DiagComm_type"),
                OdxPackage.eINSTANCE.getDiagComm_DiagnosticClass(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Is Executable feature.
     *
     * @param object
     *            the object.
     */
    protected void addIsExecutablePropertyDescriptor(Object object) {
        // Same pattern as above, but with BOOLEAN_VALUE_IMAGE so property sheets show a boolean
        // icon; the description text is built by substituting the feature and type keys into the
        // shared _UI_PropertyDescriptor_description template.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagComm_isExecutable_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagComm_isExecutable_feature", "_UI_DiagComm_type"),
                OdxPackage.eINSTANCE.getDiagComm_IsExecutable(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Is Final feature.
     *
     * @param object
     *            the object.
     */
    protected void addIsFinalPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagComm_isFinal_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagComm_isFinal_feature", "_UI_DiagComm_type"), OdxPackage.eINSTANCE.getDiagComm_IsFinal(),
                true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Is Mandatory feature.
     *
     * @param object
     *            the object.
     */
    protected void addIsMandatoryPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagComm_isMandatory_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagComm_isMandatory_feature", "_UI_DiagComm_type"),
                OdxPackage.eINSTANCE.getDiagComm_IsMandatory(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Semantic feature.
     *
     * @param object
     *            the object.
     */
    protected void addSemanticPropertyDescriptor(Object object) {
        // Semantic uses GENERIC_VALUE_IMAGE like diagnostic class, unlike the three flag
        // properties.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DiagComm_semantic_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_DiagComm_semantic_feature", "_UI_DiagComm_type"), OdxPackage.eINSTANCE.getDiagComm_Semantic(), true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     *
     * @param object
     *            the object.
     * @return the features.
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        // Filled once, like the property descriptors; this list drives getChildren and tells Add,
        // Remove and Move commands which feature a child belongs to.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            // The first five features come from inherited ODX object types and the last five are
            // specific to DiagComm; children appear in the tree grouped in this feature order.
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXAudienceObject_Audience());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComm_ProtocolSnrefs());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComm_RelatedDiagCommRefs());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComm_PreConditionStateRefs());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComm_StateTransitionRefs());
        }
        return childrenFeatures;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        // Check the type of the specified child object and return the proper feature to use for
        // adding (see {@link AddCommand}) it as a child.

        return super.getChildFeature(object, child);
    }

    /**
     * This returns the label text for the adapted class.
     *
     * @param object
     *            the object.
     * @return the label.
     */
    @Override
    public String getText(Object object) {
        // Worked example: a short name of "ReadData" yields the resolved _UI_DiagComm_type text, a
        // space, then "ReadData"; a null or empty short name yields the type text alone.
        // String.valueOf turns a null type string into the text null rather than throwing.
        String label = ((DiagComm) object).getShortName();
        return label == null || label.length() == 0 ? getString("_UI_DiagComm_type") : //$NON-NLS-1$
                new StringBuilder(String.valueOf(getString("_UI_DiagComm_type"))).append(" ").append(label).toString(); //$NON-NLS-1$
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by
     * creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     *
     * @param notification
     *            the object.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Refreshes cached child wrappers first, so viewers reacting to the notification fired
        // below already see the updated child list.
        updateChildren(notification);

        // Each handled case returns right after firing, so super.notifyChanged runs only for
        // features not listed here, such as the short name that getText reads.
        switch (notification.getFeatureID(DiagComm.class)) {
            // Child-holding features: the ViewerNotification asks for a content refresh (true)
            // without a label update (false), because adding or removing children changes the tree
            // structure.
            case OdxPackage.DIAG_COMM__DESC:
            case OdxPackage.DIAG_COMM__LONG_NAME:
            case OdxPackage.DIAG_COMM__SDGS:
            case OdxPackage.DIAG_COMM__ADMIN_DATA:
            case OdxPackage.DIAG_COMM__AUDIENCE:
            case OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS:
            case OdxPackage.DIAG_COMM__PROTOCOL_SNREFS:
            case OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS:
            case OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS:
            case OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            // Plain attribute features: no structural change, so only the label is updated (false,
            // true); these are the same five features given property descriptors above.
            case OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS:
            case OdxPackage.DIAG_COMM__IS_EXECUTABLE:
            case OdxPackage.DIAG_COMM__IS_FINAL:
            case OdxPackage.DIAG_COMM__IS_MANDATORY:
            case OdxPackage.DIAG_COMM__SEMANTIC:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the
     * children that can be created under this object.
     *
     * @param newChildDescriptors
     *            the object.
     * @param object
     *            the object.
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        // Inherited child options come first; the entries below append DiagComm's own, each
        // pairing a feature with a freshly created prototype object.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(), OdxFactory.eINSTANCE.createSdg()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(), OdxFactory.eINSTANCE.createAdminData()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAudienceObject_Audience(), OdxFactory.eINSTANCE.createAudience()));

        // FunctClassRefs is offered with eleven different prototype types, from ODXLink through
        // StateTransitionRef, so the create-child menu lists one entry per type for this single
        // feature.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createLinkComparamRef()));

        // PreConditionStateRef, RelatedDiagCommRef and StateTransitionRef prototypes are offered
        // both here and under their dedicated features below, which is why getCreateChildText
        // qualifies these features.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs(), OdxFactory.eINSTANCE.createStateTransitionRef()));

        // ProtocolSnrefs takes only Snref prototypes and is not among the qualified features in
        // getCreateChildText, so it keeps the default menu text.
        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_ProtocolSnrefs(), OdxFactory.eINSTANCE.createSnref()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_RelatedDiagCommRefs(), OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_PreConditionStateRefs(), OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComm_StateTransitionRefs(), OdxFactory.eINSTANCE.createStateTransitionRef()));
    }

    /**
     * This returns the label text for {@link org.eclipse.emf.edit.command.CreateChildCommand}.
     */
    @Override
    public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
        Object childFeature = feature;
        Object childObject = child;

        // True only for the four features whose prototypes also appear under another feature; the
        // check compares by identity against the feature objects of the package singleton.
        boolean qualify = childFeature == OdxPackage.eINSTANCE.getDiagComm_FunctClassRefs() || childFeature == OdxPackage.eINSTANCE.getDiagComm_PreConditionStateRefs()
                || childFeature == OdxPackage.eINSTANCE.getDiagComm_RelatedDiagCommRefs() || childFeature == OdxPackage.eINSTANCE.getDiagComm_StateTransitionRefs();

        if (qualify) {
            // Formats _UI_CreateChild_text2 with the child type, the feature name and the owner
            // type, in that order, so the same child type offered under two features yields two
            // distinguishable menu entries.
            return getString("_UI_CreateChild_text2", new Object[] {getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner)});
        }
        // All other features, including ProtocolSnrefs and the inherited ones, use the superclass
        // text.
        return super.getCreateChildText(owner, feature, child, selection);
    }

}
