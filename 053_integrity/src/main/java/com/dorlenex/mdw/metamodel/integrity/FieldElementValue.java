/*
 * Holds a single linked Element as the content of a FieldValue.
 */
package com.dorlenex.mdw.metamodel.integrity;

public interface FieldElementValue
      extends
         FieldValue
{
   public Element getElement();

   public void setElement(Element value);

} // FieldElementValue
