/*
 * Adapts an MDI StackFrame to the Eclipse stack-frame model, turning each VMException into a
 * DebugException. Line, offsets, method name and source path are read from the delegate's location
 * on every call, and variables are wrapped afresh on each request. Suspend, resume, step and
 * terminate are forwarded to the owning MDWThreadImpl. Step requests only go ahead when this frame
 * equals the thread's current top frame, so equality is defined by the thread plus the delegate
 * rather than by object identity.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.platform.rdt.debug.MDWDebugTarget;
import com.dorlenex.mdw.platform.rdt.debug.MDWStackFrame;
import com.dorlenex.mdw.platform.rdt.debug.MDWThread;

import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IRegisterGroup;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;

class MDWStackFrameImpl extends MDWDebugElement implements MDWStackFrame {

  private final MDWThreadImpl thread;
  private final StackFrame delegate;

  MDWStackFrameImpl(MDWThreadImpl thread, StackFrame delegate) {
    super(thread.getDebugTarget());
    this.thread = thread;
    this.delegate = delegate;
  }

  /**
   * Uses only the delegate, which stays consistent with equals because frames that are equal
   * always share an equal delegate.
   */
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof MDWStackFrameImpl) {
      MDWStackFrameImpl other = (MDWStackFrameImpl) obj;
      // isTopStackFrame relies on this value-based equality, since the thread's cached top frame
      // can be a different wrapper instance around the same delegate.
      if (this.thread.equals(other.thread) && this.delegate.equals(other.delegate)) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public Object getAdapter(Class adapter) {
    if (adapter == MDWStackFrame.class) {
      return this;
    } else if (adapter == MDWThread.class) {
      return this.thread;
    } else {
      return super.getAdapter(adapter);
    }
  }

  @Override
  public IThread getThread() {
    return this.thread;
  }

  @Override
  public IVariable[] getVariables() throws DebugException {
    try {
      // New MDWVariableImpl wrappers are built on every call; their equality is based on owner and
      // name, so wrappers from separate calls still match.
      List variables = this.delegate.getVariables();
      IVariable[] result = new IVariable[variables.size()];
      for (int i = 0; i < result.length; i++) {
        result[i] = new MDWVariableImpl(this, (Variable) variables.get(i));
      }
      return result;
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  @Override
  public boolean hasVariables() throws DebugException {
    try {
      return this.delegate.getVariableCount() != 0;
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  @Override
  public int getLineNumber() throws DebugException {
    try {
      return this.delegate.getLocation().getLineNumber();
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  @Override
  public int getCharStart() throws DebugException {
    try {
      return this.delegate.getLocation().getOffset();
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  /**
   * The end offset is the start offset plus the length; for example, offset 120 with length 15
   * gives 135.
   */
  @Override
  public int getCharEnd() throws DebugException {
    try {
      int offset = this.delegate.getLocation().getOffset();
      int length = this.delegate.getLocation().getLength();
      return offset + length;
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  @Override
  public String getMethodName() throws DebugException {
    try {
      return this.delegate.getLocation().getMethodName();
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  @Override
  public String getSourcePath() throws DebugException {
    try {
      return this.delegate.getLocation().getSourcePath();
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  /**
   * Returns ClassUtils.getPackageName applied to the location's source name, not the source name
   * itself.
   */
  @Override
  public String getDeclaringElementName() throws DebugException {
    try {
      String sourceName = this.delegate.getLocation().getSourceName();
      return ClassUtils.getPackageName(sourceName);
    } catch (VMException e) {
      throw createDebugException(e);
    }
  }

  @Override
  public String getName() throws DebugException {
    // A frame is labelled with its method name.
    return getMethodName();
  }

  @Override
  public IRegisterGroup[] getRegisterGroups() throws DebugException {
    // MDW frames expose no registers, so this returns an empty array, consistent with
    // hasRegisterGroups.
    return new IRegisterGroup[0];
  }

  @Override
  public boolean hasRegisterGroups() throws DebugException {
    return false;
  }

  /**
   * Stepping is offered only from the top frame and only when the thread allows it; a
   * DebugException is logged and reported as false.
   */
  @Override
  public boolean canStepInto() {
    try {
      return isTopStackFrame() && getThread().canStepInto();
    } catch (DebugException e) {
      log(e);
      return false;
    }
  }

  @Override
  public boolean canStepOver() {
    try {
      return isTopStackFrame() && getThread().canStepOver();
    } catch (DebugException e) {
      log(e);
      return false;
    }
  }

  @Override
  public boolean canStepReturn() {
    try {
      return isTopStackFrame() && getThread().canStepReturn();
    } catch (DebugException e) {
      log(e);
      return false;
    }
  }

  @Override
  public boolean isStepping() {
    return getThread().isStepping();
  }
  
  /**
   * Compares with equals, so a freshly rebuilt wrapper for the same delegate still counts as the
   * top frame. The top frame is null while the thread has no frames, which makes this false.
   */
  private boolean isTopStackFrame() throws DebugException {
    IStackFrame tos = getThread().getTopStackFrame();
    return (tos != null && tos.equals(this));
  }

  @Override
  public void stepInto() throws DebugException {
    if (!canStepInto()) {
      return;
    }
    getThread().stepInto();
  }

  @Override
  public void stepOver() throws DebugException {
    if (!canStepOver()) {
      return;
    }
    if (isTopStackFrame()) {
      getThread().stepOver();
    }
  }

  @Override
  public void stepReturn() throws DebugException {
    if (!canStepReturn()) {
      return;
    }
    if (isTopStackFrame()) {
      getThread().stepReturn();
    }
  }

  @Override
  public boolean canResume() {
    return getThread().canResume();
  }

  @Override
  public boolean canSuspend() {
    return getThread().canSuspend();
  }

  @Override
  public boolean isSuspended() {
    return getThread().isSuspended();
  }

  @Override
  public void resume() throws DebugException {
    getThread().resume();
  }

  @Override
  public void suspend() throws DebugException {
    getThread().suspend();
  }

  /**
   * Termination is offered when either the thread or the whole debug target can terminate.
   */
  @Override
  public boolean canTerminate() {
    return getThread().canTerminate() || getDebugTarget().canTerminate();
  }

  @Override
  public boolean isTerminated() {
    return getThread().isTerminated();
  }

  /**
   * Thread termination is preferred, and the debug target is terminated only when the thread
   * cannot be.
   */
  @Override
  public void terminate() throws DebugException {
    if (getThread().canTerminate()) {
      getThread().terminate();
    } else {
      getDebugTarget().terminate();
    }
  }

  @Override
  public boolean isOutOfSynch() {
    return ((MDWDebugTarget) getDebugTarget()).isOutOfSynch();
  }
}
