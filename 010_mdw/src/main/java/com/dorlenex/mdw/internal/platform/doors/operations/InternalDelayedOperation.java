package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.model.operations.DelayedOperation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Abstract implementation of an operation to be executed later.<br>
 * 
 */
public abstract class InternalDelayedOperation extends DatabaseOperation {

  /**
   * Starts as OK. A commit replaces it after each DOORS run, and a restored stack sets an ERROR
   * status from the stored text.
   */
  private IStatus executionStatus = Status.OK_STATUS;

  @Override
  public final void run(IProgressMonitor monitor) throws CoreException {
    OperationStackImpl stack = (OperationStackImpl) DoorsModelActivator.getDefault().getOperationStack();
    stack.run((DelayedOperation) this);
  }
  
  /**
   * Returns the status of the execution.
   * 
   * @return a non-null status of the execution.
   */
  public IStatus getExecutionStatus() {
    return executionStatus;
  }

  protected void setExecutionStatus(IStatus executionStatus) {
    this.executionStatus = executionStatus;
  }

  /**
   * Checks the validity of this operation and returns a status object that describes any problems, or a CANCEL status if the operation must not run.
   */
  public abstract IStatus validate(IProgressMonitor monitor);

  /**
   * Executes this operation in model. That method is called when the operation is added to the stack.
   */
  protected abstract void runInModel(IProgressMonitor monitor) throws CoreException;

  /**
   * Undoes this operation in model. That method is called when the operation is canceled from the stack.
   */
  protected abstract void undoInModel(IProgressMonitor monitor) throws CoreException;

  /**
   * Executes this operation in the DOORS database. That method is called when operations stack is "committed" to DOORS.
   */
  protected abstract void runInDoors(IProgressMonitor monitor) throws CoreException;

}
