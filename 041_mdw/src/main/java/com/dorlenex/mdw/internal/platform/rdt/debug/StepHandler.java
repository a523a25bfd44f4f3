/*
 * Pairs a step kind understood by the virtual machine's event request manager with the matching
 * Eclipse debug event detail, for one thread. step() asks the request manager for a step request
 * of that kind, enables it, and records this handler as the thread's stepping state.
 * getStepDetail() and toString() expose the detail code.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.StepRequest;
import com.dorlenex.mdw.platform.rdt.debug.MDWStackFrame;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;

class StepHandler {
  private final MDWThreadImpl thread;
  private final int stepKind;
  private final int stepDetail;

  static StepHandler createStepInto(MDWThreadImpl thread) {
    StepHandler stepInto = new StepHandler(thread, StepRequest.STEP_INTO, DebugEvent.STEP_INTO);
    return stepInto;
  }

  static StepHandler createStepOver(MDWThreadImpl thread) {
    StepHandler stepOver = new StepHandler(thread, StepRequest.STEP_OVER, DebugEvent.STEP_OVER);
    return stepOver;
  }

  static StepHandler createStepReturn(MDWThreadImpl thread) {
    StepHandler stepReturn = new StepHandler(thread, StepRequest.STEP_RETURN, DebugEvent.STEP_RETURN);
    return stepReturn;
  }

  private StepHandler(MDWThreadImpl thread, int stepKind, int stepDetail) {
    this.thread = thread;
    this.stepKind = stepKind;
    this.stepDetail = stepDetail;
  }

  int getStepDetail() {
    return stepDetail;
  }

  /**
   * When the thread has no top stack frame this does nothing: no step request is created and the
   * thread's stepping state is left unchanged.
   */
  void step() throws DebugException {
    MDWStackFrame frame = (MDWStackFrame) thread.getTopStackFrame();

    if (frame == null) {
      return;
    }

    StepRequest request = thread.getVirtualMachine().getEventRequestManager().createStep(stepKind);
    request.enable();
    thread.setStepping(this);
  }

  public String toString() {
    switch (stepDetail) {
    case DebugEvent.STEP_INTO:
      return "step into";
    case DebugEvent.STEP_OVER:
      return "step over";
    case DebugEvent.STEP_RETURN:
      return "step return";
    default:
      return super.toString();
    }
  }
}
