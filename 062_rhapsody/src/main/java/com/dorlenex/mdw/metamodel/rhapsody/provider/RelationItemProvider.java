/*
 * Adapts Relation model objects for EMF editing views. It supplies a name-based label, an icon
 * chosen from the relation's inverse and kind, and sixteen Relation property descriptors appended
 * after the inherited Unit descriptors. Each add method appends one descriptor to the shared
 * itemPropertyDescriptors list. That list is built once, on the first getPropertyDescriptors call,
 * and reused afterwards. Entries shown with the boolean or generic value icon are edited as plain
 * values; the others offer sorted choice lists. notifyChanged updates cached children, then either
 * fires a label-only viewer refresh for ten feature IDs or passes the event to UnitItemProvider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Relation} object.
 */
public class RelationItemProvider extends UnitItemProvider {
  /**
   * This constructs an instance from a factory.
   */
  public RelationItemProvider(AdapterFactory adapterFactory) {
    // The factory is later cast to ComposeableAdapterFactory in every add method, so it must be of
    // that type.
    super(adapterFactory);
  }

  protected void addAssociationClassPropertyDescriptor(Object object) {
    // The arguments mean settable, single-line, sorted choices, and no static image, category or
    // filter flags. The root factory provides labels and icons for the candidate values listed in
    // the choice list.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_associationClass_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_associationClass_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_AssociationClass(), true, false, true, null, null, null));
  }

  protected void addInversePropertyDescriptor(Object object) {
    // Same settings as the association class entry; this inverse value is also what getImage tests
    // to pick the unidirectional icon.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_inverse_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_inverse_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_Inverse(), true, false, true, null, null, null));
  }

  protected void addIsNavigablePropertyDescriptor(Object object) {
    // Shown with the boolean value icon and no choice sorting; isSymmetric and isTypelessObject
    // use the same settings.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_isNavigable_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_isNavigable_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_IsNavigable(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  protected void addIsSymmetricPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_isSymmetric_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_isSymmetric_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_IsSymmetric(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  protected void addIsTypelessObjectPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_isTypelessObject_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_isTypelessObject_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_IsTypelessObject(), true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
  }

  protected void addMultiplicityPropertyDescriptor(Object object) {
    // Multiplicity is shown with the generic value icon and no sorted choice list, so the property
    // sheet edits it as a single-line value rather than picking from candidates.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_multiplicity_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_multiplicity_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_Multiplicity(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addObjectAsObjectTypePropertyDescriptor(Object object) {
    // A sorted-choice entry like ofClass, otherClass, inverse, associationClass and qualifierType;
    // the feature accessor keeps the capitalized name as given.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_ObjectAsObjectType_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_ObjectAsObjectType_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_ObjectAsObjectType(), true, false, true, null, null, null));
  }

