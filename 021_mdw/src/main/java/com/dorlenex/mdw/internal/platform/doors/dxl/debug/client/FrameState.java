package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.util.ArrayList;
import java.util.List;

/**
 * DebugInstructionLine containing current state of variables in the stack frame.
 */
public class FrameState implements DebugInstructionLine, Event {
  /**
   * Handed out live; FrameStateHandler appends variables to it in arrival order.
   */
  private final List<FrameVariable> variables = new ArrayList<FrameVariable>();

  public List<FrameVariable> getVariables() {
    return variables;
  }
}
