package com.dorlenex.mdw.metamodel.doors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The Discussion Status kinds.
 */
public enum DiscussionStatus implements Enumerator {
  /**
   * The 'Open' literal object.
   */
  OPEN(0, "Open", "Open"),

  /**
   * The 'Closed' literal object.
   */
  CLOSED(1, "Closed", "Closed");

  /**
   * The 'Open' value.
   */
  public static final int OPEN_VALUE = 0;

  /**
   * The 'Closed' value.
   */
  public static final int CLOSED_VALUE = 1;

  /**
   * An array of all the 'Discussion Status</b>' enumerators.
   */
  private static final DiscussionStatus[] VALUES_ARRAY = new DiscussionStatus[] {
      OPEN,
      CLOSED,
  };

  /**
   * A public read-only list of all the 'Discussion Status</b>' enumerators.
   */
  public static final List<DiscussionStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Discussion Status</b></em>' literal with the specified literal value.
   */
  public static DiscussionStatus get(String literal) {
    // Compares toString(), the literal, exactly: "Open" matches, while "open" and null return
    // null.
    for (DiscussionStatus result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Discussion Status</b></em>' literal with the specified name.
   */
  public static DiscussionStatus getByName(String name) {
    // Matches the name field, which equals the literal here; the constant name "OPEN" does not
    // match.
    for (DiscussionStatus result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Discussion Status</b></em>' literal with the specified integer value.
   */
  public static DiscussionStatus get(int value) {
    // Case labels are OPEN_VALUE and CLOSED_VALUE, which must equal the codes 0 and 1 passed to
    // the constructors.
    switch (value) {
    case OPEN_VALUE:
      return OPEN;
    case CLOSED_VALUE:
      return CLOSED;
    }
    // Any code other than 0 or 1 returns null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private DiscussionStatus(int value, String name, String literal) {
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
    // Returning the literal rather than the constant name keeps get(String) accepting "Open" and
    // "Closed".
    return literal;
  }
}
