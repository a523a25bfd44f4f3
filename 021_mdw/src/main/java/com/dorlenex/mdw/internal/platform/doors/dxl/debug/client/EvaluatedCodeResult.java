/*
 * Holds the evaluation text set by EvaluateResponseHandler. The text stays null until a field
 * arrives.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Event containing result of DXL evaluation.
 */
public class EvaluatedCodeResult implements DebugInstructionLine, Event {

  private String result;

  String getResult() {
    return result;
  }

  void setResult(String result) {
    this.result = result;
  }

}
