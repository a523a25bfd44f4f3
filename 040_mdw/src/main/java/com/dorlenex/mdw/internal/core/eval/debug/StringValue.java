/*
 * Base for string debug values, whose text comes either whole or as a range resolved through an
 * owning node. It reports java.lang.String as its class name, and toString returns the full text.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.ProjectElementNode;

abstract class StringValue implements DebugValue {

   @Override
   public String getClassName() {
      return String.class.getName();
   }
   

   /**
    * Returns length characters starting at offset within this value's text. SubstringValue calls
    * it on its parent node's result.
    */
   abstract String getStringValue(int offset, int length);
   
   
   abstract void setProjectElement(ProjectElementNode mdwNode);
   
   
   @Override
   public String toString() {
      return getStringValue();
   }
   
}
