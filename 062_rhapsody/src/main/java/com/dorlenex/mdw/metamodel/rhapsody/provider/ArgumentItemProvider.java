/*
 * Adds an argument-direction property and Argument-specific label, icon and notification handling
 * on top of the variable provider it extends. The inherited descriptors are collected first by the
 * base call, then the direction descriptor is appended, and the list is cached after the first
 * request.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ArgumentItemProvider extends VariableItemProvider {
    public ArgumentItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Settable, single-line, unsorted choices with the generic value icon; the descriptor is
     * appended, so the list must already exist.
     */
    protected void addArgumentDirectionPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_Argument_argumentDirection_feature"), getString("_UI_PropertyDescriptor_description", //$NON-NLS-1$ //$NON-NLS-2$
                        "_UI_Argument_argumentDirection_feature", "_UI_Argument_type"), RhapsodyPackage.eINSTANCE //$NON-NLS-1$ //$NON-NLS-2$
                        .getArgument_ArgumentDirection(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    @Override
    protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/Argument")); //$NON-NLS-1$
    }

    @Override
    public List getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            // The base call builds the list with every inherited descriptor, so argumentDirection
            // comes last.
            super.getPropertyDescriptors(object);

            addArgumentDirectionPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    @Override
    public String getText(Object object) {
        // Labels by name: a null or empty name gives only the type label, otherwise the type
        // label, a space and the name.
        String label = ((Argument) object).getName();
        return label == null || label.length() == 0 ? getString("_UI_Argument_type") : //$NON-NLS-1$
                getString("_UI_Argument_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);
        // Feature ID 38 only updates the label; every other ID is passed on to the variable
        // provider's handler.
        switch (notification.getFeatureID(Argument.class)) {
        case 38:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        }
        super.notifyChanged(notification);
    }
}
