/*
 * Holds a primitive int as the typed content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface FieldIntValue
      extends
         FieldValue
{
   public int getValue();

   public void setValue(int value);

} // FieldIntValue
