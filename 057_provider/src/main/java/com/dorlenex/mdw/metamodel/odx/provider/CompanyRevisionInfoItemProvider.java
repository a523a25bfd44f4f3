package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo} object.
 * @generated
 */
public class CompanyRevisionInfoItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory.
     * @generated
     */
    public CompanyRevisionInfoItemProvider(AdapterFactory adapterFactory) {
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

            addRevisionLabelPropertyDescriptor(object);
            addStatePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Revision Label feature.
     * @generated
     */
    protected void addRevisionLabelPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CompanyRevisionInfo_revisionLabel_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_CompanyRevisionInfo_revisionLabel_feature", "_UI_CompanyRevisionInfo_type"),
                OdxPackage.eINSTANCE.getCompanyRevisionInfo_RevisionLabel(), true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the State feature.
     * @generated
     */
    protected void addStatePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CompanyRevisionInfo_state_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_CompanyRevisionInfo_state_feature", "_UI_CompanyRevisionInfo_type"),
                OdxPackage.eINSTANCE.getCompanyRevisionInfo_State(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null, null));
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
            childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
            childrenFeatures.add(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef());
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
     * This returns CompanyRevisionInfo.gif.
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/CompanyRevisionInfo")); //$NON-NLS-1$
    }

    /**
     * This returns the label text for the adapted class.
     * @generated
     */
    @Override
    public String getText(Object object) {
        String label = ((CompanyRevisionInfo) object).getRevisionLabel();
        return label == null || label.length() == 0
                ? getString("_UI_CompanyRevisionInfo_type")
                : getString("_UI_CompanyRevisionInfo_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
     * viewer notification, which it passes to {@link #fireNotifyChanged}.
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(CompanyRevisionInfo.class)) {
            case OdxPackage.COMPANY_REVISION_INFO__EANNOTATIONS:
            case OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            case OdxPackage.COMPANY_REVISION_INFO__REVISION_LABEL:
            case OdxPackage.COMPANY_REVISION_INFO__STATE:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createODXLink()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createBaseVariantRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createDynEndDopRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createEcuSharedDataRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createFunctionalGroupRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createLinkComparamRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createPreConditionStateRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createProtocolRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getCompanyRevisionInfo_CompanyDataRef(),
                OdxFactory.eINSTANCE.createStateTransitionRef()));
    }

    /**
     * Return the resource locator for this item provider's resources.
     * @generated
     */
    @Override
    public ResourceLocator getResourceLocator() {
        return OdxEditPlugin.INSTANCE;
    }

}
