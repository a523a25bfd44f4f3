/*
 * Adapts DtcDop model objects for EMF editors by supplying their label and icon, property sheet
 * rows, tree child features and the child objects a user may create. Each method first lets the
 * superclass contribute the inherited parts and then appends the DtcDop-specific ones. The
 * property and child feature lists are built on the first call and kept in inherited fields. Model
 * change notifications are turned into viewer refreshes.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.DtcDop;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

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

public class DtcDopItemProvider extends DopBaseItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

   public DtcDopItemProvider(AdapterFactory adapterFactory) {
      super(adapterFactory);
   }

   @Override
   public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
      // The list is built only on the first call and then reused for every object this provider
      // serves.
      if (itemPropertyDescriptors == null) {
         // The superclass call creates the list and adds the inherited rows, so it must run before
         // the isVisible row is appended.
         super.getPropertyDescriptors(object);

         addIsVisiblePropertyDescriptor(object);
      }
      return itemPropertyDescriptors;
   }

   protected void addIsVisiblePropertyDescriptor(Object object) {
      // The flags true, false, false make the value editable, single-line and without sorted
      // choices. The cast requires the adapter factory to be composeable, and the root factory is
      // used so related providers can be found across composed factories.
      itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DtcDop_isVisible_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DtcDop_isVisible_feature", "_UI_DtcDop_type"), OdxPackage.eINSTANCE.getDtcDop_IsVisible(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
   }

   @Override
   public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
      // This uses the same lazy build as the descriptors. The order of the adds below fixes the
      // order in which these children follow the inherited ones in a tree.
      if (childrenFeatures == null) {
         super.getChildrenFeatures(object);
         childrenFeatures.add(OdxPackage.eINSTANCE.getDtcDop_DiagCodedType());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDtcDop_PhysicalType());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDtcDop_CompuMethod());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDtcDop_Dtcs());
         childrenFeatures.add(OdxPackage.eINSTANCE.getDtcDop_LinkedDtcDops());
      }
      return childrenFeatures;
   }

   @Override
   protected EStructuralFeature getChildFeature(Object object, Object child) {
      // The superclass matches the child against the features returned by getChildrenFeatures.
      return super.getChildFeature(object, child);
   }

   @Override
   public Object getImage(Object object) {
      return overlayImage(object, getResourceLocator().getImage("full/obj16/DtcDop"));
   }

   @Override
   public String getText(Object object) {
      String label = ((DtcDop)object).getShortName();
      // For a short name of "X1", the label is the localized type name, a space and "X1". A null
      // or empty short name yields the type name alone.
      return label == null || label.length() == 0 ? getString("_UI_DtcDop_type") : getString("_UI_DtcDop_type") + " " + label;
   }

   @Override
   public void notifyChanged(Notification notification) {
      // Cached children are synchronized with the model before any viewer is told about the
      // change.
      updateChildren(notification);

      switch (notification.getFeatureID(DtcDop.class)) {
         case OdxPackage.DTC_DOP__DIAG_CODED_TYPE:
         case OdxPackage.DTC_DOP__PHYSICAL_TYPE:
         case OdxPackage.DTC_DOP__COMPU_METHOD:
         case OdxPackage.DTC_DOP__DTCS:
         case OdxPackage.DTC_DOP__LINKED_DTC_DOPS:
            // A containment change alters the tree structure, so the content is refreshed while
            // the label is left as is.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
         case OdxPackage.DTC_DOP__IS_VISIBLE:
            // isVisible affects only how the item is shown, so the label is refreshed without
            // rebuilding the children.
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
      }
      // Features not handled here, including inherited ones, are left to the superclass.
      super.notifyChanged(notification);
   }

   @Override
   protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
      super.collectNewChildDescriptors(newChildDescriptors, object);

      // DiagCodedType offers four different classes, and each is listed so the user can choose
      // which one to create.
      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_DiagCodedType(), OdxFactory.eINSTANCE.createLeadingLengthInfoType()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_DiagCodedType(), OdxFactory.eINSTANCE.createMinMaxLengthType()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_DiagCodedType(), OdxFactory.eINSTANCE.createParamLengthInfoType()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_DiagCodedType(), OdxFactory.eINSTANCE.createStandardLengthType()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_PhysicalType(), OdxFactory.eINSTANCE.createPhysicalType()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_CompuMethod(), OdxFactory.eINSTANCE.createCompuMethod()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_Dtcs(), OdxFactory.eINSTANCE.createDtcs()));

      newChildDescriptors.add(createChildParameter(OdxPackage.eINSTANCE.getDtcDop_LinkedDtcDops(), OdxFactory.eINSTANCE.createLinkedDtcDop()));
   }
}
