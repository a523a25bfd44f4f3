package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProgCode;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.ProgCode} object.
 */
public class ProgCodeItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
    IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public ProgCodeItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Descriptors are built once and cached. The superclass call creates the list and must come
    // first, and the five add calls below set the list order.
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addCodeFilePropertyDescriptor(object);
      addEncryptionPropertyDescriptor(object);
      addSyntaxPropertyDescriptor(object);
      addRevisionPropertyDescriptor(object);
      addEntrypointPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Code File feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addCodeFilePropertyDescriptor(Object object) {
    // All five ProgCode descriptors share these settings: settable, single-line, unsorted, generic
    // value icon, no category and no filter flags.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ProgCode_codeFile_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ProgCode_codeFile_feature", "_UI_ProgCode_type"),
         OdxPackage.eINSTANCE.getProgCode_CodeFile(),
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Encryption feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addEncryptionPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ProgCode_encryption_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ProgCode_encryption_feature", "_UI_ProgCode_type"),
         OdxPackage.eINSTANCE.getProgCode_Encryption(),
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Syntax feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addSyntaxPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ProgCode_syntax_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ProgCode_syntax_feature", "_UI_ProgCode_type"),
         OdxPackage.eINSTANCE.getProgCode_Syntax(),
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Revision feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addRevisionPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ProgCode_revision_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ProgCode_revision_feature", "_UI_ProgCode_type"),
         OdxPackage.eINSTANCE.getProgCode_Revision(),
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Entrypoint feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected void addEntrypointPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ProgCode_entrypoint_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ProgCode_entrypoint_feature", "_UI_ProgCode_type"),
         OdxPackage.eINSTANCE.getProgCode_Entrypoint(),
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
    // The list is built once and cached. Annotations come first, then the library references, and
    // that is the order children are shown.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
      childrenFeatures.add(OdxPackage.eINSTANCE.getProgCode_LibraryRefs());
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
   * This returns the ProgCode image.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public Object getImage(Object object) {
    // The image path is resolved by the resource locator, and overlayImage may decorate it for the
    // given object.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/ProgCode"));
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public String getText(Object object) {
    String label = ((ProgCode)object).getCodeFile();
    // A null or empty code file gives the bare type name. Otherwise the text is the type name, a
    // space, then the code file value.
    return label == null || label.length() == 0 ? getString("_UI_ProgCode_type") :
      getString("_UI_ProgCode_type") + " " + label;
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

    // Feature IDs 0 and 6 refresh the children, 1 to 5 refresh the label
    switch (notification.getFeatureID(ProgCode.class)) {
      // These case values are feature IDs of ProgCode and must follow any renumbering of its
      // features.
      case OdxPackage.PROG_CODE__EANNOTATIONS:
      case OdxPackage.PROG_CODE__LIBRARY_REFS:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
      case OdxPackage.PROG_CODE__CODE_FILE:
      case OdxPackage.PROG_CODE__ENCRYPTION:
      case OdxPackage.PROG_CODE__SYNTAX:
      case OdxPackage.PROG_CODE__REVISION:
      case OdxPackage.PROG_CODE__ENTRYPOINT:
        // All five of these features update the label, though getText shows only the code file.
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

    // All eleven descriptors target the single LibraryRefs feature, each with a new instance of a
    // different reference type. Their entries therefore differ by child type alone, and the
    // default creation text is used.
    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createODXLink()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createBaseVariantRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createDynEndDopRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createEcuSharedDataRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createFunctionalGroupRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createLinkComparamRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createPreConditionStateRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createProtocolRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createRelatedDiagCommRef()));

    newChildDescriptors.add
      (createChildParameter
        (OdxPackage.eINSTANCE.getProgCode_LibraryRefs(),
         OdxFactory.eINSTANCE.createStateTransitionRef()));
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

}
