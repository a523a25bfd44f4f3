package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PositionableParam;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.PositionableParam} object.
 */
public class PositionableParamItemProvider extends ParamItemProvider implements IEditingDomainItemProvider,
    IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public PositionableParamItemProvider(AdapterFactory adapterFactory) {
    // ParamItemProvider receives the same factory, and the cast in the descriptor methods below
    // requires it to be a ComposeableAdapterFactory.
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Descriptors are built once and cached per provider.
    if (itemPropertyDescriptors == null) {
      // The inherited Param descriptors are added first, and the code relies on this call creating
      // the list. The two position descriptors are appended after them.
      super.getPropertyDescriptors(object);

      addBytePositionPropertyDescriptor(object);
      addBitPositionPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Byte Position feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addBytePositionPropertyDescriptor(Object object) {
    // This descriptor is settable and single-line, with the integer value icon and no category or
    // filter flags. Bit position below uses the same settings.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_PositionableParam_bytePosition_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_PositionableParam_bytePosition_feature", "_UI_PositionableParam_type"),
         OdxPackage.eINSTANCE.getPositionableParam_BytePosition(),
         true,
         false,
         false,
         ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Bit Position feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addBitPositionPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_PositionableParam_bitPosition_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_PositionableParam_bitPosition_feature", "_UI_PositionableParam_type"),
         OdxPackage.eINSTANCE.getPositionableParam_BitPosition(),
         true,
         false,
         false,
         ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public String getText(Object object) {
    String label = ((PositionableParam)object).getShortName();
    // A null or empty short name gives the bare type name. Otherwise the text is the type name, a
    // space, then the short name.
    return label == null || label.length() == 0 ? getString("_UI_PositionableParam_type") :
      getString("_UI_PositionableParam_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public void notifyChanged(Notification notification) {
    // This runs for every notification, including those passed on to the superclass.
    updateChildren(notification);

    // Feature IDs 7 and 8 only refresh the label
    switch (notification.getFeatureID(PositionableParam.class)) {
      case OdxPackage.POSITIONABLE_PARAM__BYTE_POSITION:
      case OdxPackage.POSITIONABLE_PARAM__BIT_POSITION:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    // All other feature IDs, including the inherited Param features, are handled by
    // ParamItemProvider.
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
   * that can be created under this object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    // No children of its own are added, so the creatable children are only those from the
    // superclass.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

}
