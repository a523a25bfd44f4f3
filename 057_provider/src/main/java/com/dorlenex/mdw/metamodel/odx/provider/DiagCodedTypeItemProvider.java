package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DataType;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagCodedType} object.
 *
 */
public class DiagCodedTypeItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider,
                                                                              IItemLabelProvider, IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     *
     * @param adapterFactory
     *            the adapter factory.
     */
    public DiagCodedTypeItemProvider(AdapterFactory adapterFactory) {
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
        // Descriptors are built once per provider and cached in itemPropertyDescriptors, so every
        // later call returns the same list. The super call must come first because it creates the
        // list that the add methods append to. The order of the adds is the order of the returned
        // list.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addBaseDataTypePropertyDescriptor(object);
            addBaseTypeEncodingPropertyDescriptor(object);
            addIsHighlowByteOrderPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Base Data Type feature.
     *
     * @param object
     *            the object.
     */
    protected void addBaseDataTypePropertyDescriptor(Object object) {
        // The cast requires the adapter factory to be a ComposeableAdapterFactory; any other
        // factory fails here with a ClassCastException. The flags make the value settable,
        // single-line and unsorted, with no category and no filter flags.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DiagCodedType_baseDataType_feature"), getString(
                "_UI_PropertyDescriptor_description", "_UI_DiagCodedType_baseDataType_feature", "_UI_DiagCodedType_type"), OdxPackage.eINSTANCE.getDiagCodedType_BaseDataType(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Base Type Encoding feature.
     *
     * @param object
     *            the object.
     */
    protected void addBaseTypeEncodingPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DiagCodedType_baseTypeEncoding_feature"), getString(
                "_UI_PropertyDescriptor_description", "_UI_DiagCodedType_baseTypeEncoding_feature", "_UI_DiagCodedType_type"), OdxPackage.eINSTANCE.getDiagCodedType_BaseTypeEncoding(), true, false, false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * This adds a property descriptor for the Is Highlow Byte Order feature.
     *
     * @param object
     *            the object.
     */
    protected void addIsHighlowByteOrderPropertyDescriptor(Object object) {
        // The boolean value image is used here, where the two descriptors above use the generic
        // one.
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_DiagCodedType_isHighlowByteOrder_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DiagCodedType_isHighlowByteOrder_feature", "_UI_DiagCodedType_type"),
                OdxPackage.eINSTANCE.getDiagCodedType_IsHighlowByteOrder(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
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
        // These are cached the same way as the property descriptors. Annotations are the only
        // child feature added here, so they are the only children this provider yields beyond any
        // the superclass supplies.
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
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
        // A null base data type and one whose text is empty both give the bare type name.
        // Otherwise the type name and the value are joined by one space: a type name "T" and a
        // value printing "V" give "T V".
        DataType labelValue = ((DiagCodedType) object).getBaseDataType();
        String label = labelValue == null ? null : labelValue.toString();
        return label == null || label.length() == 0 ? getString("_UI_DiagCodedType_type") : //$NON-NLS-1$
                new StringBuilder(String.valueOf(getString("_UI_DiagCodedType_type"))).append(" ").append(label).toString(); //$NON-NLS-1$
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
        // Cached children are updated before viewers are told of the change, so a refresh already
        // sees the new children.
        updateChildren(notification);

        // These literal IDs follow the feature numbering of DiagCodedType and must change with it.
        // ID 0 refreshes content without a label update, and IDs 1 to 3 update only the label. Any
        // other ID goes to the superclass.
        switch (notification.getFeatureID(DiagCodedType.class)) {
            case OdxPackage.DIAG_CODED_TYPE__EANNOTATIONS:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            case OdxPackage.DIAG_CODED_TYPE__BASE_DATA_TYPE:
            case OdxPackage.DIAG_CODED_TYPE__BASE_TYPE_ENCODING:
            case OdxPackage.DIAG_CODED_TYPE__IS_HIGHLOW_BYTE_ORDER:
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
        super.collectNewChildDescriptors(newChildDescriptors, object);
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
