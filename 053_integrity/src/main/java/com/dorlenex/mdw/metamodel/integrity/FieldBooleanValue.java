/*
 * Holds a primitive boolean as the typed content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface FieldBooleanValue
      extends
         FieldValue
{
   public boolean isValue();

   public void setValue(boolean value);

} // FieldBooleanValue
