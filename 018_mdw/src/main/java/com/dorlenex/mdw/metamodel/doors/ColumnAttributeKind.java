package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The Column Attribute kinds.
 */
public enum ColumnAttributeKind implements Enumerator {
  /**
   * The 'Object Level' literal object.
   */
  OBJECT_LEVEL_LITERAL(0, "ObjectLevel", "ObjectLevel"),

  /**
   * The 'Object Identifier' literal object.
   */
  OBJECT_IDENTIFIER_LITERAL(1, "ObjectIdentifier", "ObjectIdentifier"),

  /**
   * The 'Object Number' literal object.
   */
  OBJECT_NUMBER_LITERAL(2, "ObjectNumber", "ObjectNumber"),

  /**
   * The 'Absolute Number' literal object.
   */
  ABSOLUTE_NUMBER_LITERAL(3, "AbsoluteNumber", "AbsoluteNumber"),

  /**
   * The 'Created By' literal object.
   */
  CREATED_BY_LITERAL(4, "CreatedBy", "CreatedBy"),

  /**
   * The 'Created On' literal object.
   */
  CREATED_ON_LITERAL(5, "CreatedOn", "CreatedOn"),

  /**
   * The 'Created Thru' literal object.
   */
  CREATED_THRU_LITERAL(6, "CreatedThru", "CreatedThru"),

  /**
   * The 'Last Modified By' literal object.
   */
  LAST_MODIFIED_BY_LITERAL(7, "LastModifiedBy", "LastModifiedBy"),

  /**
   * The 'Last Modified On' literal object.
   */
  LAST_MODIFIED_ON_LITERAL(8, "LastModifiedOn", "LastModifiedOn"),

  /**
   * The 'Object Heading' literal object.
   */
  OBJECT_HEADING_LITERAL(9, "ObjectHeading", "ObjectHeading"),

  /**
   * The 'Object Short Text' literal object.
   */
  OBJECT_SHORT_TEXT_LITERAL(10, "ObjectShortText", "ObjectShortText"),

  /**
   * The 'Object Heading And Object Text' literal object.
   */
  OBJECT_HEADING_AND_OBJECT_TEXT_LITERAL(11, "ObjectHeadingAndObjectText", "ObjectHeadingAndObjectText"),

  /**
   * The 'Object Text' literal object.
   */
  OBJECT_TEXT_LITERAL(12, "ObjectText", "ObjectText");

  /**
   * The 'Object Level' value.
   */
  public static final int OBJECT_LEVEL = 0;

  /**
   * The 'Object Identifier' value.
   */
  public static final int OBJECT_IDENTIFIER = 1;

  /**
   * The 'Object Number' value.
   */
  public static final int OBJECT_NUMBER = 2;

  /**
   * The 'Absolute Number' value.
   */
  public static final int ABSOLUTE_NUMBER = 3;

  /**
   * The 'Created By' value.
   */
  public static final int CREATED_BY = 4;

  /**
   * The 'Created On' value.
   */
  public static final int CREATED_ON = 5;

  /**
   * The 'Created Thru' value.
   */
  public static final int CREATED_THRU = 6;

  /**
   * The 'Last Modified By' value.
   */
  public static final int LAST_MODIFIED_BY = 7;

  /**
   * The 'Last Modified On' value.
   */
  public static final int LAST_MODIFIED_ON = 8;

  /**
   * The 'Object Heading' value.
   */
  public static final int OBJECT_HEADING = 9;

  /**
   * The 'Object Short Text' value.
   */
  public static final int OBJECT_SHORT_TEXT = 10;

  /**
   * The 'Object Heading And Object Text' value.
   */
  public static final int OBJECT_HEADING_AND_OBJECT_TEXT = 11;

  /**
   * The 'Object Text' value.
   */
  public static final int OBJECT_TEXT = 12;

