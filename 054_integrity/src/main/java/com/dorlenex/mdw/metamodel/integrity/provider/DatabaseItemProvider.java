package com.dorlenex.mdw.metamodel.integrity.provider;

import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Database} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class DatabaseItemProvider extends ElementItemProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public DatabaseItemProvider(AdapterFactory adapterFactory) {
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

        }
        return itemPropertyDescriptors;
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
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__TYPES);
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__FIELDS);
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__QUERIES);
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__STATES);
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__USERS);
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__GROUPS);
            childrenFeatures.add(IntegrityPackage.Literals.DATABASE__PROJECTS);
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
     * This returns Database.gif.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/Database"));
    }

    /**
     * This returns the label text for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getText(Object object) {
        return getString("_UI_Database_type");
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

        switch (notification.getFeatureID(Database.class)) {
            case IntegrityPackage.DATABASE__TYPES:
            case IntegrityPackage.DATABASE__FIELDS:
            case IntegrityPackage.DATABASE__QUERIES:
            case IntegrityPackage.DATABASE__STATES:
            case IntegrityPackage.DATABASE__USERS:
            case IntegrityPackage.DATABASE__GROUPS:
            case IntegrityPackage.DATABASE__PROJECTS:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__TYPES,
                 IntegrityFactory.eINSTANCE.createType()));

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__FIELDS,
                 IntegrityFactory.eINSTANCE.createField()));

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__QUERIES,
                 IntegrityFactory.eINSTANCE.createQuery()));

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__STATES,
                 IntegrityFactory.eINSTANCE.createState()));

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__USERS,
                 IntegrityFactory.eINSTANCE.createUser()));

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__GROUPS,
                 IntegrityFactory.eINSTANCE.createGroup()));

        newChildDescriptors.add
            (createChildParameter
                (IntegrityPackage.Literals.DATABASE__PROJECTS,
                 IntegrityFactory.eINSTANCE.createProject()));
    }

}
