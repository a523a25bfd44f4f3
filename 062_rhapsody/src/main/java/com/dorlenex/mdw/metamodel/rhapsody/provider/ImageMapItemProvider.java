/*
 * Adapts ImageMap model objects for EMF.Edit viewers and property sheets by supplying their label
 * text, icon, seven editable attribute descriptors and the annotations child feature, and by
 * turning model change notifications into viewer notifications. The descriptor list and the
 * children-feature list are each built on their first request and then kept in fields inherited
 * from ItemProviderAdapter, so every later call returns the cached list. The add methods append to
 * that list, so they only work when called from getPropertyDescriptors after the superclass has
 * created it. Every string and icon lookup goes through getResourceLocator.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ImageMap;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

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
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Extends ItemProviderAdapter directly, so the inherited descriptor and children lists start empty
 * and hold only what this class appends.
 */
public class ImageMapItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
    /**
     * This constructs an instance from a factory and a notifier.
     */
    public ImageMapItemProvider(AdapterFactory adapterFactory) {
        // The factory is stored by the adapter; every descriptor method casts it to
        // ComposeableAdapterFactory, so it must be a composeable factory or a ClassCastException
        // follows.
        super(adapterFactory);
    }

    /**
     * This adds a property descriptor for the Interface Name feature.
     */
    protected void addInterfaceNamePropertyDescriptor(Object object) {
        // Each descriptor is built against the root of the composed factory, so values are
        // labelled by whichever provider in the composition handles their type; the flags mark the
        // feature settable, single-line and without sorted choices, shown with the generic value
        // icon.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_ImageMap_interfaceName_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_interfaceName_feature", "_UI_ImageMap_type"),
                        RhapsodyPackage.eINSTANCE.getImageMap_InterfaceName(),
                        true,
                        false,
                        false,
                        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Is GUID feature.
     */
    protected void addIsGUIDPropertyDescriptor(Object object) {
        // Same shape as the other attribute descriptors except for the boolean icon, which matches
        // the yes or no value of this feature.
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_ImageMap_isGUID_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_isGUID_feature", "_UI_ImageMap_type"),
                        RhapsodyPackage.eINSTANCE.getImageMap_IsGUID(),
                        true,
                        false,
                        false,
                        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Name feature.
     */
    protected void addNamePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_ImageMap_name_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_name_feature", "_UI_ImageMap_type"),
                                RhapsodyPackage.eINSTANCE.getImageMap_Name(),
                                true,
                                false,
                                false,
                                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                                null,
                                null));
    }

    /**
     * This adds a property descriptor for the Picture File Name feature.
     */
    protected void addPictureFileNamePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_ImageMap_pictureFileName_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_pictureFileName_feature", "_UI_ImageMap_type"),
                                RhapsodyPackage.eINSTANCE.getImageMap_PictureFileName(),
                                true,
                                false,
                                false,
                                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                                null,
                                null));
    }

    /**
     * This adds a property descriptor for the Points feature.
     */
    protected void addPointsPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor(
                        ((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                        getResourceLocator(),
                        getString("_UI_ImageMap_points_feature"),
                        getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_points_feature", "_UI_ImageMap_type"),
                        RhapsodyPackage.eINSTANCE.getImageMap_Points(),
                        true,
                        false,
                        false,
                        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                        null,
                        null));
    }

    /**
     * This adds a property descriptor for the Shape feature.
     */
    protected void addShapePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_ImageMap_shape_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_shape_feature", "_UI_ImageMap_type"),
                                RhapsodyPackage.eINSTANCE.getImageMap_Shape(),
                                true,
                                false,
                                false,
                                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                                null,
                                null));
    }

    /**
     * This adds a property descriptor for the Target feature.
     */
    protected void addTargetPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add
                (createItemPropertyDescriptor
                        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
                                getResourceLocator(),
                                getString("_UI_ImageMap_target_feature"),
                                getString("_UI_PropertyDescriptor_description", "_UI_ImageMap_target_feature", "_UI_ImageMap_type"),
                                RhapsodyPackage.eINSTANCE.getImageMap_Target(),
                                true,
                                false,
                                false,
                                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                                null,
                                null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
     */
    public Collection getChildrenFeatures(Object object) {
        // The null check makes this run once: the list is stored in the inherited childrenFeatures
        // field and the same collection is returned on every later call.
        if (childrenFeatures == null) {
            // The superclass call creates the empty list that the next line appends to; without it
            // the field would still be null and the add would throw.
            super.getChildrenFeatures(object);
            // Annotations are the child feature this class contributes, used both for tree
            // children and for picking the feature of add, remove and move commands.
            childrenFeatures.add(EcorePackage.eINSTANCE.getEModelElement_EAnnotations());
        }
        return childrenFeatures;
    }

    /**
     * This collects the descriptors of the children that can be created under this object.
     */
    protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
        // No creatable children are added here, so the new-child menu offers only what the
        // superclass collects.
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

    /**
     * This returns the feature that holds the given child.
     */
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        // The child is matched by the superclass against the features returned by
        // getChildrenFeatures.
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the ImageMap icon.
     */
    public Object getImage(Object object) {
        // The base icon is loaded by path through the plugin locator, and overlayImage lets the
        // inherited adapter decorate it before it is returned.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/ImageMap"));
    }

    /**
     * This returns the property descriptors for the adapted class.
     */
    public List getPropertyDescriptors(Object object) {
        // Built only while the inherited field is null; after the first call the cached list is
        // returned and the add calls below do not run again.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            // The call order fixes the row order in the property sheet: shape first, interface
            // name last.
            addShapePropertyDescriptor(object);
            addPointsPropertyDescriptor(object);
            addTargetPropertyDescriptor(object);
            addNamePropertyDescriptor(object);
            addIsGUIDPropertyDescriptor(object);
            addPictureFileNamePropertyDescriptor(object);
            addInterfaceNamePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * Return the resource locator for this item provider's resources.
     */
    public ResourceLocator getResourceLocator() {
        // All getString and getImage lookups in this class resolve through this plugin, so each
        // key and icon path used above must exist in its resources.
        return RhapsodyEditPlugin.INSTANCE;
    }

    /**
     * This returns the label text for the adapted class.
     */
    public String getText(Object object) {
        // A name of "Main" gives the type label followed by " Main"; a null or empty name gives
        // the type label alone, so the label is never blank.
        String label = ((ImageMap)object).getName();
        return label == null || label.length() == 0
                ? getString("_UI_ImageMap_type")
                : getString("_UI_ImageMap_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
     */
    public void notifyChanged(Notification notification) {
        // The children cache is updated before any viewer is told, so a refresh triggered below
        // sees the new children.
        updateChildren(notification);

        // The feature ID is taken relative to ImageMap, so the numbers in the cases follow that
        // class's own feature numbering.
        switch (notification.getFeatureID(ImageMap.class)) {
            case 0:
                // contentRefresh true and labelUpdate false: viewers rebuild this element's
                // children but leave its label as it is.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // contentRefresh false and labelUpdate true: for these seven features only the
                // element's text and icon are redrawn.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            default:
                // Any other feature gets the adapter's default handling.
                super.notifyChanged(notification);
                return;
        }
    }
}
