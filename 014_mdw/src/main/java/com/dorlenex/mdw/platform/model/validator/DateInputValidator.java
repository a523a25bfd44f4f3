/*
 * Accepts text only if Ecore can convert it into an EDate, for both new and existing instances;
 * attribute, instance and model are ignored. A parse failure becomes an error status.
 */
package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Validates date format
 */
public class DateInputValidator extends AttributeInputValidator {

   @Override
   public IStatus isValidModify(String newText, EAttribute attribute, MDWObject instance) {
      return isValid(newText);
   }

   @Override
   public IStatus isValidNew(String newText, EAttribute attribute, MetaObject actualType, Model model) {
      return isValid(newText);
   }

   private IStatus isValid(String newText) {
      try {
         EcorePackage.eINSTANCE.getEcoreFactory().createFromString(EcorePackage.eINSTANCE.getEDate(), newText);
         return OK_STATUS;
      }
      catch (WrappedException e) {
         // Ecore wraps the underlying parse failure, so the cause's message is the one shown.
         return createErrorStatus(e.getCause().getMessage());
      }
      catch (Exception e) {
         // Falls back to toString when the exception carries no message.
         return createErrorStatus(e.getMessage() != null ? e.getMessage() : e.toString());
      }
   }

}
