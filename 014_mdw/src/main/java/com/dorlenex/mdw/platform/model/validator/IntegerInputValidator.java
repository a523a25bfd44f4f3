/*
 * Accepts text that Integer.parseInt parses as a 32-bit value: "+42" passes, while "2147483648"
 * overflows, throws NumberFormatException and yields the localized integer message.
 */
package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

/**
 * Validates integer format
 */
public class IntegerInputValidator extends NumberInputValidator {

   /*
    * (non-Javadoc)
    * @see
    * com.dorlenex.mdw.platform.model.validator.NumberInputValidator#isValidNumber
    * (java.lang.String)
    */
   @Override
   protected String isValidNumber(String newText) {
      try {
         Integer.parseInt(newText);
         return null;
      }
      catch (NumberFormatException e) {
         return Messages.IntegerInputValidator_notValidStatus;
      }
   }

}
