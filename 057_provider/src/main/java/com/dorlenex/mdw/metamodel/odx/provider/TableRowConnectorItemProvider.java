package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.TableRowConnector;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.TableRowConnector} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class TableRowConnectorItemProvider extends ODXNamedObjectItemProvider
                                             implements IEditingDomainItemProvider,
                                             IStructuredItemContentProvider,
                                             ITreeItemContentProvider,
                                             IItemLabelProvider,
                                             IItemPropertySource
{
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public TableRowConnectorItemProvider(AdapterFactory adapterFactory)
  {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
  {
    if (itemPropertyDescriptors == null)
    {
      super.getPropertyDescriptors(object);

    }
    return itemPropertyDescriptors;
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
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object)
  {
    if (childrenFeatures == null)
    {
      super.getChildrenFeatures(object);
      childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
      childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
      childrenFeatures.add(OdxPackage.eINSTANCE.getTableRowConnector_TableRef());
      childrenFeatures.add(OdxPackage.eINSTANCE.getTableRowConnector_TableRowSnref());
    }
    return childrenFeatures;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child)
  {
    return super.getChildFeature(object, child);
  }

  /**
   * This returns the TableRowConnector image.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Object getImage(Object object)
  {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/TableRowConnector"));
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getText(Object object)
  {
    String label = ((TableRowConnector)object).getShortName();
    return label == null || label.length() == 0 ?
      getString("_UI_TableRowConnector_type") :
      getString("_UI_TableRowConnector_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    updateChildren(notification);

    switch (notification.getFeatureID(TableRowConnector.class))
    {
      case OdxPackage.TABLE_ROW_CONNECTOR__DESC:
      case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME:
      case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF:
      case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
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
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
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
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createODXLink()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createBaseVariantRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createDynEndDopRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createEcuSharedDataRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createFunctionalGroupRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createLinkComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createPreConditionStateRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createProtocolRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRef(),
         OdxFactory.eINSTANCE.createStateTransitionRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableRowConnector_TableRowSnref(),
         OdxFactory.eINSTANCE.createSnref()));
  }
}
