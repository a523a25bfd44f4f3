/*
 * Lists the collision behaviours for an XML import, each tied to a numeric code.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

public enum CollisionMode {
  NO_OVERWRITE(0x0), REPOPULATE(0x1), UPDATE(0x2), UPDATE_OR_CLEAR(0x3), REPLACE(0x100);

  private int value;

  private CollisionMode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Scans all modes in a linear search, so 0x3 gives UPDATE_OR_CLEAR; a code with no mode, such as
   * 4, throws IllegalArgumentException with the number as its message.
   */
  public static CollisionMode valueOf(int value) {
    for (CollisionMode mode : values()) {
      if (value == mode.value) {
        return mode;
      }
    }
    throw new IllegalArgumentException(String.valueOf(value));
  }

}
