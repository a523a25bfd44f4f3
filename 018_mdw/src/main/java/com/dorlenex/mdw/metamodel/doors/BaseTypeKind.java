package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The Base Type kinds of types.
 */
public enum BaseTypeKind implements Enumerator {
  /**
   * The 'Integer' literal object.
   */
  INTEGER_LITERAL(0, "Integer", "Integer"),

  /**
   * The 'Real' literal object.
   */
  REAL_LITERAL(1, "Real", "Real"),

  /**
   * The 'String' literal object.
   */
  STRING_LITERAL(2, "String", "String"),

  /**
   * The 'Text' literal object.
   */
  TEXT_LITERAL(3, "Text", "Text"),

  /**
   * The 'Date' literal object.
   */
  DATE_LITERAL(4, "Date", "Date"),

  /**
   * The 'Enumeration' literal object.
   */
  ENUMERATION_LITERAL(5, "Enumeration", "Enumeration"),

  /**
   * The 'Username' literal object.
   */
  USERNAME_LITERAL(6, "Username", "Username");

  /**
   * The 'Integer' value.
   */
  public static final int INTEGER = 0;

  /**
   * The 'Real' value.
   */
  public static final int REAL = 1;

  /**
   * The 'String' value.
   */
  public static final int STRING = 2;

  /**
   * The 'Text' value.
   */
  public static final int TEXT = 3;

  /**
   * The 'Date' value.
   */
  public static final int DATE = 4;

  /**
   * The 'Enumeration' value.
   */
  public static final int ENUMERATION = 5;

  /**
   * The 'Username' value.
   */
  public static final int USERNAME = 6;

  /**
   * An array of all the 'Base Type Kind</b>' enumerators.
   */
  private static final BaseTypeKind[] VALUES_ARRAY = new BaseTypeKind[] {
      INTEGER_LITERAL,
      REAL_LITERAL,
      STRING_LITERAL,
      TEXT_LITERAL,
      DATE_LITERAL,
      ENUMERATION_LITERAL,
      USERNAME_LITERAL,
  };

  /**
   * A public read-only list of all the 'Base Type Kind</b>' enumerators.
   */
  public static final List<BaseTypeKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Base Type Kind</b></em>' literal with the specified literal value.
   */
  public static BaseTypeKind get(String literal) {
    // Matches against toString(), which returns the literal, so the match is exact and
    // case-sensitive: "integer" finds nothing.
    for (BaseTypeKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // Unknown or null input yields null rather than an exception, so callers must check the
    // result.
    return null;
  }

  /**
   * Returns the '<em><b>Base Type Kind</b></em>' literal with the specified name.
   */
  public static BaseTypeKind getByName(String name) {
    // Matches the name field, not Enum.name(): "Integer" is found, "INTEGER_LITERAL" is not. Name
    // and literal are equal for every constant here.
    for (BaseTypeKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Base Type Kind</b></em>' literal with the specified integer value.
   */
  public static BaseTypeKind get(int value) {
    // Case labels use the int constants, which must stay equal to the codes passed to each
    // constructor or lookups return the wrong literal.
    switch (value) {
    case INTEGER:
      return INTEGER_LITERAL;
    case REAL:
      return REAL_LITERAL;
    case STRING:
      return STRING_LITERAL;
    case TEXT:
      return TEXT_LITERAL;
    case DATE:
      return DATE_LITERAL;
    case ENUMERATION:
      return ENUMERATION_LITERAL;
    case USERNAME:
      return USERNAME_LITERAL;
    }
    // Codes outside 0 to 6, including negatives, return null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private BaseTypeKind(int value, String name, String literal) {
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
    // get(String) depends on this returning the literal; changing it changes what that lookup
    // accepts.
    return literal;
  }
}
