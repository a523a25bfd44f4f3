/*
 * Holds a primitive double as the typed content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface FieldDoubleValue
      extends
         FieldValue
{
   public double getValue();

   public void setValue(double value);

} // FieldDoubleValue
