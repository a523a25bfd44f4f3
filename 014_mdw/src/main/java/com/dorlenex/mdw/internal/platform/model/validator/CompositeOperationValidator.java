/*
 * Runs a fixed array of validators, given to the constructor, in order and returns the first
 * non-OK status, or OK if none objects.
 */
package com.dorlenex.mdw.internal.platform.model.validator;

import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.validator.EditOperationValidator;

import org.eclipse.core.runtime.IStatus;

public class CompositeOperationValidator extends AbstractCompositeOperationValidator {

   private final EditOperationValidator[] validators;
   
   public CompositeOperationValidator(EditOperationValidator[] validators) {
      // The array reference is stored as given; an empty array lets every operation pass.
      this.validators = validators;
   }

   @Override
   public IStatus validate(EditOperation operation, EditOperationContext context) {
      return validate(operation, context, this.validators);
   }
}
