package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The direction kind of external links.
 */
public enum ExternalLinkDirectionKind implements Enumerator {
  /**
   * The 'inward' literal object.
   */
  INWARD_LITERAL(0, "inward", "inward"),

  /**
   * The 'outward' literal object.
   */
  OUTWARD_LITERAL(1, "outward", "outward");

  /**
   * The 'inward' value.
   */
  public static final int INWARD = 0;

  /**
   * The 'outward' value.
   */
  public static final int OUTWARD = 1;

  /**
   * An array of all the 'External Link Direction Kind</b>' enumerators.
   */
  private static final ExternalLinkDirectionKind[] VALUES_ARRAY = new ExternalLinkDirectionKind[] {
      INWARD_LITERAL,
      OUTWARD_LITERAL,
  };

  /**
   * A public read-only list of all the 'External Link Direction Kind</b>' enumerators.
   */
  public static final List<ExternalLinkDirectionKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>External Link Direction Kind</b></em>' literal with the specified literal value.
   */
  public static ExternalLinkDirectionKind get(String literal) {
    // Literals are lowercase, and matching is exact and case-sensitive: "inward" matches, "Inward"
    // returns null.
    for (ExternalLinkDirectionKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // Null or unmatched input returns null instead of throwing.
    return null;
  }

  /**
   * Returns the '<em><b>External Link Direction Kind</b></em>' literal with the specified name.
   */
  public static ExternalLinkDirectionKind getByName(String name) {
    // Compares the name field, which equals the literal; the Java constant name "INWARD_LITERAL"
    // does not match.
    for (ExternalLinkDirectionKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>External Link Direction Kind</b></em>' literal with the specified integer value.
   */
  public static ExternalLinkDirectionKind get(int value) {
    // INWARD and OUTWARD must stay equal to the codes 0 and 1 given to the constructors.
    switch (value) {
    case INWARD:
      return INWARD_LITERAL;
    case OUTWARD:
      return OUTWARD_LITERAL;
    }
    // Any other code returns null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private ExternalLinkDirectionKind(int value, String name, String literal) {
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
    // Overrides Enum.toString() to give "inward" or "outward" rather than the constant name;
    // get(String) relies on this.
    return literal;
  }
}
