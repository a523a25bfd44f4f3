/*
 * Adapts a FunctionInParam model object for EMF editing views. It builds on the named-object
 * provider and adds six child features: description, long name, a unit reference, a physical type,
 * an input-parameter short-name reference and a FunctionDiagCommConnector. The label joins the
 * type name with the object's short name. Notifications for the six child features trigger content
 * refreshes. collectNewChildDescriptors appends sixteen creatable children after the inherited
 * ones.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.FunctionInParam;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.FunctionInParam} object.
 */
public class FunctionInParamItemProvider extends ODXNamedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider,
        ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

    /**
     * This constructs an instance from a factory.
     */
    public FunctionInParamItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // The list is built once and cached. The superclass call allocates it and fills in
        // inherited descriptors, and this class adds none of its own.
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
        // On first use the superclass creates the list with inherited features, then these six are
        // appended. Their order is the order in which their children are listed in the tree. Later
        // calls skip this block and return the cached list.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionInParam_UnitRef());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionInParam_PhysicalType());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionInParam_InParamIfSnref());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFunctionInParam_FunctionDiagCommConnector());
        }
        return childrenFeatures;
    }

    /**
     * This returns the feature to use for adding the specified child.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        // Delegates unchanged, so the inherited lookup over getChildrenFeatures chooses the
        // feature for an added child.
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the FunctionInParam image.
     */
    @Override
    public Object getImage(Object object) {
        // Loads the icon by its path through the resource locator and passes it through the
        // inherited overlayImage.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/FunctionInParam"));
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // The short name is used only when present. If it is null or empty, the label is just the
        // localized type name. If it is MotorSpeed, the label is the type name, a space, then
        // MotorSpeed.
        String label = ((FunctionInParam)object).getShortName();
        return label == null || label.length() == 0 ?
            getString("_UI_FunctionInParam_type") :
            getString("_UI_FunctionInParam_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Runs first so that cached children reflect the change before viewers are notified.
        updateChildren(notification);

        // Only the six child features are handled here. Each one gets a content refresh with no
        // label update, then returns early so the superclass does not fire a second notification.
        // Every other feature falls through to super, including the short name that getText reads.
        switch (notification.getFeatureID(FunctionInParam.class)) {
            case OdxPackage.FUNCTION_IN_PARAM__DESC:
            case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME:
            case OdxPackage.FUNCTION_IN_PARAM__UNIT_REF:
            case OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE:
            case OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF:
            case OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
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
        // Inherited descriptors come first, then sixteen entries are appended. Each entry pairs a
        // feature with a fresh prototype made by the factory.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
                 OdxFactory.eINSTANCE.createDescription()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
                 OdxFactory.eINSTANCE.createLongName()));

        // The UnitRef slot accepts eleven reference kinds, so the create menu lists eleven entries
        // for it. This class has no getCreateChildText override, so these entries use the
        // inherited creation text.
        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_UnitRef(),
                 OdxFactory.eINSTANCE.createStateTransitionRef()));

        // Each of the remaining three slots takes a single type.
        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_PhysicalType(),
                 OdxFactory.eINSTANCE.createPhysicalType()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_InParamIfSnref(),
                 OdxFactory.eINSTANCE.createSnref()));

        // Offers a new FunctionDiagCommConnector as a child. The children of that connector are
        // defined by FunctionDiagCommConnectorItemProvider, not here.
        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFunctionInParam_FunctionDiagCommConnector(),
                 OdxFactory.eINSTANCE.createFunctionDiagCommConnector()));
    }

}
