/*
 * Supplies the edit-time view of an AssociationRole on top of the model element provider it
 * extends, with three extra property descriptors, a name-based label, an icon and notification
 * handling for one feature. Descriptors are built on the first request after the inherited ones
 * and are cached in the inherited list.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class AssociationRoleItemProvider extends ModelElementItemProvider {

    public AssociationRoleItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Settable, single-line, with sorted choices and no static image; formalRelations uses the
     * same form.
     */
    protected void addClassifierRolesPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                        getString("_UI_AssociationRole_classifierRoles_feature"), getString("_UI_PropertyDescriptor_description", "_UI_AssociationRole_classifierRoles_feature", "_UI_AssociationRole_type"), //$NON-NLS-1$ //$NON-NLS-4$
                        RhapsodyPackage.eINSTANCE.getAssociationRole_ClassifierRoles(), true, false, true, null, null, null));
    }

    protected void addFormalRelationsPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_AssociationRole_formalRelations_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_AssociationRole_formalRelations_feature", "_UI_AssociationRole_type"), //$NON-NLS-1$ //$NON-NLS-4$
                RhapsodyPackage.eINSTANCE.getAssociationRole_FormalRelations(), true, false, true, null, null, null));
    }

    /**
     * Unlike the two descriptors above, leaves choices unsorted and shows the generic value icon.
     */
    protected void addRoleTypePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_AssociationRole_roleType_feature"), //$NON-NLS-1$
                getString("_UI_PropertyDescriptor_description", "_UI_AssociationRole_roleType_feature", "_UI_AssociationRole_type"), //$NON-NLS-1$ //$NON-NLS-4$
                RhapsodyPackage.eINSTANCE.getAssociationRole_RoleType(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null,
                null));
    }

    @Override
    protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
        // Delegates unchanged, so creation offers come only from the model element provider.
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

    @Override
    public Object getImage(Object object) {
        // Overlays any base-class decoration on the AssociationRole icon from the plugin's
        // full/obj16 folder.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/AssociationRole")); //$NON-NLS-1$
    }

    @Override
    public List getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            // The base call must come first: it creates the list and fills in the inherited
            // descriptors, after which roleType, classifierRoles and formalRelations are appended
            // in that order.
            super.getPropertyDescriptors(object);

            addRoleTypePropertyDescriptor(object);
            addClassifierRolesPropertyDescriptor(object);
            addFormalRelationsPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    @Override
    public String getText(Object object) {
        // A null or empty name falls back to the type label alone; a role named, say, owner shows
        // as the type label, a space and owner.
        String label = ((AssociationRole) object).getName();
        return label == null || label.length() == 0 ? getString("_UI_AssociationRole_type") : //$NON-NLS-1$
                getString("_UI_AssociationRole_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);
        // Feature ID 35 asks viewers for a label update only, with no content refresh; any other
        // ID falls through to the base handler.
        switch (notification.getFeatureID(AssociationRole.class)) {
        case 35:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        }
        super.notifyChanged(notification);
    }
}
