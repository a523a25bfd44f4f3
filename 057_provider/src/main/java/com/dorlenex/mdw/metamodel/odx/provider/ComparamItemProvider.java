package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Comparam;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Comparam} object.
 * @generated
 */
public class ComparamItemProvider extends BaseComparamItemProvider
        implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider,
        IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     * @generated
     */
    public ComparamItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addPhysicalDefaultValuePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Physical Default Value feature.
     * @generated
     */
    protected void addPhysicalDefaultValuePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Comparam_physicalDefaultValue_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_Comparam_physicalDefaultValue_feature", "_UI_Comparam_type"),
                OdxPackage.eINSTANCE.getComparam_PhysicalDefaultValue(), true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef());
        }
        return childrenFeatures;
    }

    /**
     * {@inheritDoc}
     * @generated NOT
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns Comparam.gif.
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/Comparam")); //$NON-NLS-1$
    }

    /**
     * This returns the label text for the adapted class.
     * @generated
     */
    @Override
    public String getText(Object object) {
        String label = ((Comparam) object).getShortName();
        return label == null || label.length() == 0
                ? getString("_UI_Comparam_type")
                : getString("_UI_Comparam_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
     * viewer notification, which it passes to {@link #fireNotifyChanged}.
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(Comparam.class)) {
            case OdxPackage.COMPARAM__PHYSICAL_DEFAULT_VALUE:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            case OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under
     * this object.
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getComparam_DataObjectPropRef(),
                OdxFactory.eINSTANCE.createStateTransitionRef()));
    }

}
