package com.dorlenex.mdw.platform.model.validator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Validates an operation against its context.
 */
public interface EditOperationValidator {

   /**
    * Acceptance status of a validation
    */
   IStatus OK = Status.OK_STATUS;

   /**
    * Rejection status of a validation with silent cancellation of current local operation
    */
   IStatus CANCEL = Status.CANCEL_STATUS;

   /**
    * Validates an operation against its context.
    * @param operation the operation
    * @param context the context
    * @return the validation status
    */
   IStatus validate(EditOperation operation, EditOperationContext context);
}
