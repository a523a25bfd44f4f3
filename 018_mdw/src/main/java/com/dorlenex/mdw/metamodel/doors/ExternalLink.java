package com.dorlenex.mdw.metamodel.doors;

/**
 * An external link.
 */
public interface ExternalLink extends NamedElement {
  /**
   * Returns the description of this external link.
   */
  String getDescription();

  /**
   * Sets the description of this external link.
   */
  void setDescription(String value);

  /**
   * Returns the link path.
   */
  String getLinkPath();

  /**
   * Sets the link path.
   */
  void setLinkPath(String value);

  /**
   * Returns the associated operation.
   */
  ExternalLinkOperationKind getOperation();

  /**
   * Sets the associated operation.
   */
  void setOperation(ExternalLinkOperationKind value);

  /**
   * Returns the direction.
   */
  ExternalLinkDirectionKind getDirection();

  /**
   * Sets the direction.
   */
  void setDirection(ExternalLinkDirectionKind value);

  /**
   * Returns the owner object of this external link.
   */
  Object getOwner();

  /**
   * Sets the owner object of this external link.
   */
  void setOwner(Object value);

  /**
   * Returns the user that created this external link.
   */
  String getCreatedBy();

  /**
   * Sets the user that created this external link.
   */
  void setCreatedBy(String value);

  /**
   * Returns the date when the link was created.
   */
  String getCreatedOn();

  /**
   * Sets the date when the link was created.
   */
  void setCreatedOn(String value);

  /**
   * Returns the user that last modified this external link.
   */
  String getLastModifiedBy();

  /**
   * Sets the user that last modified this external link.
   */
  void setLastModifiedBy(String value);

  /**
   * Returns the date when the link was last modified.
   */
  String getLastModifiedOn();

  /**
   * Sets the date when the link was last modified.
   */
  void setLastModifiedOn(String value);
}
