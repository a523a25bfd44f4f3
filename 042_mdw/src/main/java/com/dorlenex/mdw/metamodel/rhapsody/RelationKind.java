/*
 * Closed set of relation kinds built on EMF's AbstractEnumerator: each kind has an int code and
 * one shared instance carrying that code with identical name and literal strings. Static lookups
 * map a literal, a name or a code back to that instance.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class RelationKind extends AbstractEnumerator {

  public static final int ASSOCIATION = 0;

  public static final int AGGREGATION = 1;

  public static final int COMPOSITION = 2;

  public static final int UNKNOWN = 3;

  public static final RelationKind ASSOCIATION_LITERAL = new RelationKind(ASSOCIATION, "association",
      "association");

  public static final RelationKind AGGREGATION_LITERAL = new RelationKind(AGGREGATION, "aggregation",
      "aggregation");

  public static final RelationKind COMPOSITION_LITERAL = new RelationKind(COMPOSITION, "composition",
      "composition");

  public static final RelationKind UNKNOWN_LITERAL = new RelationKind(UNKNOWN, "unknown", "unknown");

  /**
   * This array must stay below the literal fields, because static fields initialize in textual
   * order and placed earlier it would hold nulls. Its order follows the int codes 0 to 3.
   */
  private static final RelationKind[] VALUES_ARRAY = new RelationKind[] {
      ASSOCIATION_LITERAL,
      AGGREGATION_LITERAL,
      COMPOSITION_LITERAL,
      UNKNOWN_LITERAL,
  };

  public static final List VALUES = Collections.unmodifiableList(Arrays
      .asList(VALUES_ARRAY));

  /**
   * Matches against toString(), which AbstractEnumerator returns as the literal. The match is
   * case-sensitive: "composition" gives COMPOSITION_LITERAL, while "Composition" gives null.
   */
  public static RelationKind get(String literal) {
    for (RelationKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  public static RelationKind getByName(String name) {
    for (RelationKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Any code outside 0 to 3, such as 4 or -1, falls through the switch to null.
   */
  public static RelationKind get(int value) {
    switch (value) {
    case ASSOCIATION:
      return ASSOCIATION_LITERAL;
    case AGGREGATION:
      return AGGREGATION_LITERAL;
    case COMPOSITION:
      return COMPOSITION_LITERAL;
    case UNKNOWN:
      return UNKNOWN_LITERAL;
    }
    return null;
  }

  private RelationKind(int value, String name, String literal) {
    super(value, name, literal);
  }

}
