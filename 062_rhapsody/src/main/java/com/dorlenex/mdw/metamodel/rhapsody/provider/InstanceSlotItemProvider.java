package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Item provider for InstanceSlot. Its Values are shown as tree children, and four value kinds can
 * be created under it.
 */
public class InstanceSlotItemProvider extends ModelElementItemProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     */
    public InstanceSlotItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This adds a property descriptor for the Slot Property feature.
     */
    protected void addSlotPropertyPropertyDescriptor(Object object) {
        // SlotProperty is settable and single-line with sorted choices and no static image.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_InstanceSlot_slotProperty_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_InstanceSlot_slotProperty_feature", "_UI_InstanceSlot_type"),
                                RhapsodyPackage.eINSTANCE.getInstanceSlot_SlotProperty(),
                                true,
                                false,
                                true,
                                null,
                                null,
                                null));
    }

    /**
     * This collects the descriptors of the children that can be created under this object.
     */
    protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        // Each entry pairs the Values feature with a fresh prototype object. These four types are
        // the only Values children this provider offers on top of the inherited ones, and they are
        // listed in this order.
        newChildDescriptors.add
                (createChildParameter
                        (RhapsodyPackage.eINSTANCE.getInstanceSlot_Values(),
                                RhapsodyFactory.eINSTANCE.createValueSpecification()));

        newChildDescriptors.add
                (createChildParameter
                        (RhapsodyPackage.eINSTANCE.getInstanceSlot_Values(),
                                RhapsodyFactory.eINSTANCE.createLiteralSpecification()));

        newChildDescriptors.add
                (createChildParameter
                        (RhapsodyPackage.eINSTANCE.getInstanceSlot_Values(),
                                RhapsodyFactory.eINSTANCE.createInstanceValue()));

        newChildDescriptors.add
                (createChildParameter
                        (RhapsodyPackage.eINSTANCE.getInstanceSlot_Values(),
                                RhapsodyFactory.eINSTANCE.createContextSpecification()));
    }

    /**
     * This returns the feature that holds the given child.
     */
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     */
    public Collection getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            // Values joins the inherited children features. Its entries therefore appear as tree
            // children, and it is the feature deduced for add, remove and move commands.
            childrenFeatures.add(RhapsodyPackage.eINSTANCE.getInstanceSlot_Values());
        }
        return childrenFeatures;
    }

    /**
     * This returns the InstanceSlot icon.
     */
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/InstanceSlot"));
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    public List getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            // Inherited ModelElement descriptors come first; SlotProperty is appended last.
            super.getPropertyDescriptors(object);

            addSlotPropertyPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        String label = ((InstanceSlot)object).getName();
        // A null or empty name yields the type label alone. A name such as "x" yields the type
        // label followed by " x".
        return label == null || label.length() == 0
                ? getString("_UI_InstanceSlot_type")
                : getString("_UI_InstanceSlot_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // ID 36 is relative to InstanceSlot and tied to RhapsodyPackage's numbering. It refreshes
        // content without a label update. Every other ID goes to the ModelElement handler.
        switch (notification.getFeatureID(InstanceSlot.class)) {
            case 36:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            default:
                super.notifyChanged(notification);
                return;
        }
    }
}
