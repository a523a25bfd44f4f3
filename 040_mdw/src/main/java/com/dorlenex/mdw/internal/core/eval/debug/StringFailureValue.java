/*
 * String value that stands for a result that could not be read, carrying an error message instead.
 * Both string accessors return the whole message, whatever offset and length are asked for.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectElementNode;

class StringFailureValue extends StringValue {

   private final String message;
   
   
   StringFailureValue(String message) {
      this.message = message;
   }
   

   @Override
   String getStringValue(int offset, int length) {
      return this.message;
   }
   
   
   @Override
   void setProjectElement(ProjectElementNode mdwNode) {
      // no need to set parent here
   }
   
   
   @Override
   public String getStringValue() {
      return this.message;
   }

   
}
