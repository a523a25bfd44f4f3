/*
 * Adapts Instance model objects for EMF.Edit viewers, building on the relation provider it
 * extends. getPropertyDescriptors first lets the superclass fill the cached descriptor list, then
 * appends five Instance descriptors, and the list is reused on later calls. getImage chooses one
 * of four icon variants from the instance's type and from whether its class holds a statechart or
 * activity diagram. notifyChanged updates cached children and then turns one feature's changes
 * into a label refresh, passing every other feature to the relation provider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Each override here calls the relation provider's version first and then appends or specialises,
 * so inherited descriptors, children and notification handling stay in place.
 */
public class InstanceItemProvider extends RelationItemProvider {
    /**
     * This constructs an instance from a factory and a notifier.
     */
    public InstanceItemProvider(AdapterFactory adapterFactory) {
        // The factory must be composeable, because every descriptor method casts it to
        // ComposeableAdapterFactory to reach the root factory.
        super(adapterFactory);
    }

    /**
     * This adds a property descriptor for the Attribute Values feature.
     */
    protected void addAttributeValuesPropertyDescriptor(Object object) {
        // Reference descriptors like this one are settable, single-line, with sorted choices and
        // no fixed image.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_Instance_attributeValues_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_Instance_attributeValues_feature", "_UI_Instance_type"),
                        RhapsodyPackage.eINSTANCE.getInstance_AttributeValues(),
                        true,
                        false,
                        true,
                        null,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Initializer Arguments feature.
     */
    protected void addInitializerArgumentsPropertyDescriptor(Object object) {
        // Unlike the four reference descriptors, this one is an attribute: choices are not sorted
        // and the generic value icon is used.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_Instance_initializerArguments_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_Instance_initializerArguments_feature", "_UI_Instance_type"),
                                RhapsodyPackage.eINSTANCE.getInstance_InitializerArguments(),
                                true,
                                false,
                                false,
                                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                                null,
                                null));
    }

    /**
     * This adds a property descriptor for the In Links feature.
     */
    protected void addInLinksPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_Instance_inLinks_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_Instance_inLinks_feature", "_UI_Instance_type"),
                        RhapsodyPackage.eINSTANCE.getInstance_InLinks(),
                        true,
                        false,
                        true,
                        null,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Instantiated By feature.
     */
    protected void addInstantiatedByPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_Instance_instantiatedBy_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_Instance_instantiatedBy_feature", "_UI_Instance_type"),
                        RhapsodyPackage.eINSTANCE.getInstance_InstantiatedBy(),
                        true,
                        false,
                        true,
                        null,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Out Links feature.
     */
    protected void addOutLinksPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_Instance_outLinks_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_Instance_outLinks_feature", "_UI_Instance_type"),
                        RhapsodyPackage.eINSTANCE.getInstance_OutLinks(),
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
     * This returns the Instance icon, chosen by whether the instance has a type and by what its class owns.
     */
    public Object getImage(Object object) {
        // The path is built by suffix: an untyped instance gives "full/obj16/Instance_Class", a
        // typed one whose class has a statechart gives "Instance_Statechart", one with only an
        // activity diagram gives "Instance_ActivityDiagram", and anything else keeps the plain
        // "Instance" icon.
        String imageLocation = "full/obj16/Instance";
        // A missing object type is checked first, so an untyped instance gets the class icon
        // whatever its class owns.
        if (((Instance)object).getObjectAsObjectType() == null) {
            imageLocation += "_Class";
        } else if (((Instance)object).getOtherClass() != null) {
            // The statechart test comes before the activity diagram test, so a class holding both
            // shows the statechart variant.
            if (((Instance)object).getOtherClass().getStatechart() != null) {
                imageLocation += "_Statechart";
            } else if (((Instance)object).getOtherClass().getActivityDiagram() != null) {
                imageLocation += "_ActivityDiagram";
            }
        }
        // Each resulting path must exist among the plugin's images, since it is passed straight to
        // the resource locator.
        return overlayImage(object, getResourceLocator().getImage(imageLocation));
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    public List getPropertyDescriptors(Object object) {
        // Filled only while the inherited list is null; the superclass call creates the list and
        // adds the relation descriptors before the Instance rows.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            // This order fixes the Instance rows in the property sheet, after all inherited rows.
            addInitializerArgumentsPropertyDescriptor(object);
            addInstantiatedByPropertyDescriptor(object);
            addInLinksPropertyDescriptor(object);
            addOutLinksPropertyDescriptor(object);
            addAttributeValuesPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        // A null or empty name yields only the type label; otherwise the name follows the type
        // label after one space.
        String label = ((Instance)object).getName();
        return label == null || label.length() == 0
                ? getString("_UI_Instance_type")
                : getString("_UI_Instance_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        // Feature ID 62, counted relative to Instance, gets a label-only refresh; every other
        // feature falls through to the relation provider's handling.
        switch (notification.getFeatureID(Instance.class)) {
            case 62:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            default:
                super.notifyChanged(notification);
                return;
        }
    }
}
