/*
 * Base for validators that delegate to a list of other validators: subclasses choose the array and
 * pass it to the helper below.
 */
package com.dorlenex.mdw.internal.platform.model.validator;

import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.validator.EditOperationValidator;

import org.eclipse.core.runtime.IStatus;

abstract class AbstractCompositeOperationValidator implements EditOperationValidator {

   IStatus validate(EditOperation operation, EditOperationContext context, EditOperationValidator[] validators) {
      for (EditOperationValidator validator : validators) {
         IStatus status = validator.validate(operation, context);
         // A null status counts as a pass, and the first non-OK status is returned at once, so
         // array order decides which answer the caller sees.
         if (status != null && !status.isOK()) {
            return status;
         }
      }
      return OK;
   }
}
