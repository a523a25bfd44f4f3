package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

/**
 * Validates float format
 */
public class FloatInputValidator extends NumberInputValidator {

   /*
    * (non-Javadoc)
    * @see
    * com.dorlenex.mdw.platform.model.validator.NumberInputValidator#isValidNumber
    * (java.lang.String)
    */
   @Override
   protected String isValidNumber(String newText) {
      try {
         // Out-of-range text such as "1e40" yields Infinity rather than an exception, so it is
         // refused unless the text itself means infinity.
         if (Float.isInfinite(Float.parseFloat(newText)) && !Double.isInfinite(Double.parseDouble(newText))) {
            return Messages.FloatInputValidator_notValidStatus;
         }
         return null;
      }
      catch (NumberFormatException e) {
         return Messages.FloatInputValidator_notValidStatus;
      }
   }

}
