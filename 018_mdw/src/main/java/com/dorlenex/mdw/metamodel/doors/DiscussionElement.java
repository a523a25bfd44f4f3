package com.dorlenex.mdw.metamodel.doors;

/**
 * An element in a discussion.
 */
public interface DiscussionElement extends DoorsElement {
  /**
   * Returns the user that created the discussion or comment.
   */
  String getCreatedBy();

  /**
   * Sets the user that created the discussion or comment.
   */
  void setCreatedBy(String value);

  /**
   * Returns the date when the discussion or comment was created.
   */
  String getCreatedOn();

  /**
   * Sets the date when the discussion or comment was created.
   */
  void setCreatedOn(String value);

  /**
   * Returns the status.
   */
  DiscussionStatus getStatus();

  /**
   * Sets the status.
   */
  void setStatus(DiscussionStatus value);
}
