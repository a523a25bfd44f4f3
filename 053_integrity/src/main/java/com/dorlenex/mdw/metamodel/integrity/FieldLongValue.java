/*
 * Holds a primitive long as the typed content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface FieldLongValue
      extends
         FieldValue
{
   public long getValue();

   public void setValue(long value);

} // FieldLongValue
