/*
 * Accepts any text that Double.parseDouble parses, such as "1e5", " 2.5 " with surrounding spaces,
 * or "NaN"; otherwise returns the localized double error message.
 */
package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

/**
 * Validates double format
 */
public class DoubleInputValidator extends NumberInputValidator {

   /*
    * (non-Javadoc)
    * @see
    * com.dorlenex.mdw.platform.model.validator.NumberInputValidator#isValidNumber
    * (java.lang.String)
    */
   @Override
   protected String isValidNumber(String newText) {
      try {
         Double.parseDouble(newText);
         return null;
      }
      catch (NumberFormatException e) {
         return Messages.DoubleInputValidator_notValidStatus;
      }
   }

}