  /**
   * An array of all the 'Column Attribute Kind</b>' enumerators.
   */
  private static final ColumnAttributeKind[] VALUES_ARRAY = new ColumnAttributeKind[] {
      OBJECT_LEVEL_LITERAL,
      OBJECT_IDENTIFIER_LITERAL,
      OBJECT_NUMBER_LITERAL,
      ABSOLUTE_NUMBER_LITERAL,
      CREATED_BY_LITERAL,
      CREATED_ON_LITERAL,
      CREATED_THRU_LITERAL,
      LAST_MODIFIED_BY_LITERAL,
      LAST_MODIFIED_ON_LITERAL,
      OBJECT_HEADING_LITERAL,
      OBJECT_SHORT_TEXT_LITERAL,
      OBJECT_HEADING_AND_OBJECT_TEXT_LITERAL,
      OBJECT_TEXT_LITERAL,
  };

  /**
   * A public read-only list of all the 'Column Attribute Kind</b>' enumerators.
   */
  public static final List<ColumnAttributeKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Column Attribute Kind</b></em>' literal with the specified literal value.
   */
  public static ColumnAttributeKind get(String literal) {
    // Linear scan of thirteen entries comparing toString(), which is the literal, so matching is
    // exact and case-sensitive: "objectText" returns null.
    for (ColumnAttributeKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // A null or unmatched literal falls through to null; no exception is thrown.
    return null;
  }

  /**
   * Returns the '<em><b>Column Attribute Kind</b></em>' literal with the specified name.
   */
  public static ColumnAttributeKind getByName(String name) {
    // Compares the name field rather than Enum.name(), so "ObjectText" matches but
    // "OBJECT_TEXT_LITERAL" does not. Every name equals its literal, so both lookups agree.
    for (ColumnAttributeKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Column Attribute Kind</b></em>' literal with the specified integer value.
   */
  public static ColumnAttributeKind get(int value) {
    // Each case uses a constant that must equal the code given to the matching constructor;
    // OBJECT_TEXT is 12 and OBJECT_TEXT_LITERAL is built with 12. Codes run 0 to 12 without gaps.
    switch (value) {
    case OBJECT_LEVEL:
      return OBJECT_LEVEL_LITERAL;
    case OBJECT_IDENTIFIER:
      return OBJECT_IDENTIFIER_LITERAL;
    case OBJECT_NUMBER:
      return OBJECT_NUMBER_LITERAL;
    case ABSOLUTE_NUMBER:
      return ABSOLUTE_NUMBER_LITERAL;
    case CREATED_BY:
      return CREATED_BY_LITERAL;
    case CREATED_ON:
      return CREATED_ON_LITERAL;
    case CREATED_THRU:
      return CREATED_THRU_LITERAL;
    case LAST_MODIFIED_BY:
      return LAST_MODIFIED_BY_LITERAL;
    case LAST_MODIFIED_ON:
      return LAST_MODIFIED_ON_LITERAL;
    case OBJECT_HEADING:
      return OBJECT_HEADING_LITERAL;
    case OBJECT_SHORT_TEXT:
      return OBJECT_SHORT_TEXT_LITERAL;
    case OBJECT_HEADING_AND_OBJECT_TEXT:
      return OBJECT_HEADING_AND_OBJECT_TEXT_LITERAL;
    case OBJECT_TEXT:
      return OBJECT_TEXT_LITERAL;
    }
    // Codes below 0 or above 12 return null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private ColumnAttributeKind(int value, String name, String literal) {
    // Value, name and literal are fixed here and never change afterwards, since the fields are
    // final.
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * The literal value.
   */
  private final int value;

  /**
   * The literal name.
   */
  private final String name;

  /**
   * The literal string.
   */
  private final String literal;

  /**
   * Returns the literal value of the enumerator, which is its integer code.
   */
  public int getValue() {
    // The code equals the position in VALUES, because VALUES_ARRAY lists the constants in code
    // order; ordinal() gives the same number.
    return value;
  }

  /**
   * Returns the literal name of the enumerator.
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation.
   */
  public String getLiteral() {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation.
   */
  @Override
  public String toString() {
    // Overrides Enum.toString(), which would give the constant name; get(String) relies on this
    // returning the literal instead.
    return literal;
  }
}
