package com.dorlenex.mdw.metamodel.doors;

/**
 * A column.
 */
public interface Column extends DoorsElement {
  /**
   * Returns the title.
   */
  String getTitle();

  /**
   * Sets the title.
   */
  void setTitle(String value);

  /**
   * Returns the base attribute.
   */
  ColumnAttributeKind getBaseAttribute();

  /**
   * Sets the base attribute.
   */
  void setBaseAttribute(ColumnAttributeKind value);

  /**
   * Returns the DXL script associated with this column.
   */
  String getDxl();

  /**
   * Sets the DXL script associated with this column.
   */
  void setDxl(String value);

  /**
   * Returns the width.
   */
  int getWidth();

  /**
   * Sets the width.
   */
  void setWidth(int value);

  /**
   * Returns the justification.
   */
  JustificationKind getJustification();

  /**
   * Sets the justification.
   */
  void setJustification(JustificationKind value);

  /**
   * Returns the associated user-defined attribute.
   */
  Attribute getUserDefinedAttribute();

  /**
   * Sets the associated user-defined attribute.
   */
  void setUserDefinedAttribute(Attribute value);

  /**
   * Returns the owner view.
   */
  View getOwner();

  /**
   * Sets the owner view.
   */
  void setOwner(View value);
}
