/*
 * Shared base for number validators: new and modified values both go through isValid. isValid
 * turns a non-null message from the subclass's isValidNumber into an error status, and null into
 * OK_STATUS. Attribute, instance and model play no part.
 */
package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;

/**
 * Validates a number format
 */
public abstract class NumberInputValidator extends AttributeInputValidator {

   @Override
   public IStatus isValidModify(String newText, EAttribute attribute, MDWObject instance) {
      return isValid(newText);
   }

   @Override
   public IStatus isValidNew(String newText, EAttribute attribute, MetaObject actualType, Model model) {
      return isValid(newText);
   }

   private IStatus isValid(String newText) {
      // Subclasses report a problem by returning its localized text, not by throwing.
      String message = isValidNumber(newText);
      if (message != null) {
         return createErrorStatus(message);
      }
      return OK_STATUS;
   }

   /**
    * Checks number validity.
    * @param newText the number string
    * @return <code>null</code> if valid, localized problem otherwise
    */
   protected abstract String isValidNumber(String newText);

}
