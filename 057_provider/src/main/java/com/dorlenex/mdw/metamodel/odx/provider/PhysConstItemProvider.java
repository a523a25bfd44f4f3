package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysConst;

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
 * This is the item provider adapter for a {@link PhysConst} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class PhysConstItemProvider extends PositionableParamItemProvider implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public PhysConstItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addPhysConstantValuePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Phys Constant Value feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void addPhysConstantValuePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_PhysConst_physConstantValue_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_PhysConst_physConstantValue_feature", "_UI_PhysConst_type"),
                OdxPackage.eINSTANCE.getPhysConst_PhysConstantValue(),
                true,
                false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(OdxPackage.eINSTANCE.getPhysConst_DopRef());
            childrenFeatures.add(OdxPackage.eINSTANCE.getPhysConst_DopSnref());
        }
        return childrenFeatures;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns PhysConst.gif.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/PhysConst"));
    }

    /**
     * This returns the label text for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public String getText(Object object) {
        String label = ((PhysConst)object).getShortName();
        return label == null || label.length() == 0 ?
            getString("_UI_PhysConst_type") :
            getString("_UI_PhysConst_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(PhysConst.class)) {
            case OdxPackage.PHYS_CONST__PHYS_CONSTANT_VALUE:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            case OdxPackage.PHYS_CONST__DOP_REF:
            case OdxPackage.PHYS_CONST__DOP_SNREF:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}
     * describing all of the children that can be created under this object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopRef(),
                 OdxFactory.eINSTANCE.createStateTransitionRef()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getPhysConst_DopSnref(),
                 OdxFactory.eINSTANCE.createSnref()));
    }

}
