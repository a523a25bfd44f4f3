/*
 * Represents the single thread of an MDW virtual machine, delegating suspend, resume and terminate
 * state to the debug target. While the thread is suspended, stack frames are built lazily from
 * vm.getFrames() and cached until a breakpoint or step event clears them. A step command is
 * guarded by canStep and then handed to a StepHandler created for this thread. setStepping records
 * the handler, fires a resume event and resumes the target. The next suspend event clears both the
 * handler and the frame cache, so isStepping is true only between those two points.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.BreakpointEvent;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.corext.mdi.StepEvent;
import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.platform.rdt.debug.MDWDebugTarget;
import com.dorlenex.mdw.platform.rdt.debug.MDWStackFrame;
import com.dorlenex.mdw.platform.rdt.debug.MDWThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;

class MDWThreadImpl extends MDWDebugElement implements MDWThread {

  private final VirtualMachine vm;
  /**
   * Cached MDWStackFrameImpl wrappers with the top frame at index 0; empty whenever no frames have
   * been built since the last suspend event.
   */
  private final List stackFrames;
  private StepHandler stepHandler;

  MDWThreadImpl(MDWDebugTargetImpl target, VirtualMachine vm) {
    super(target);
    this.vm = vm;
    this.stackFrames = new ArrayList();
  }
  
  VirtualMachine getVirtualMachine() {
    return this.vm;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Object getAdapter(Class adapter) {
    if (adapter == MDWThread.class) {
      return this;
    } else if (adapter == MDWStackFrame.class) {
      // If the top frame cannot be fetched, the request falls through to the superclass adapter
      // lookup.
      try {
        return getTopStackFrame();
      } catch (DebugException e) {
        // do nothing
      }
    }
    return super.getAdapter(adapter);
  }

  @Override
  public IStackFrame[] getStackFrames() throws DebugException {
    List frames = computeStackFrames();
    return (IStackFrame[]) frames.toArray(new IStackFrame[frames.size()]);
  }

  /**
   * When the thread is not suspended this returns an immutable empty list. When it is suspended
   * but terminated, the cache is cleared and returned empty. Otherwise the cache is filled if
   * needed and the live list is returned, which is why getStackFrames copies it into an array.
   */
  private synchronized List computeStackFrames() throws DebugException {
    if (isSuspended()) {
      if (isTerminated()) {
        this.stackFrames.clear();
      } else {
        // The cache is filled only when empty, so repeated calls reuse the same frame objects
        // until handleSuspendEvent clears them.
        if (this.stackFrames.isEmpty()) {
          try {
            Iterator vmFrames = vm.getFrames().iterator();
            while (vmFrames.hasNext()) {
              StackFrame delegate = (StackFrame) vmFrames.next();
              this.stackFrames.add(new MDWStackFrameImpl(this, delegate));
            }
          } catch (VMException e) {
            throw createDebugException(e);
          }
        }
      }
      return this.stackFrames;
    }
    return Collections.EMPTY_LIST;
  }

  @Override
  public boolean hasStackFrames() throws DebugException {
    return !computeStackFrames().isEmpty();
  }

  @Override
  public int getPriority() throws DebugException {
    // A fixed priority of -1 is reported.
    return -1;
  }

  @Override
  public IStackFrame getTopStackFrame() throws DebugException {
    List frames = computeStackFrames();
    if (frames.isEmpty()) {
      return null;
    } else {
      // The first frame in the VM's order is treated as the top of the stack.
      return (IStackFrame) frames.get(0);
    }
  }

  @Override
  public String getName() {
    return Messages.MDWThreadImpl_labelThread;
  }

  @Override
  public IBreakpoint[] getBreakpoints() {
    return new IBreakpoint[0];
  }

  @Override
  public boolean canResume() {
    return getDebugTarget().canResume();
  }

  @Override
  public boolean canSuspend() {
    return getDebugTarget().canSuspend();
  }

  @Override
  public boolean isSuspended() {
    return getDebugTarget().isSuspended();
  }

  @Override
  public void resume() throws DebugException {
    getDebugTarget().resume();
  }

  @Override
  public void suspend() throws DebugException {
    getDebugTarget().suspend();
  }

  @Override
  public boolean canTerminate() {
    return getDebugTarget().canTerminate();
  }

  @Override
  public boolean isTerminated() {
    return getDebugTarget().isTerminated();
  }

  @Override
  public void terminate() throws DebugException {
    getDebugTarget().terminate();
  }

  /**
   * Stepping requires the thread to be suspended, to have a top frame, and to have no step already
   * in progress; any DebugException counts as false.
   */
  private boolean canStep() {
    try {
      return isSuspended() && getTopStackFrame() != null && !isStepping();
    } catch (DebugException e) {
      return false;
    }
  }

  @Override
  public boolean canStepInto() {
    return canStep();
  }

  @Override
  public boolean canStepOver() {
    return canStep();
  }

  @Override
  public boolean canStepReturn() {
    return canStep();
  }

  @Override
  public boolean isStepping() {
    // A non-null handler means a step was started and no breakpoint or step event has yet ended
    // it.
    return this.stepHandler != null;
  }

  @Override
  public void stepInto() throws DebugException {
    if (!canStepInto()) {
      return;
    }
    StepHandler.createStepInto(this).step();
  }

  @Override
  public void stepOver() throws DebugException {
    if (!canStepOver()) {
      return;
    }
    StepHandler.createStepOver(this).step();
  }

  @Override
  public void stepReturn() throws DebugException {
    if (!canStepReturn()) {
      return;
    }
    StepHandler.createStepReturn(this).step();
  }

  /**
   * The handler is stored before the resume event is fired, so listeners reacting to the event
   * already see isStepping as true; the target is resumed only after the event is fired.
   */
  void setStepping(StepHandler stepHandler) throws DebugException {
    this.stepHandler = stepHandler;
    fireResumeEvent(this.stepHandler.getStepDetail());
    resume();
  }

  void handleBreakpointEvent(BreakpointEvent event) {
    handleSuspendEvent();
  }

  void handleStepEvent(StepEvent event) {
    handleSuspendEvent();
  }

  /**
   * The refresh event goes to the old top frame before the cache is cleared, so views holding that
   * frame reload it; the next computeStackFrames call rebuilds the frames from the VM.
   */
  private void handleSuspendEvent() {

    // Fire a change (refresh) event on the top stack frame
    if (!this.stackFrames.isEmpty()) {
      ((DebugElement) this.stackFrames.get(0)).fireChangeEvent(DebugEvent.CONTENT);
    }

    // Clear stack frames and stepping state
    this.stackFrames.clear();
    this.stepHandler = null;
  }

  @Override
  public boolean isOutOfSynch() {
    return ((MDWDebugTarget) getDebugTarget()).isOutOfSynch();
  }

}
