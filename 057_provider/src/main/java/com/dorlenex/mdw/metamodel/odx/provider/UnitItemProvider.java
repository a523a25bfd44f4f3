package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Unit;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.Unit} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class UnitItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public UnitItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addDisplayNamePropertyDescriptor(object);
      addFactorSiToUnitPropertyDescriptor(object);
      addOffsetSiToUnitPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Display Name feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addDisplayNamePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Unit_displayName_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Unit_displayName_feature", "_UI_Unit_type"),
         OdxPackage.eINSTANCE.getUnit_DisplayName(),
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Factor Si To Unit feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addFactorSiToUnitPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Unit_factorSiToUnit_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Unit_factorSiToUnit_feature", "_UI_Unit_type"),
         OdxPackage.eINSTANCE.getUnit_FactorSiToUnit(),
         true,
         false,
         false,
         ItemPropertyDescriptor.REAL_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Offset Si To Unit feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addOffsetSiToUnitPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Unit_offsetSiToUnit_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Unit_offsetSiToUnit_feature", "_UI_Unit_type"),
         OdxPackage.eINSTANCE.getUnit_OffsetSiToUnit(),
         true,
         false,
         false,
         ItemPropertyDescriptor.REAL_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
   * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
   * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
      childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
      childrenFeatures.add(OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef());
    }
    return childrenFeatures;
  }

  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    return super.getChildFeature(object, child);
  }

  /**
   * This returns the Unit image.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Unit"));
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getText(Object object) {
    String label = ((Unit)object).getShortName();
    return label == null || label.length() == 0 ?
      getString("_UI_Unit_type") :
      getString("_UI_Unit_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // Feature IDs of Unit
    switch (notification.getFeatureID(Unit.class)) {
      case OdxPackage.UNIT__DESC:
      case OdxPackage.UNIT__LONG_NAME:
      case OdxPackage.UNIT__PHYSICAL_DIMENSION_REF:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case OdxPackage.UNIT__DISPLAY_NAME:
      case OdxPackage.UNIT__FACTOR_SI_TO_UNIT:
      case OdxPackage.UNIT__OFFSET_SI_TO_UNIT:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
   * that can be created under this object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
         OdxFactory.eINSTANCE.createDescription()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
         OdxFactory.eINSTANCE.createLongName()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createODXLink()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createBaseVariantRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createDynEndDopRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createEcuSharedDataRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createFunctionalGroupRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createLinkComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createPreConditionStateRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createProtocolRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getUnit_PhysicalDimensionRef(),
         OdxFactory.eINSTANCE.createStateTransitionRef()));
  }

}