  protected void addOfClassPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_ofClass_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_ofClass_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_OfClass(), true, false, true, null, null, null));
  }

  protected void addOtherClassPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_otherClass_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_otherClass_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_OtherClass(), true, false, true, null, null, null));
  }

  protected void addQualifierPropertyDescriptor(Object object) {
    // The qualifier uses the generic value icon, while qualifierType, added next, offers a sorted
    // choice list.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_qualifier_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_qualifier_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_Qualifier(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addQualifierTypePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_qualifierType_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_qualifierType_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_QualifierType(), true, false, true, null, null, null));
  }

  protected void addRelationLabelPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_relationLabel_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_relationLabel_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_RelationLabel(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addRelationLinkNamePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_relationLinkName_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_relationLinkName_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_RelationLinkName(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addRelationRoleNamePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_relationRoleName_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_relationRoleName_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_RelationRoleName(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addRelationTypePropertyDescriptor(Object object) {
    // Shown with the generic value icon; getImage reads this same relationType value to choose
    // between the aggregation and composition icons.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_relationType_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_relationType_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_RelationType(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  protected void addVisibilityPropertyDescriptor(Object object) {
    // Visibility has the same plain-value settings as relationType: settable, single-line, generic
    // icon, unsorted.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_Relation_visibility_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_Relation_visibility_feature",
        "_UI_Relation_type"),
      RhapsodyPackage.eINSTANCE.getRelation_Visibility(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
  }

  /**
   * This adds the descriptors of the children that can be created under this object.
   */
  @Override
  protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    // Delegation alone means a Relation offers the same creatable children as a Unit, with none
    // added here.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * This returns the Relation icon matching its direction and kind.
   */
  @Override
  public Object getImage(Object object) {
    // The icon path is built by appending at most one suffix to this base, so exactly one of four
    // image keys is requested.
    String imagePathBase = "full/obj16/Relation";

    // Only a relation with no inverse gets the unidirectional suffix, and its kind is not checked;
    // a composition without an inverse still gets "full/obj16/Relation_Unidirectional".
    if (((Relation) object).getInverse() == null) {
      imagePathBase += "_Unidirectional";
    } else {
      // The kind is read only when an inverse exists; for example, an aggregation with an inverse
      // ends up as "full/obj16/Relation_Aggregation".
      RelationKind kind = ((Relation) object).getRelationType();
      if (kind == RelationKind.AGGREGATION_LITERAL) {
        imagePathBase += "_Aggregation";
      } else if (kind == RelationKind.COMPOSITION_LITERAL) {
        // Any other kind, including a null one, adds no suffix, so a relation with an inverse and
        // another kind uses the plain "full/obj16/Relation" image.
        imagePathBase += "_Composition";
      }
    }
    // The chosen image goes through overlayImage, so inherited decoration is applied on top of the
    // direction- or kind-specific icon.
    return overlayImage(object, getResourceLocator().getImage(imagePathBase));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List getPropertyDescriptors(Object object) {
    // Built once: the first call fills the inherited field, and later calls for any Relation
    // return the same list, which is valid because no add method reads its object argument.
    if (itemPropertyDescriptors == null) {
      // The inherited Unit descriptors are added first, so the Relation entries follow them in the
      // list.
      super.getPropertyDescriptors(object);

      // These sixteen calls set the display order: role name first, then plain values such as
      // multiplicity and visibility, and finally the sorted-choice entries.
      addRelationRoleNamePropertyDescriptor(object);
      addMultiplicityPropertyDescriptor(object);
      addQualifierPropertyDescriptor(object);
      addRelationTypePropertyDescriptor(object);
      addVisibilityPropertyDescriptor(object);
      addIsSymmetricPropertyDescriptor(object);
      addRelationLinkNamePropertyDescriptor(object);
      addRelationLabelPropertyDescriptor(object);
      addIsNavigablePropertyDescriptor(object);
      addIsTypelessObjectPropertyDescriptor(object);
      addOfClassPropertyDescriptor(object);
      addOtherClassPropertyDescriptor(object);
      addInversePropertyDescriptor(object);
      addObjectAsObjectTypePropertyDescriptor(object);
      addAssociationClassPropertyDescriptor(object);
      addQualifierTypePropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object) {
    String label = ((Relation) object).getName();
    // A null or empty name gives only the localized Relation type string; a relation named "owns"
    // gives that string, a space and "owns".
    return label == null || label.length() == 0 ? getString("_UI_Relation_type") : getString("_UI_Relation_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // The ID is taken relative to Relation, and the ten consecutive IDs listed below share one
    // handling path.
    switch (notification.getFeatureID(Relation.class)) {
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
      // For these IDs only the notifier's label is refreshed (contentRefresh false, labelUpdate
      // true), and the return keeps UnitItemProvider from also processing them.
      fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
      return;
    default:
      // Every other ID, including those for inherited features, goes to UnitItemProvider's
      // handling after updateChildren has already run.
      super.notifyChanged(notification);
      return;
    }
  }
}
