/*
 * Describes one property of a meta item. It gives the property's labels, help text and default
 * value, and edit settings such as type, length and flags. It also gives the major, minor and
 * relate type of the values it refers to, a numeric range, whether it is required or a key, and
 * its keyed-by entries. The owning meta item is available through getMetaItem.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.util.List;

public interface IMetaProperty {

  IMetaItem getMetaItem();

  String getAltLabelLong();

  String getAltLabelShort();

  String getDefault();

  long getEditFlags();

  long getEditLength();

  String getEditType();

  long getEditTypeNum();

  String getHelp();

  List<IMetaKeyedBy> getKeyedBy();

  String getLabel();

  String getName();

  long getOfFlags();

  long getOfMajorType();

  String getOfMajorTypeName();

  long getOfMinorType();

  String getOfMinorTypeName();

  long getOfRelateType();

  long getRangeMax();

  long getRangeMin();

  long getRequired();

  boolean isKey();

  long getTypeNumber();

  /**
   * Gets the meta item this property is inherited from
   */
  IMetaItem getInheritedPropertyFrom();

  /**
   * Gets the static supported list
   */
  IMetaList getList();

}
