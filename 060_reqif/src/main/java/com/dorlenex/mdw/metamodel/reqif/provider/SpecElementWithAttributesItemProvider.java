package com.dorlenex.mdw.metamodel.reqif.provider;

import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes} object.
 * <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * @generated
 */
public class SpecElementWithAttributesItemProvider extends IdentifiableItemProvider implements IEditingDomainItemProvider,
    IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
  /**
   * This constructs an instance from a factory.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated
   */
  public SpecElementWithAttributesItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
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
   * <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES);
    }
    return childrenFeatures;
  }

  /**
   * Returns the feature of the given child, as determined by the superclass.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated
   */
  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    return super.getChildFeature(object, child);
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated
   */
  @Override
  public String getText(Object object) {
    String label = ((SpecElementWithAttributes)object).getLongName();
    return label == null || label.length() == 0 ? getString("_UI_SpecElementWithAttributes_type") : //$NON-NLS-1$
            getString("_UI_SpecElementWithAttributes_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    switch (notification.getFeatureID(SpecElementWithAttributes.class)) {
      case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
    }
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
   * under this object.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueBoolean()));

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueDate()));

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueEnumeration()));

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueInteger()));

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueReal()));

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueString()));

    newChildDescriptors.add(createChildParameter(ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifFactory.eINSTANCE
            .createAttributeValueXHTML()));
  }

}
