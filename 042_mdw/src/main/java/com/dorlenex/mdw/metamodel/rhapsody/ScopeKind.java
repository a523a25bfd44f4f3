/*
 * Closed set of three scope kinds (explicit, derived, unknown) with codes 0 to 2, built like the
 * other AbstractEnumerator kinds here: shared instances, a code-ordered array and read-only list,
 * and lookups that return null on a miss.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ScopeKind extends AbstractEnumerator {

  public static final int EXPLICIT = 0;

  public static final int DERIVED = 1;

  public static final int UNKNOWN = 2;

  public static final ScopeKind EXPLICIT_LITERAL = new ScopeKind(EXPLICIT, "explicit", "explicit");

  public static final ScopeKind DERIVED_LITERAL = new ScopeKind(DERIVED, "derived", "derived");

  public static final ScopeKind UNKNOWN_LITERAL = new ScopeKind(UNKNOWN, "unknown", "unknown");

  private static final ScopeKind[] VALUES_ARRAY = new ScopeKind[] {
      EXPLICIT_LITERAL,
      DERIVED_LITERAL,
      UNKNOWN_LITERAL,
  };

  public static final List VALUES = Collections.unmodifiableList(Arrays
      .asList(VALUES_ARRAY));

  /**
   * Case-sensitive match on the literal: "derived" returns DERIVED_LITERAL, while "Derived" or
   * null returns null.
   */
  public static ScopeKind get(String literal) {
    for (ScopeKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  public static ScopeKind getByName(String name) {
    for (ScopeKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Codes 0 to 2 map to their instance; anything else, such as 3, returns null.
   */
  public static ScopeKind get(int value) {
    switch (value) {
    case EXPLICIT:
      return EXPLICIT_LITERAL;
    case DERIVED:
      return DERIVED_LITERAL;
    case UNKNOWN:
      return UNKNOWN_LITERAL;
    }
    return null;
  }

  /**
   * Being private, the constructor limits instances to the three above, so kinds can be compared
   * with ==.
   */
  private ScopeKind(int value, String name, String literal) {
    super(value, name, literal);
  }

}
