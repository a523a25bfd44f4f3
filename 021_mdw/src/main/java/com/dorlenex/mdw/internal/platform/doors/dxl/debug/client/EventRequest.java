/*
 * Base for debugger requests. Subclasses read the enabled flag, false by default, in write to
 * choose which packet kind to queue.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

abstract public class EventRequest extends Mirror {

  private boolean enabled;

  EventRequest(VirtualMachine vm) {
    super(vm);
  }

  /**
   * Makes this EventRequest inactive.
   */
  public void disable() {
    enabled = false;
  }

  /**
   * Makes this EventRequest active.
   */
  public void enable() {
    enabled = true;
  }

  abstract void write();

  protected final boolean isEnabled() {
    return enabled;
  }
}
