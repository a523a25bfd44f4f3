/*
 * Closed set of role kinds in the AbstractEnumerator style, with seven int codes from 0 to 6, each
 * bound to one shared instance whose name and literal are the same string. The lookups by literal,
 * name or code return that instance, or null when nothing matches.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class RoleKind extends AbstractEnumerator {

  public static final int ROLE_TYPE_UNSPECIFIED = 0;

  public static final int SYSTEM_BORDER = 1;

  public static final int CLASS = 2;

  public static final int ACTOR = 3;

  public static final int MULTIPLE_OBJECTS = 4;

  public static final int SPECIFIED = 5;

  public static final int UNKNOWN = 6;

  public static final RoleKind ROLE_TYPE_UNSPECIFIED_LITERAL = new RoleKind(ROLE_TYPE_UNSPECIFIED,
      "role_type_unspecified", "role_type_unspecified");

  public static final RoleKind SYSTEM_BORDER_LITERAL = new RoleKind(SYSTEM_BORDER, "systemBorder",
      "systemBorder");

  public static final RoleKind CLASS_LITERAL = new RoleKind(CLASS, "class", "class");

  public static final RoleKind ACTOR_LITERAL = new RoleKind(ACTOR, "actor", "actor");

  public static final RoleKind MULTIPLE_OBJECTS_LITERAL = new RoleKind(MULTIPLE_OBJECTS,
      "multipleObjects", "multipleObjects");

  public static final RoleKind SPECIFIED_LITERAL = new RoleKind(SPECIFIED, "specified", "specified");

  public static final RoleKind UNKNOWN_LITERAL = new RoleKind(UNKNOWN, "unknown", "unknown");

  /**
   * Must come after the seven literal fields so that it is not filled with nulls; entries sit at
   * the index equal to their code.
   */
  private static final RoleKind[] VALUES_ARRAY = new RoleKind[] {
      ROLE_TYPE_UNSPECIFIED_LITERAL,
      SYSTEM_BORDER_LITERAL,
      CLASS_LITERAL,
      ACTOR_LITERAL,
      MULTIPLE_OBJECTS_LITERAL,
      SPECIFIED_LITERAL,
      UNKNOWN_LITERAL,
  };

  /**
   * Read-only view in code order, so VALUES.get(4) is MULTIPLE_OBJECTS_LITERAL.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays
      .asList(VALUES_ARRAY));

  /**
   * A linear, case-sensitive scan over the literals, which mix styles: get("systemBorder") returns
   * SYSTEM_BORDER_LITERAL, but "system_border" or "systemborder" returns null.
   * "role_type_unspecified" keeps its underscores. A null argument also returns null.
   */
  public static RoleKind get(String literal) {
    for (RoleKind result : VALUES_ARRAY) {
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Since each name equals its literal, this gives the same result as get(String) for any input.
   */
  public static RoleKind getByName(String name) {
    for (RoleKind result : VALUES_ARRAY) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Maps codes 0 to 6 directly; any other int, such as 7, returns null.
   */
  public static RoleKind get(int value) {
    switch (value) {
    case ROLE_TYPE_UNSPECIFIED:
      return ROLE_TYPE_UNSPECIFIED_LITERAL;
    case SYSTEM_BORDER:
      return SYSTEM_BORDER_LITERAL;
    case CLASS:
      return CLASS_LITERAL;
    case ACTOR:
      return ACTOR_LITERAL;
    case MULTIPLE_OBJECTS:
      return MULTIPLE_OBJECTS_LITERAL;
    case SPECIFIED:
      return SPECIFIED_LITERAL;
    case UNKNOWN:
      return UNKNOWN_LITERAL;
    }
    return null;
  }

  private RoleKind(int value, String name, String literal) {
    super(value, name, literal);
  }

}
