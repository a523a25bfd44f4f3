/*
 * Rejects empty text with a status that names the attribute's translated label, and accepts any
 * other text, including text made only of spaces. New and modified values are checked the same
 * way. createEmptyStatus returns an error when isNew is true and a warning otherwise.
 */
package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.osgi.util.NLS;

/**
 * Validates non empty values
 */
public class NonEmptyInputValidator extends AttributeInputValidator {

   @Override
   public IStatus isValidModify(String newText, EAttribute attribute, MDWObject instance) {
      // Only a zero length fails; " " has length one and passes.
      if (newText.length() == 0) {
         return createEmptyStatus(attribute, true);
      }
      return OK_STATUS;
   }

   @Override
   public IStatus isValidNew(String newText, EAttribute attribute, MetaObject actualType, Model model) {
      if (newText.length() == 0) {
         return createEmptyStatus(attribute, true);
      }
      return OK_STATUS;
   }

   /**
    * Creates empty status.
    * @param attribute the attribute
    * @param isNew whether error is for new instance
    * @return the empty status
    */
   protected IStatus createEmptyStatus(EAttribute attribute, boolean isNew) {
      // The localized template receives the attribute's translated label as its argument.
      String message = NLS.bind(Messages.NonEmptyInputValidator_notValidStatus, TranslatedLabelProvider.getInstance().getText(attribute));
      if (isNew) {
         return createErrorStatus(message);
      }
      else {
         return createWarningStatus(message);
      }
   }

}
