package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * Item provider for InteractionOccurrence. It adds two properties, an icon and a label to the
 * ModelElement behaviour.
 */
public class InteractionOccurrenceItemProvider extends ModelElementItemProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     */
    public InteractionOccurrenceItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This adds a property descriptor for the Message Points feature.
     */
    protected void addMessagePointsPropertyDescriptor(Object object) {
        // MessagePoints and ReferenceSequenceDiagram are both settable and single-line with sorted
        // choices and no static image.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_InteractionOccurrence_messagePoints_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_InteractionOccurrence_messagePoints_feature", "_UI_InteractionOccurrence_type"),
                        RhapsodyPackage.eINSTANCE.getInteractionOccurrence_MessagePoints(),
                        true,
                        false,
                        true,
                        null,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Reference Sequence Diagram feature.
     */
    protected void addReferenceSequenceDiagramPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_InteractionOccurrence_referenceSequenceDiagram_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_InteractionOccurrence_referenceSequenceDiagram_feature", "_UI_InteractionOccurrence_type"),
                                RhapsodyPackage.eINSTANCE.getInteractionOccurrence_ReferenceSequenceDiagram(),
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
    }

    /**
     * This returns the InteractionOccurrence icon.
     */
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/InteractionOccurrence"));
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    public List getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            // Inherited descriptors come first, then ReferenceSequenceDiagram, then MessagePoints.
            super.getPropertyDescriptors(object);

            addReferenceSequenceDiagramPropertyDescriptor(object);
            addMessagePointsPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        String label = ((InteractionOccurrence)object).getName();
        // A null or empty name yields the type label alone. A name such as "ref1" yields the type
        // label followed by " ref1".
        return label == null || label.length() == 0
                ? getString("_UI_InteractionOccurrence_type")
                : getString("_UI_InteractionOccurrence_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // No feature is handled here. After cached children are updated, every notification goes
        // to the ModelElement handler, including those for the two properties added above.
        super.notifyChanged(notification);
    }

}
