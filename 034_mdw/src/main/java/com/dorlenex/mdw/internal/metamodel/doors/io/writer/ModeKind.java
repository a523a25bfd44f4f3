package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A type-safe enumeration for the different writing modes.
 */
public class ModeKind extends AbstractEnumerator {
  /**
   * Replace the existing DOORS elements.
   */
  public static final int REPLACE = 0;

  /**
   * The 'Replace' literal object.
   */
  public static final ModeKind REPLACE_LITERAL = new ModeKind(REPLACE, "replace");

  /**
   * Updates the existing DOORS elements.
   */
  public static final int UPDATE = 1;

  /**
   * The 'Update' literal object.
   */
  public static final ModeKind UPDATE_LITERAL = new ModeKind(UPDATE, "update");

  /**
   * Adds the new DOORS elements to the existing.
   */
  public static final int ADD = 2;

  /**
   * The 'Add' literal object.
   */
  public static final ModeKind ADD_LITERAL = new ModeKind(ADD, "add");

  /**
   * Returns the <code>ModeKind</code> instance for the given name.
   * @param s the name.
   * @return the instance found or {@link #REPLACE_LITERAL} if none match.
   */
  public static ModeKind valueOf(String s) {
    // Any name other than "update" or "add" yields REPLACE_LITERAL, including "replace", unknown
    // names and null. Calling equals on the literal's name keeps a null argument from throwing.
    ModeKind result = REPLACE_LITERAL;

    if (UPDATE_LITERAL.getName().equals(s)) {
      result = UPDATE_LITERAL;
    } else if (ADD_LITERAL.getName().equals(s)) {
      result = ADD_LITERAL;
    }

    return result;
  }

  /**
   * Constructor.
   * @param value the value of the literal.
   * @param name the name of the literal.
   */
  private ModeKind(int value, String name) {
    super(value, name);
  }
}
