package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Condition checked by {@link Mirror#requestVM(int, Class, String, Location, Conditional)}
 * before a request is sent to the Debug Server.
 * The request is only sent if evaluate() returns true.
 */
public interface Conditional {

  /**
   * Evaluates the boolean condition implemented by a class.
   * @return true if condition is satisfied
   */
  boolean evaluate();
}
