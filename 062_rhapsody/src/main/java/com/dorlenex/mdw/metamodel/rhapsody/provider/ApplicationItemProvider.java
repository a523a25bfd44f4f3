/*
 * Adapts an Application model object for EMF editors by supplying the property-sheet descriptors,
 * tree children, label, icon and change notifications that viewers ask for. Property descriptors
 * and child features are built on first request and cached in fields inherited from
 * ItemProviderAdapter, so each add...Descriptor method relies on getPropertyDescriptors having
 * created the list first. Every string key and image path is resolved through the locator returned
 * by getResourceLocator. Model changes pass through notifyChanged, which turns known features into
 * viewer refresh or label-update events and hands every other feature to the base class.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Application;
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
 * Implements the five EMF edit interfaces so a composed adapter factory can hand this provider out
 * for any of them; the behaviour comes from ItemProviderAdapter plus the overrides below.
 */
public class ApplicationItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider,
        ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

    /**
     * The factory given here must be a ComposeableAdapterFactory, because every descriptor method
     * casts it to reach the root factory; any other type fails with a ClassCastException when
     * properties are first requested.
     */
    public ApplicationItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * The arguments after the feature are, in order: settable, not multi-line, choices sorted, no
     * static image, no category and no filter flags. The description fills the shared
     * _UI_PropertyDescriptor_description pattern with the feature and type label keys. The
     * descriptor is appended to itemPropertyDescriptors, so this must run only after that list
     * exists.
     */
    protected void addActiveProjectPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                        getString("_UI_Application_activeProject_feature"), getString("_UI_PropertyDescriptor_description",
                                "_UI_Application_activeProject_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_ActiveProject(), true, false, true, null, null, null));
    }

    /**
     * Same shape as the activeProject descriptor, but choices stay unsorted and the generic value
     * icon is shown; Language, ToolSet, SerialNo, OMROOT and version use this form as well.
     */
    protected void addBuildNoPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_BuildNo_feature"), getString("_UI_PropertyDescriptor_description", 
                        "_UI_Application_BuildNo_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_BuildNo(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * Sorted choices with no static image, the same form as projects, siteProperties and both
     * selection descriptors.
     */
    protected void addFactoryPropertiesPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                        getString("_UI_Application_factoryProperties_feature"), getString("_UI_PropertyDescriptor_description",
                                "_UI_Application_factoryProperties_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_FactoryProperties(), true, false, true, null, null, null));
    }

    /**
     * Uses the boolean value icon instead of the generic one, the only descriptor in this provider
     * that does.
     */
    protected void addIsHiddenUIPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_isHiddenUI_feature"), getString("_UI_PropertyDescriptor_description", 
                        "_UI_Application_isHiddenUI_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_IsHiddenUI(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
    }

    protected void addLanguagePropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_Language_feature"), getString("_UI_PropertyDescriptor_description", 
                        "_UI_Application_Language_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_Language(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    protected void addOMROOTPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_OMROOT_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_Application_OMROOT_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE.getApplication_OMROOT(),
                        true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    protected void addProjectsPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_projects_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_Application_projects_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_Projects(), true, false, true, null, null, null));
    }

    protected void addSelectedElementPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_selectedElement_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_Application_selectedElement_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_SelectedElement(), true, false, true, null, null, null));
    }

    protected void addSelectedElementsPropertyDescriptor(Object object) {
        itemPropertyDescriptors
                .add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                        getString("_UI_Application_selectedElements_feature"), getString("_UI_PropertyDescriptor_description",
                                "_UI_Application_selectedElements_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_SelectedElements(), true, false, true, null, null, null));
    }

    protected void addSerialNoPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_SerialNo_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_Application_SerialNo_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                                .getApplication_SerialNo(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    protected void addSitePropertiesPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_Application_siteProperties_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Application_siteProperties_feature", "_UI_Application_type"),
                RhapsodyPackage.eINSTANCE.getApplication_SiteProperties(), true, false, true, null, null, null));
    }

    protected void addToolSetPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(),
                getResourceLocator(), getString("_UI_Application_ToolSet_feature"), getString(
                        "_UI_PropertyDescriptor_description", "_UI_Application_ToolSet_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE
                        .getApplication_ToolSet(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    protected void addVersionPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) this.adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_Application_version_feature"), getString("_UI_PropertyDescriptor_description",
                        "_UI_Application_version_feature", "_UI_Application_type"), RhapsodyPackage.eINSTANCE.getApplication_Version(),
                true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
    }

    /**
     * Delegates unchanged, so the creation offers for an Application are exactly those the base
     * class collects.
     */
    @Override
    protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

    /**
     * Delegates unchanged to the base class mapping from a child to its containing feature.
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child) {
        return super.getChildFeature(object, child);
    }

    /**
     * Builds the children feature list once. The base call creates the list in the inherited
     * field, and then the EAnnotations containment is added so annotations appear as tree
     * children. Later calls find the field non-null and return the cached list.
     */
    @Override
    public Collection getChildrenFeatures(Object object) {
        if (childrenFeatures == null) {
            super.getChildrenFeatures(object);
            childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
        }
        return childrenFeatures;
    }

    @Override
    public Object getImage(Object object) {
        // Layers any overlay the base class adds over the Application icon that the resource
        // locator finds under full/obj16.
        return overlayImage(object, getResourceLocator().getImage("full/obj16/Application")); //$NON-NLS-1$
    }

    @Override
    public List getPropertyDescriptors(Object object) {
        // Built only on the first call. The base call must come first because it creates the list
        // that every add method appends to. Descriptors then sit in the list in the order of the
        // calls below.
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addLanguagePropertyDescriptor(object);
            addToolSetPropertyDescriptor(object);
            addBuildNoPropertyDescriptor(object);
            addSerialNoPropertyDescriptor(object);
            addOMROOTPropertyDescriptor(object);
            addIsHiddenUIPropertyDescriptor(object);
            addVersionPropertyDescriptor(object);
            addProjectsPropertyDescriptor(object);
            addActiveProjectPropertyDescriptor(object);
            addFactoryPropertiesPropertyDescriptor(object);
            addSitePropertiesPropertyDescriptor(object);
            addSelectedElementsPropertyDescriptor(object);
            addSelectedElementPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    @Override
    public ResourceLocator getResourceLocator() {
        // Single source for every string key and icon path used by this provider.
        return RhapsodyEditPlugin.INSTANCE;
    }

    public String getText(Object object) {
        // Labels by the application's language rather than by a name. A null or empty value gives
        // just the type label; a language of, say, Java gives the type label, a space, then Java.
        String label = ((Application) object).getLanguage();
        return label == null || label.length() == 0 ? getString("_UI_Application_type") : //$NON-NLS-1$
                getString("_UI_Application_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void notifyChanged(Notification notification) {
        // Runs before the switch so the children bookkeeping is updated for every notification,
        // including those that return early.
        updateChildren(notification);
        // Dispatches on the changed feature's ID relative to Application; the notifier is the
        // element that viewers refresh in both branches.
        switch (notification.getFeatureID(Application.class)) {
        case 0:
            // Feature ID 0 asks for a content refresh of the notifier without a label update.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
            // IDs 1 to 7 ask for a label update only, with no content refresh.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        }
        // Reached only for IDs outside 0 to 7, since both branches return.
        super.notifyChanged(notification);
    }
}
