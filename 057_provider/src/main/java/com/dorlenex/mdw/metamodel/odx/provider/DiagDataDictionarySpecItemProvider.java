package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class DiagDataDictionarySpecItemProvider extends ODXExtensibleObjectItemProvider implements
    IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider,
    IItemPropertySource {
   
   /**
    * This constructs an instance from a factory.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public DiagDataDictionarySpecItemProvider(AdapterFactory adapterFactory) {
      super(adapterFactory);
   }

   /**
    * This returns the property descriptors for the adapted class.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
      if (itemPropertyDescriptors == null) {
         super.getPropertyDescriptors(object);
      }
      return itemPropertyDescriptors;
   }

   /**
    * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
    * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
    * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
      if (childrenFeatures == null) {
         super.getChildrenFeatures(object);
         childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DtcDops());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_EnvDataDescs());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DataObjectProps());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_Structures());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_StaticFields());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DynamicLengthFields());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DynamicEndmarkerFields());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_EndOfPduFields());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_Muxs());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_EnvDatas());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_UnitSpec());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_Tables());
      }
      return childrenFeatures;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   protected EStructuralFeature getChildFeature(Object object, Object child) {
      // Check the type of the specified child object and return the proper feature to use for
      // adding (see {@link AddCommand}) it as a child.

      return super.getChildFeature(object, child);
   }

   /**
    * This returns the DiagDataDictionarySpec icon. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public Object getImage(Object object) {
      return overlayImage(object, getResourceLocator().getImage("full/obj16/DiagDataDictionarySpec")); //$NON-NLS-1$
   }

   /**
    * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public String getText(Object object) {
      return getString("_UI_DiagDataDictionarySpec_type"); //$NON-NLS-1$
   }

   /**
    * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
    * viewer notification, which it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public void notifyChanged(Notification notification) {
      updateChildren(notification);

      switch (notification.getFeatureID(DiagDataDictionarySpec.class)) {
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
      case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES:
         // Refresh the viewer content, no label update
         fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
         return;
      default:
         super.notifyChanged(notification);
      }
   }

   /**
    * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all the children
    * that can be created under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
      super.collectNewChildDescriptors(newChildDescriptors, object);
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
          OdxFactory.eINSTANCE.createAdminData()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DtcDops(),
          OdxFactory.eINSTANCE.createDtcDop()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_EnvDataDescs(),
          OdxFactory.eINSTANCE.createEnvDataDesc()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DataObjectProps(),
          OdxFactory.eINSTANCE.createDataObjectProp()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_Structures(),
          OdxFactory.eINSTANCE.createStructure()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_StaticFields(),
          OdxFactory.eINSTANCE.createStaticField()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DynamicLengthFields(),
          OdxFactory.eINSTANCE.createDynamicLengthField()));
      newChildDescriptors.add(createChildParameter(
          OdxPackage.eINSTANCE.getDiagDataDictionarySpec_DynamicEndmarkerFields(),
          OdxFactory.eINSTANCE.createDynamicEndmarkerField()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_EndOfPduFields(),
          OdxFactory.eINSTANCE.createEndOfPduField()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_Muxs(),
          OdxFactory.eINSTANCE.createMux()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_EnvDatas(),
          OdxFactory.eINSTANCE.createEnvData()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_UnitSpec(),
          OdxFactory.eINSTANCE.createUnitSpec()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagDataDictionarySpec_Tables(),
          OdxFactory.eINSTANCE.createTable()));
   }

}
