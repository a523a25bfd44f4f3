package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagLayer;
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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagLayer} object. <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class DiagLayerItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
    IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
   
   /**
    * This constructs an instance from a factory.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public DiagLayerItemProvider(AdapterFactory adapterFactory) {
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
         childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
         childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
         childrenFeatures.add(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs());
         childrenFeatures.add(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_CompanyDatas());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_FunctClasss());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_DiagDataDictionarySpec());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_DiagComms());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_Requests());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_PosResponses());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_NegResponses());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_GlobalNegResponses());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_StateCharts());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_AdditionalAudiences());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_SubComponents());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagLayer_Librarys());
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
    * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public String getText(Object object) {
      String label = ((DiagLayer) object).getShortName();
      return label == null || label.length() == 0 ? getString("_UI_DiagLayer_type") : getString( //$NON-NLS-1$
          "_UI_DiagLayer_type") //$NON-NLS-1$
          + " " + label; //$NON-NLS-1$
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

      switch (notification.getFeatureID(DiagLayer.class)) {
      case OdxPackage.DIAG_LAYER__DESC:
      case OdxPackage.DIAG_LAYER__LONG_NAME:
      case OdxPackage.DIAG_LAYER__SDGS:
      case OdxPackage.DIAG_LAYER__ADMIN_DATA:
      case OdxPackage.DIAG_LAYER__COMPANY_DATAS:
      case OdxPackage.DIAG_LAYER__FUNCT_CLASSS:
      case OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC:
      case OdxPackage.DIAG_LAYER__DIAG_COMMS:
      case OdxPackage.DIAG_LAYER__REQUESTS:
      case OdxPackage.DIAG_LAYER__POS_RESPONSES:
      case OdxPackage.DIAG_LAYER__NEG_RESPONSES:
      case OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES:
      case OdxPackage.DIAG_LAYER__IMPORT_REFS:
      case OdxPackage.DIAG_LAYER__STATE_CHARTS:
      case OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES:
      case OdxPackage.DIAG_LAYER__SUB_COMPONENTS:
      case OdxPackage.DIAG_LAYER__LIBRARYS:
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
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(),
          OdxFactory.eINSTANCE.createDescription()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(),
          OdxFactory.eINSTANCE.createLongName()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXExtensibleObject_Sdgs(),
          OdxFactory.eINSTANCE.createSdg()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getODXAdministrativeObject_AdminData(),
          OdxFactory.eINSTANCE.createAdminData()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_CompanyDatas(),
          OdxFactory.eINSTANCE.createCompanyData()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_FunctClasss(),
          OdxFactory.eINSTANCE.createFunctClass()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_DiagDataDictionarySpec(),
          OdxFactory.eINSTANCE.createDiagDataDictionarySpec()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_DiagComms(),
          OdxFactory.eINSTANCE.createDiagComms()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_Requests(),
          OdxFactory.eINSTANCE.createRequest()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_PosResponses(),
          OdxFactory.eINSTANCE.createPosResponse()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_NegResponses(),
          OdxFactory.eINSTANCE.createNegResponse()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_GlobalNegResponses(),
          OdxFactory.eINSTANCE.createGlobalNegResponse()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createODXLink()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createBaseVariantRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createComparamRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createDynEndDopRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createEcuSharedDataRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createFunctionalGroupRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createLinkComparamRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createPreConditionStateRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createProtocolRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createRelatedDiagCommRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_ImportRefs(),
          OdxFactory.eINSTANCE.createStateTransitionRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_StateCharts(),
          OdxFactory.eINSTANCE.createStateChart()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_AdditionalAudiences(),
          OdxFactory.eINSTANCE.createAdditionalAudience()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_SubComponents(),
          OdxFactory.eINSTANCE.createSubComponent()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagLayer_Librarys(),
          OdxFactory.eINSTANCE.createLibrary()));
   }

}
