package com.dorlenex.mdw.metamodel.doors;

/**
 * A comment of a discussion.
 */
public interface Comment extends DiscussionElement {
  /**
   * Returns the text.
   */
  String getText();

  /**
   * Sets the text.
   */
  void setText(String value);

  /**
   * Returns whether the object changed status on this comment.
   */
  boolean isChangedStatus();

  /**
   * Sets whether the object changed status on this comment.
   */
  void setChangedStatus(boolean value);

  /**
   * Returns the parent discussion.
   */
  Discussion getDiscussion();

  /**
   * Sets the parent discussion.
   */
  void setDiscussion(Discussion value);
}
