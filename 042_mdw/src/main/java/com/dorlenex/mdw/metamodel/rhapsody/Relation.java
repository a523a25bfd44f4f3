/*
 * Extends Unit with both ends as Classifier references, a RelationKind, a VisibilityKind, and
 * multiplicity, qualifier, role name, link name and label strings. It also carries navigable,
 * symmetric and typeless-object flags. The opposite direction is a separate Relation reached
 * through getInverse. An AssociationClass, a qualifier type Classifier and an object type Class
 * can also be attached.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface Relation extends Unit {

  public String getRelationRoleName();

  public void setRelationRoleName(String value);

  public String getMultiplicity();

  public void setMultiplicity(String value);

  public String getQualifier();

  public void setQualifier(String value);

  /**
   * Stored codes or strings convert with RelationKind.get(int) or get(String), and both return
   * null when nothing matches.
   */
  public RelationKind getRelationType();

  public void setRelationType(RelationKind value);

  public VisibilityKind getVisibility();

  public void setVisibility(VisibilityKind value);

  public boolean isSymmetric();

  public void setIsSymmetric(boolean value);

  public String getRelationLinkName();

  public void setRelationLinkName(String value);

  public String getRelationLabel();

  public void setRelationLabel(String value);

  public boolean isNavigable();

  public void setIsNavigable(boolean value);

  public boolean isTypelessObject();

  public void setIsTypelessObject(boolean value);

  public Classifier getOfClass();

  public void setOfClass(Classifier value);

  public Classifier getOtherClass();

  public void setOtherClass(Classifier value);

  public Relation getInverse();

  public void setInverse(Relation value);

  public Class getObjectAsObjectType();

  public void setObjectAsObjectType(Class value);

  public AssociationClass getAssociationClass();

  public void setAssociationClass(AssociationClass value);

  public Classifier getQualifierType();

  public void setQualifierType(Classifier value);

}
