/*
 * Singleton debug value that stands for a null result. Its string form is the literal "null" and
 * its class name is empty.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;

class NullValue implements DebugValue {

   
   public static final NullValue INSTANCE = new NullValue();
   
   
   private NullValue() {
   }
   
   
   @Override
   public String getStringValue() {
      return "null"; //$NON-NLS-1$
   }
   
   
   @Override
   public String getClassName() {
      return "";  //$NON-NLS-1$
   }

}
