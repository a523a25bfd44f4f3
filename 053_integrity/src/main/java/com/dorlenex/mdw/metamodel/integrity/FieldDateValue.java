/*
 * Holds a java.util.Date as the typed content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

import java.util.Date;

public interface FieldDateValue
      extends
         FieldValue
{
   public Date getValue();

   public void setValue(Date value);

} // FieldDateValue
