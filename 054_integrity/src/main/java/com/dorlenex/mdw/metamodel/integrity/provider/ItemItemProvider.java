package com.dorlenex.mdw.metamodel.integrity.provider;

import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.integrity.Item} object. <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class ItemItemProvider extends IdentifiedElementItemProvider {
    /**
     * This constructs an instance from a factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ItemItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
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
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an {@link org.eclipse.emf.edit.command.AddCommand},
     * {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(IntegrityPackage.Literals.ITEM__VALUES);
        }
        return childrenFeatures;
    }

    /**
     * This returns the feature under which the child is held, as determined by the superclass. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the image for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/Item"));
    }

    /**
     * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getText(Object object) {
        Item item = (Item) object;
        return getString("_UI_Item_type") + " " + item.getId();
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to
     * {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(Item.class)) {
        case IntegrityPackage.ITEM__VALUES:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        default:
            super.notifyChanged(notification);
        }
    }

    /**
     * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this
     * object. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldStringValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldDateValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldBooleanValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldLongValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldDoubleValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldFloatValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldIntValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldElementValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldElementListValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldListValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldChildListValue()));

        newChildDescriptors.add(createChildParameter(IntegrityPackage.Literals.ITEM__VALUES, IntegrityFactory.eINSTANCE.createFieldRichTextValue()));
    }

}
