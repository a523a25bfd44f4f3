package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;

/**
 * Validator for a modified attribute value. This abstract class provides the base outlines to implement
 * a validator and defines several convenience constants.
 */
public abstract class AttributeInputValidator {

   /**
    * Status representing a valid input.
    */
   public static final IStatus OK_STATUS = Status.OK_STATUS;

   /**
    * Checks whether the attribute value is valid for a new instance.
    * @param newText the new text
    * @param attribute the attribute
    * @param actualType the actual type being created if several concrete types are allowed by
    * attribute
    * @param model the model to host new instance
    * @return a valid status in case of compliant input.
    */
   public abstract IStatus isValidNew(String newText, EAttribute attribute, MetaObject actualType, Model model);

   /**
    * Checks whether the attribute value is valid for an existing instance.
    * @param newText the new text
    * @param attribute the attribute
    * @param instance the instance
    * @return a valid status in case of compliant input.
    */
   public abstract IStatus isValidModify(String newText, EAttribute attribute, MDWObject instance);

   // convenience

   /**
    * Error status for given message
    * @param message the error message
    * @return a newly created status
    */
   protected IStatus createErrorStatus(String message) {
      // Carries the plugin id com.dorlenex.mdw.platform.model, code -1 and no exception; ERROR
      // severity makes isOK() false.
      return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null);
   }

   /**
    * Warning status for given message
    * @param message the warning message
    * @return a newly created status
    */
   protected IStatus createWarningStatus(String message) {
      // Same plugin id and code. isOK() is false for a warning too, so callers that only test
      // isOK() treat it like an error.
      return new Status(IStatus.WARNING, "com.dorlenex.mdw.platform.model", -1, message, null);
   }

}
