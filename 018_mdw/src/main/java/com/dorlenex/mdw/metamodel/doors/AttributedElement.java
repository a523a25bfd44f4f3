package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * An element supporting attributes.
 */
public interface AttributedElement extends DoorsElement {
  /**
   * Returns whoever created this element.
   */
  String getCreatedBy();

  /**
   * Sets whoever created this element.
   */
  void setCreatedBy(String user);

  /**
   * Returns the date at which this element was created.
   */
  String getCreatedOn();

  /**
   * Sets the date at which this element was created.
   */
  void setCreatedOn(String date);

  /**
   * Returns whoever last modified this element.
   */
  String getLastModifiedBy();

  /**
   * Sets whoever last modified this element.
   */
  void setLastModifiedBy(String user);

  /**
   * Returns the date at which this element was last modified.
   */
  String getLastModifiedOn();

  /**
   * Sets the date at which this element was last modified.
   */
  void setLastModifiedOn(String date);

  /**
   * Returns the list of instantiated attributes.
   */
  MDWEList<InstantiatedAttribute> getInstantiatedAttributes();

  /**
   * Returns the value of an attribute.
   */
  RichText getAttributeValue(String name);
}
