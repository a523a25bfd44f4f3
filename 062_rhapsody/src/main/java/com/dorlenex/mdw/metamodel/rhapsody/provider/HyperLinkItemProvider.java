package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Item provider for HyperLink elements. It reuses the Dependency descriptors and notification
 * handling, and adds only the URL and Target properties, its own icon and its own label.
 */
public class HyperLinkItemProvider extends DependencyItemProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     */
    public HyperLinkItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This adds a property descriptor for the Target feature.
     */
    protected void addTargetPropertyDescriptor(Object object) {
        // Target is settable and single-line, and its choices are sorted for picking. It has no
        // static image, category or filter flags.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_HyperLink_target_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_HyperLink_target_feature", "_UI_HyperLink_type"),
                        RhapsodyPackage.eINSTANCE.getHyperLink_Target(),
                        true,
                        false,
                        true,
                        null,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the URL feature.
     */
    protected void addURLPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_HyperLink_URL_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_HyperLink_URL_feature", "_UI_HyperLink_type"),
                                RhapsodyPackage.eINSTANCE.getHyperLink_URL(),
                                true,
                                false,
                                false,
                                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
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
     * This returns the HyperLink icon.
     */
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/HyperLink"));
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    public List getPropertyDescriptors(Object object) {
        // Descriptors are built once and cached in itemPropertyDescriptors. The super call creates
        // the list and fills in the inherited entries, so it must run before the two additions
        // below.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addURLPropertyDescriptor(object);
            addTargetPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        String label = ((HyperLink)object).getName();
        // A null or empty name yields the type label alone. A name such as "Home" yields the type
        // label followed by " Home".
        return label == null || label.length() == 0
                ? getString("_UI_HyperLink_type")
                : getString("_UI_HyperLink_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // Feature IDs are relative to HyperLink and must match the numbering in RhapsodyPackage.
        // ID 37 only updates labels and does not refresh content. Every other ID goes to the
        // Dependency handler, including the -1 returned for features not in HyperLink.
        switch (notification.getFeatureID(HyperLink.class)) {
            case RhapsodyPackage.HYPER_LINK__URL:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            default:
                super.notifyChanged(notification);
                return;
        }
    }
}
