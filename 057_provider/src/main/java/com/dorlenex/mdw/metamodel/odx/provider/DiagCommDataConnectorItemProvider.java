package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector} object.
 *
 */
public class DiagCommDataConnectorItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
                                                                                 IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     *
     * @param adapterFactory
     *            the adapter factory.
     */
    public DiagCommDataConnectorItemProvider(AdapterFactory adapterFactory) {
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
        // Descriptors are built once and cached. The super call must run first, since it creates
        // the list that the two add methods fill.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addUncompressedSizePropertyDescriptor(object);
            addSourceStartAddressPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Uncompressed Size feature.
     *
     * @param object
     *            the object.
     */
    protected void addUncompressedSizePropertyDescriptor(Object object) {
        // The integral value image marks this as a whole-number value, while the start address
        // below uses the generic image.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagCommDataConnector_uncompressedSize_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagCommDataConnector_uncompressedSize_feature", "_UI_DiagCommDataConnector_type"),
                OdxPackage.eINSTANCE.getDiagCommDataConnector_UncompressedSize(), true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Source Start Address feature.
     *
     * @param object
     *            the object.
     */
    protected void addSourceStartAddressPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagCommDataConnector_sourceStartAddress_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagCommDataConnector_sourceStartAddress_feature",
                        "_UI_DiagCommDataConnector_type"), OdxPackage.eINSTANCE.getDiagCommDataConnector_SourceStartAddress(), true, false, false,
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
        // Children are listed feature by feature in this order: annotations, then read connectors,
        // then write connectors. Add, remove and move commands also pick their target feature from
        // this list.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagCommDataConnector_ReadDiagCommConnector());
            childrenFeatures.add(OdxPackage.eINSTANCE.getDiagCommDataConnector_WriteDiagCommConnector());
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
     * This returns DiagCommDataConnector.gif.
     *
     * @param object
     *            the object.
     * @return the image.
     */
    @Override
    public Object getImage(Object object) {
        // The image path is relative to the plugin's resource locator, and overlayImage may
        // decorate the returned image.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/DiagCommDataConnector")); //$NON-NLS-1$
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
        // There is no fallback to the bare type name, unlike the other label providers: the
        // uncompressed size is always appended after one space. A size of 512 gives the type name
        // followed by " 512".
        DiagCommDataConnector diagCommDataConnector = (DiagCommDataConnector)object;
        return getString("_UI_DiagCommDataConnector_type") + " " + diagCommDataConnector.getUncompressedSize(); //$NON-NLS-1$ //$NON-NLS-2$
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
        updateChildren(notification);

        // These literal IDs follow the feature numbering of DiagCommDataConnector and must change
        // with it. IDs 0, 3 and 4 refresh content, and IDs 1 and 2 update only the label. Any
        // other ID goes to the superclass.
        switch (notification.getFeatureID(DiagCommDataConnector.class)) {
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR__EANNOTATIONS:
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR:
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE:
            case OdxPackage.DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS:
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
        // Exactly one create-child entry is offered for each connector feature added in
        // getChildrenFeatures. Annotations get no entry here.
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagCommDataConnector_ReadDiagCommConnector(), OdxFactory.eINSTANCE.createReadDiagCommConnector()));

        newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagCommDataConnector_WriteDiagCommConnector(), OdxFactory.eINSTANCE.createWriteDiagCommConnector()));
    }

    /**
     * Return the resource locator for this item provider's resources.
     */
    @Override
    public ResourceLocator getResourceLocator() {
        // Every getString key and image path in this provider is resolved against this plugin's
        // resources.
        return OdxEditPlugin.INSTANCE;
    }

}
