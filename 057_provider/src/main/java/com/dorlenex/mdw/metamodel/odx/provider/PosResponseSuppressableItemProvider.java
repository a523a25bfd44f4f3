package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable;

import java.util.Arrays;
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
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.PosResponseSuppressable} object.
 */
public class PosResponseSuppressableItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
    IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public PosResponseSuppressableItemProvider(AdapterFactory adapterFactory) {
    // The superclass keeps this factory, and the descriptor methods below cast it to
    // ComposeableAdapterFactory, so it must be one.
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Descriptors are built once and cached per provider, so later calls return the same list
    // whatever object is passed.
    if (itemPropertyDescriptors == null) {
      // The superclass call creates the list that the add below writes into, so it has to run
      // first.
      super.getPropertyDescriptors(object);

      addBitMaskPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Bit Mask feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addBitMaskPropertyDescriptor(Object object) {
    // The root factory lets the value editor find providers across the whole composed factory. The
    // flags mark the bit mask as settable, single-line and unsorted, with the generic value icon,
    // no category and no filter flags. The description fills the generic template with the
    // translated feature and type names.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_PosResponseSuppressable_bitMask_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_PosResponseSuppressable_bitMask_feature", "_UI_PosResponseSuppressable_type"),
         OdxPackage.eINSTANCE.getPosResponseSuppressable_BitMask(),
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
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
    // The list is built once and cached. Its order is the order children are shown and the order
    // searched when a feature is deduced for add, remove and move commands.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
      // Snref and Snpathref each serve four features. An add with no explicit feature lands in the
      // first matching feature here, so reordering these lines changes where such children go.
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_CodedConstSnref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_CodedConstSnpathref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_ValueSnref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_ValueSnpathref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_PhysConstSnref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_PhysConstSnpathref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_TableKeySnref());
      childrenFeatures.add(OdxPackage.eINSTANCE.getPosResponseSuppressable_TableKeySnpathref());
    }
    return childrenFeatures;
  }

  /**
   * This returns the child feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    // Check the type of the specified child object and return the proper feature to use for
    // adding (see {@link AddCommand}) it as a child.

    return super.getChildFeature(object, child);
  }

  /**
   * This returns the PosResponseSuppressable image.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public Object getImage(Object object) {
    // The image path is resolved by the resource locator, and overlayImage may decorate it for the
    // given object.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/PosResponseSuppressable"));
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public String getText(Object object) {
    byte[] labelValue = ((PosResponseSuppressable)object).getBitMask();
    String label = labelValue == null ? null : Arrays.toString(labelValue);
    // A null bit mask gives a null label, so the text falls back to the bare type name.
    return label == null || label.length() == 0 ? getString("_UI_PosResponseSuppressable_type") :
      getString("_UI_PosResponseSuppressable_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public void notifyChanged(Notification notification) {
    // This runs before the switch, so cached children match the model before viewers are told to
    // refresh.
    updateChildren(notification);

    // Feature IDs: 1 refreshes the label, the others refresh the children
    switch (notification.getFeatureID(PosResponseSuppressable.class)) {
      // These case values are feature IDs of PosResponseSuppressable and must follow any
      // renumbering of its features.
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__EANNOTATIONS:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__CODED_CONST_SNPATHREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__VALUE_SNPATHREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__PHYS_CONST_SNPATHREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNREF:
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__TABLE_KEY_SNPATHREF:
        // This refreshes content without updating the label.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case OdxPackage.POS_RESPONSE_SUPPRESSABLE__BIT_MASK:
        // This updates the label only, because getText shows the bit mask.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    // Any feature ID not listed above is left to the superclass.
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
    super.collectNewChildDescriptors(newChildDescriptors, object);

    // Each call makes a new prototype child. The same two child types are offered under four
    // features each, so the menu entries differ only through getCreateChildText.
    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_CodedConstSnref(),
         OdxFactory.eINSTANCE.createSnref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_CodedConstSnpathref(),
         OdxFactory.eINSTANCE.createSnpathref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_ValueSnref(),
         OdxFactory.eINSTANCE.createSnref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_ValueSnpathref(),
         OdxFactory.eINSTANCE.createSnpathref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_PhysConstSnref(),
         OdxFactory.eINSTANCE.createSnref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_PhysConstSnpathref(),
         OdxFactory.eINSTANCE.createSnpathref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_TableKeySnref(),
         OdxFactory.eINSTANCE.createSnref()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getPosResponseSuppressable_TableKeySnpathref(),
         OdxFactory.eINSTANCE.createSnpathref()));
  }

  /**
   * Return the resource locator for this item provider's resources.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public ResourceLocator getResourceLocator() {
    // All getString keys and image paths in this class resolve against this plugin.
    return OdxEditPlugin.INSTANCE;
  }

  /**
   * This returns a qualified text for the child creation command.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
    Object childFeature = feature;
    Object childObject = child;

    // This is true for every feature offered in collectNewChildDescriptors, so each creation entry
    // names the child type, the feature and the owner type. Any other feature uses the superclass
    // text.
    boolean qualify =
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_CodedConstSnref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_ValueSnref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_PhysConstSnref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_TableKeySnref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_CodedConstSnpathref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_ValueSnpathref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_PhysConstSnpathref() ||
      childFeature == OdxPackage.eINSTANCE.getPosResponseSuppressable_TableKeySnpathref();

    if (qualify) {
      return getString
        ("_UI_CreateChild_text2",
         new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
    }
    return super.getCreateChildText(owner, feature, child, selection);
  }

}
