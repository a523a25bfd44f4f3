package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A discussion.
 */
public interface Discussion extends DiscussionElement {
  /**
   * Returns the summary.
   */
  String getSummary();

  /**
   * Sets the summary.
   */
  void setSummary(String value);

  /**
   * Returns the comments.
   */
  MDWEList<Comment> getComments();

  /**
   * Returns the user that last modified the discussion.
   */
  String getLastModifiedBy();

  /**
   * Sets the user that last modified the discussion.
   */
  void setLastModifiedBy(String value);

  /**
   * Return the date when the discussion was last modified.
   */
  String getLastModifiedOn();

  /**
   * Sets the date when the discussion was last modified.
   */
  void setLastModifiedOn(String value);
}
