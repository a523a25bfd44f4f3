package com.dorlenex.mdw.metamodel.doors;

/**
 * An enumeration literal.
 */
public interface EnumerationLiteral extends DoorsElement {
  /**
   * Returns the value.
   */
  String getValue();

  /**
   * Sets the value.
   */
  void setValue(String value);

  /**
   * Returns the related number.
   */
  long getRelatedNumber();

  /**
   * Sets the related number.
   */
  void setRelatedNumber(long number);

  /**
   * Returns the owner type of this literal.
   */
  Type getOwner();

  /**
   * Sets the owner type of this literal.
   */
  void setOwner(Type value);
}
