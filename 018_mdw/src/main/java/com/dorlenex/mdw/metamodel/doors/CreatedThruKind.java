package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The Created Thru kinds of objects.
 */
public enum CreatedThruKind implements Enumerator {
  /**
   * The 'Manual Input' literal object.
   */
  MANUAL_INPUT_LITERAL(0, "ManualInput", "ManualInput"),

  /**
   * The 'Extracting' literal object.
   */
  EXTRACTING_LITERAL(1, "Extracting", "Extracting"),

  /**
   * The 'Copying' literal object.
   */
  COPYING_LITERAL(2, "Copying", "Copying");

  /**
   * The 'Manual Input' value.
   */
  public static final int MANUAL_INPUT = 0;

  /**
   * The 'Extracting' value.
   */
  public static final int EXTRACTING = 1;

  /**
   * The 'Copying' value.
   */
  public static final int COPYING = 2;

  /**
   * An array of all the 'Created Thru Kind</b>' enumerators.
   */
  private static final CreatedThruKind[] VALUES_ARRAY = new CreatedThruKind[] {
      MANUAL_INPUT_LITERAL,
      EXTRACTING_LITERAL,
      COPYING_LITERAL,
  };

  /**
   * A public read-only list of all the 'Created Thru Kind</b>' enumerators.
   */
  public static final List<CreatedThruKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Created Thru Kind</b></em>' literal with the specified literal value.
   */
  public static CreatedThruKind get(String literal) {
    // Exact, case-sensitive match against the literal from toString(): "Copying" matches,
    // "copying" returns null.
    for (CreatedThruKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // Null or unknown literals return null, so callers must handle a missing kind.
    return null;
  }

  /**
   * Returns the '<em><b>Created Thru Kind</b></em>' literal with the specified name.
   */
  public static CreatedThruKind getByName(String name) {
    // Compares the name field, which equals the literal for all three constants, not the Java
    // constant name.
    for (CreatedThruKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Created Thru Kind</b></em>' literal with the specified integer value.
   */
  public static CreatedThruKind get(int value) {
    // Codes 0, 1 and 2 map to the three constants; the case constants must stay equal to the
    // constructor codes.
    switch (value) {
    case MANUAL_INPUT:
      return MANUAL_INPUT_LITERAL;
    case EXTRACTING:
      return EXTRACTING_LITERAL;
    case COPYING:
      return COPYING_LITERAL;
    }
    // Any other code, including negatives, returns null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private CreatedThruKind(int value, String name, String literal) {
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
    // get(String) depends on this returning the literal instead of the constant name.
    return literal;
  }
}
