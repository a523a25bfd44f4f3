/*
 * Lets each pending operation that is itself a synchronize participant refresh its object
 * references, in stack order.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.SynchronizeParticipant;
import com.dorlenex.mdw.platform.doors.model.operations.DelayedOperation;

import org.eclipse.core.runtime.CoreException;

public class OperationStackSynchronizeParticipant implements SynchronizeParticipant {

  public void synchronize(SynchronizeContext context) throws CoreException {
    for (DelayedOperation operation : DoorsModelActivator.getDefault().getOperationStack().getOperations()) {
      // Operations that do not take part are skipped; the first failure stops the loop and
      // propagates.
      if (operation instanceof SynchronizeParticipant) {
        ((SynchronizeParticipant) operation).synchronize(context);
      }
    }
  }
}
