package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Component} object. <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class ComponentItemProvider extends UnitItemProvider {
   /**
    * This constructs an instance from a factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   public ComponentItemProvider(AdapterFactory adapterFactory) {
      super(adapterFactory);
   }

   /**
    * This adds a property descriptor for the Additional Sources feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addAdditionalSourcesPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_additionalSources_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_additionalSources_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_AdditionalSources(),
             true,
             false,
             false,
             ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Build Type feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addBuildTypePropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_buildType_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_buildType_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_BuildType(),
             true,
             false,
             false,
             ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Configurations feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addConfigurationsPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_configurations_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_configurations_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_Configurations(),
             true,
             false,
             true,
             null,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Files feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addFilesPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_files_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_files_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_Files(),
             true,
             false,
             true,
             null,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Include Path feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addIncludePathPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_includePath_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_includePath_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_IncludePath(),
             true,
             false,
             false,
             ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Libraries feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addLibrariesPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_libraries_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_libraries_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_Libraries(),
             true,
             false,
             false,
             ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Nested Components feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addNestedComponentsPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_nestedComponents_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_nestedComponents_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_NestedComponents(),
             true,
             false,
             true,
             null,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Path feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addPathPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_path_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_path_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_Path(),
             true,
             false,
             false,
             ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Scope By Selected Elements feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addScopeBySelectedElementsPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_scopeBySelectedElements_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_scopeBySelectedElements_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_ScopeBySelectedElements(),
             true,
             false,
             false,
             ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Scope Elements feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addScopeElementsPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_scopeElements_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_scopeElements_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_ScopeElements(),
             true,
             false,
             true,
             null,
             null,
             null));
   }

   /**
    * This adds a property descriptor for the Standard Headers feature.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void addStandardHeadersPropertyDescriptor(Object object) {
      itemPropertyDescriptors.add
         (createItemPropertyDescriptor
            (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
             getResourceLocator(),
             getString("_UI_Component_standardHeaders_feature"),
             getString("_UI_PropertyDescriptor_description", "_UI_Component_standardHeaders_feature", "_UI_Component_type"),
             RhapsodyPackage.eINSTANCE.getComponent_StandardHeaders(),
             true,
             false,
             false,
             ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
             null,
             null));
   }

   /**
    * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under this object.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
      super.collectNewChildDescriptors(newChildDescriptors, object);

      newChildDescriptors.add
         (createChildParameter
            (RhapsodyPackage.eINSTANCE.getComponent_VariationPoints(),
             RhapsodyFactory.eINSTANCE.createVariationPoint()));
   }

   /**
    * This returns the feature to use for adding the specified child, as determined by the superclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   protected EStructuralFeature getChildFeature(Object object, Object child) {
      return super.getChildFeature(object, child);
   }

   /**
    * This returns the Component image, or its active variant when the component is the active component of its project.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public Object getImage(Object object) {
      String imageLocation = "full/obj16/Component";
      if (((Component) object).getProject() != null && ((Component) object).getProject().getActiveComponent() == object) {
         imageLocation += "_Active";
      }
      return overlayImage(object, getResourceLocator().getImage(imageLocation));
   }

   /**
    * This returns the label text for the adapted class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public String getText(Object object) {
      String label = ((Component) object).getName();
      return label == null || label.length() == 0 ? getString("_UI_Component_type") : getString("_UI_Component_type") + " " + label;
   }

   /**
    * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
    * viewer notification, which it passes to {@link #fireNotifyChanged}.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public void notifyChanged(Notification notification) {
      updateChildren(notification);

      switch (notification.getFeatureID(Component.class)) {
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
         fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
         return;
      case 57:
         fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
         return;
      default:
         super.notifyChanged(notification);
         return;
      }
   }

   /**
    * This returns the features whose values are shown as children of the adapted object, adding the Variation Points
    * feature to those of the superclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public Collection getChildrenFeatures(Object object) {
      if (childrenFeatures == null) {
         super.getChildrenFeatures(object);
         childrenFeatures.add(RhapsodyPackage.eINSTANCE.getComponent_VariationPoints());
      }
      return childrenFeatures;
   }

   /**
    * This returns the property descriptors for the adapted class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public List getPropertyDescriptors(Object object) {
      if (itemPropertyDescriptors == null) {
         super.getPropertyDescriptors(object);

         addBuildTypePropertyDescriptor(object);
         addLibrariesPropertyDescriptor(object);
         addAdditionalSourcesPropertyDescriptor(object);
         addStandardHeadersPropertyDescriptor(object);
         addIncludePathPropertyDescriptor(object);
         addScopeBySelectedElementsPropertyDescriptor(object);
         addPathPropertyDescriptor(object);
         addScopeElementsPropertyDescriptor(object);
         addNestedComponentsPropertyDescriptor(object);
         addFilesPropertyDescriptor(object);
         addConfigurationsPropertyDescriptor(object);
      }
      return itemPropertyDescriptors;
   }

}
