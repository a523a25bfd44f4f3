package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.TableKey;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.TableKey} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class TableKeyItemProvider extends PositionableParamItemProvider
                                    implements IEditingDomainItemProvider, IStructuredItemContentProvider,
                                    ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource
{
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public TableKeyItemProvider(AdapterFactory adapterFactory)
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

      addIdPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Id feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void addIdPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_TableKey_id_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_TableKey_id_feature", "_UI_TableKey_type"),
         OdxPackage.eINSTANCE.getTableKey_Id(),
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
      childrenFeatures.add(OdxPackage.eINSTANCE.getTableKey_TableRef());
      childrenFeatures.add(OdxPackage.eINSTANCE.getTableKey_TableSnref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getTableKey_TableRowSnref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getTableKey_TableRowRef());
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
   * This returns the TableKey image.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Object getImage(Object object)
  {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/TableKey"));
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
    String label = ((TableKey)object).getShortName();
    return label == null || label.length() == 0 ?
      getString("_UI_TableKey_type") :
      getString("_UI_TableKey_type") + " " + label;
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

    switch (notification.getFeatureID(TableKey.class))
    {
      case OdxPackage.TABLE_KEY__TABLE_REF:
      case OdxPackage.TABLE_KEY__TABLE_SNREF:
      case OdxPackage.TABLE_KEY__TABLE_ROW_SNREF:
      case OdxPackage.TABLE_KEY__TABLE_ROW_REF:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case OdxPackage.TABLE_KEY__ID:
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
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createODXLink()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createBaseVariantRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createDynEndDopRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createEcuSharedDataRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createFunctionalGroupRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createLinkComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createPreConditionStateRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createProtocolRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRef(),
         OdxFactory.eINSTANCE.createStateTransitionRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableSnref(),
         OdxFactory.eINSTANCE.createSnref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowSnref(),
         OdxFactory.eINSTANCE.createSnref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createODXLink()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createBaseVariantRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createDynEndDopRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createEcuSharedDataRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createFunctionalGroupRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createLinkComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createPreConditionStateRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createProtocolRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getTableKey_TableRowRef(),
         OdxFactory.eINSTANCE.createStateTransitionRef()));
  }

  /**
   * This returns the create-child text, qualified with the feature for the table and table row references.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection)
  {

    boolean qualify =
      feature == OdxPackage.eINSTANCE.getTableKey_TableRef() ||
      feature == OdxPackage.eINSTANCE.getTableKey_TableRowRef() ||
      feature == OdxPackage.eINSTANCE.getTableKey_TableSnref() ||
      feature == OdxPackage.eINSTANCE.getTableKey_TableRowSnref();
    if (qualify)
    {
      return getString
        ("_UI_CreateChild_text2",
         new Object[] { getTypeText(child), getFeatureText(feature), getTypeText(owner) });
    }
    return super.getCreateChildText(owner, feature, child, selection);
  }
}
