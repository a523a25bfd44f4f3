package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Flashdata;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Flashdata} object.
 */
public class FlashdataItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

    /**
     * This constructs an instance from a factory.
     */
    public FlashdataItemProvider(AdapterFactory adapterFactory) {
        // The factory must be a ComposeableAdapterFactory, because the property descriptors below
        // cast it to one to reach the root factory.
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        // Descriptors are built once and cached per provider. The super call creates the list and
        // adds the inherited descriptors, so the two length properties come after them.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addSizeLengthPropertyDescriptor(object);
            addAddressLengthPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Size Length feature.
     */
    protected void addSizeLengthPropertyDescriptor(Object object) {
        // The flags mean settable, not multi-line and not sorted, with the integral-value icon, no
        // category and no filter flags. The root adapter factory is passed so that values can be
        // adapted by the providers of every composed package.
        itemPropertyDescriptors.add
            (createItemPropertyDescriptor
                (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                 getResourceLocator(),
                 getString("_UI_Flashdata_sizeLength_feature"),
                 getString("_UI_PropertyDescriptor_description", "_UI_Flashdata_sizeLength_feature", "_UI_Flashdata_type"),
                 OdxPackage.eINSTANCE.getFlashdata_SizeLength(),
                 true,
                 false,
                 false,
                 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                 null,
                 null));
    }

    /**
     * This adds a property descriptor for the Address Length feature.
     */
    protected void addAddressLengthPropertyDescriptor(Object object) {
        // This uses the same flags and root factory as the size length descriptor, so both lengths
        // edit and display alike.
        itemPropertyDescriptors.add
            (createItemPropertyDescriptor
                (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                 getResourceLocator(),
                 getString("_UI_Flashdata_addressLength_feature"),
                 getString("_UI_PropertyDescriptor_description", "_UI_Flashdata_addressLength_feature", "_UI_Flashdata_type"),
                 OdxPackage.eINSTANCE.getFlashdata_AddressLength(),
                 true,
                 false,
                 false,
                 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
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
        // The list is built once and cached, with inherited features first. Its order is the order
        // of children in the tree. When a child is added without a named feature, the first listed
        // feature whose type accepts it is used.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
            childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFlashdata_Dataformat());
            childrenFeatures.add(OdxPackage.eINSTANCE.getFlashdata_EncryptCompressMethod());
        }
        return childrenFeatures;
    }

    /**
     * This returns the feature to use for adding the specified child.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the label text for the adapted class.
     */
    @Override
    public String getText(Object object) {
        // A null or empty short name gives the bare type label. Otherwise the label is the type
        // label, a space and the name; for example, short name FD1 gives the type label followed
        // by " FD1".
        String label = ((Flashdata)object).getShortName();
        return label == null || label.length() == 0 ?
            getString("_UI_Flashdata_type") :
            getString("_UI_Flashdata_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    @Override
    public void notifyChanged(Notification notification) {
        // Cached children are updated before the viewer is notified, so the refresh sees the
        // current children.
        updateChildren(notification);

        // These are Flashdata feature IDs and must match the package's feature numbering. Listed
        // IDs return after firing, so the superclass does not fire a second time. Unlisted IDs
        // fall through to the superclass.
        switch (notification.getFeatureID(Flashdata.class)) {
            // These features refresh content but not the label.
            case OdxPackage.FLASHDATA__DESC:
            case OdxPackage.FLASHDATA__LONG_NAME:
            case OdxPackage.FLASHDATA__DATAFORMAT:
            case OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            // These features update the label only, without a content refresh.
            case OdxPackage.FLASHDATA__SIZE_LENGTH:
            case OdxPackage.FLASHDATA__ADDRESS_LENGTH:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
        // Superclass options are added first, so they appear first in the new-child menu.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
                 OdxFactory.eINSTANCE.createDescription()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
                 OdxFactory.eINSTANCE.createLongName()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFlashdata_Dataformat(),
                 OdxFactory.eINSTANCE.createDataformat()));

        newChildDescriptors.add
            (createChildParameter
                (OdxPackage.eINSTANCE.getFlashdata_EncryptCompressMethod(),
                 OdxFactory.eINSTANCE.createEncryptCompressMethod()));
    }

}
