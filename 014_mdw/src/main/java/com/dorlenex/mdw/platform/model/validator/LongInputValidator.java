/*
 * Accepts text that Long.parseLong parses as a 64-bit value: "-7" passes, while
 * "9223372036854775808" or "12L" throws and yields the localized long error message.
 */
package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

/**
 * Validates long format
 */
public class LongInputValidator extends NumberInputValidator {

   /*
    * (non-Javadoc)
    * @see
    * com.dorlenex.mdw.platform.model.validator.NumberInputValidator#isValidNumber
    * (java.lang.String)
    */
   @Override
   protected String isValidNumber(String newText) {
      try {
         Long.parseLong(newText);
         return null;
      }
      catch (NumberFormatException e) {
         return Messages.LongInputValidator_notValidStatus;
      }
   }

}
