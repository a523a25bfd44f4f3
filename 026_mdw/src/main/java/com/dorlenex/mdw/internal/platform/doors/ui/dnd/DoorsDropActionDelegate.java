/*
 * Runs a plug-in drop action for DOORS links. It builds a fixed drop context, asks the compound
 * handler to validate the target, then performs the drop and reports any failure. The private
 * context stands in for an SWT drop event: its data type is null, its operation is always a move,
 * and its own target check always passes.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.dnd;

import com.dorlenex.mdw.platform.doors.ui.dnd.CompoundDoorsDropTargetHandler;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropContext;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.IDropActionDelegate;

/**
 * Adapts dropping the appropriate object over compatible drop targets to create or update link.
 */
@SuppressWarnings("restriction")
public class DoorsDropActionDelegate implements IDropActionDelegate {

   private final CompoundDoorsDropTargetHandler handler = new CompoundDoorsDropTargetHandler();
   
   @Override
   public boolean run(Object source, Object target){
    
      DropActionDelegateContext context = new DropActionDelegateContext();

      // The compound handler alone decides acceptance here, because this context's validateDrop
      // returns true for every target.
      if (handler.validateDrop(target, context)) {
         IStatus status = handler.drop(source, target, context);
         // A cancel status is left silent. Any other non-OK status, including INFO, opens an error
         // dialog on the active shell.
         if (!status.isOK() && (status.getSeverity() != IStatus.CANCEL)) {
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, status);
         }
         return status.isOK();
      }

      return false;
   }
   
   private static class DropActionDelegateContext implements DoorsDropContext {

      @Override
      public TransferData getDataType() {
         // No SWT transfer type exists for a delegate drop, so handlers that test the data type
         // get null from this context.
         return null;
      }

      @Override
      public int getOperation() {
         return DND.DROP_MOVE;
      }
      
      @Override
      public Shell getShell() {
         return WorkbenchUtils.getActiveShell();
      }

      @Override
      public boolean validateDrop(Object target) {
         return true;
      }
      
   }
}
