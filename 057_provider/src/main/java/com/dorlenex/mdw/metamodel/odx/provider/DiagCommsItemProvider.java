package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DiagComms;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.DiagComms} object.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class DiagCommsItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
    IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
   
   /**
    * This constructs an instance from a factory.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public DiagCommsItemProvider(AdapterFactory adapterFactory) {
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
         childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComms_DiagService());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComms_SingleEcuJob());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef());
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
      // adding (see
      // {@link AddCommand}) it as a child.

      return super.getChildFeature(object, child);
   }

   /**
    * This returns the DiagComms icon. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public Object getImage(Object object) {
      return overlayImage(object, getResourceLocator().getImage("full/obj16/DiagComms")); //$NON-NLS-1$
   }

   /**
    * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   @Override
   public String getText(Object object) {
      return getString("_UI_DiagComms_type"); //$NON-NLS-1$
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

      switch (notification.getFeatureID(DiagComms.class)) {
      case OdxPackage.DIAG_COMMS__EANNOTATIONS:
      case OdxPackage.DIAG_COMMS__DIAG_SERVICE:
      case OdxPackage.DIAG_COMMS__SINGLE_ECU_JOB:
      case OdxPackage.DIAG_COMMS__DIAG_COMM_REF:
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
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagService(),
          OdxFactory.eINSTANCE.createDiagService()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_SingleEcuJob(),
          OdxFactory.eINSTANCE.createSingleEcuJob()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createODXLink()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createBaseVariantRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createComparamRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createDynEndDopRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createEcuSharedDataRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createFunctionalGroupRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createLinkComparamRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createPreConditionStateRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createProtocolRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createRelatedDiagCommRef()));
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDiagComms_DiagCommRef(),
          OdxFactory.eINSTANCE.createStateTransitionRef()));
   }

   /**
    * Return the resource locator for this item provider's resources. <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public ResourceLocator getResourceLocator() {
      return OdxEditPlugin.INSTANCE;
   }

}
