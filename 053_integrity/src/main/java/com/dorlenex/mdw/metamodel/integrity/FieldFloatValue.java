/*
 * Holds a primitive float as the typed content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface FieldFloatValue
      extends
         FieldValue
{
   public float getValue();

   public void setValue(float value);

} // FieldFloatValue
