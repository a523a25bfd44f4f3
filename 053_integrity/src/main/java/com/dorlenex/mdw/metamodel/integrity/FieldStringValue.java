package com.dorlenex.mdw.metamodel.integrity;

/**
 * Base of FieldRichTextValue, so a string value may also be rich text.
 */
public interface FieldStringValue
      extends
         FieldValue
{
   /**
    * The textual value of a field.
    */
   public String getValue();

   /**
    * The textual value of a field.
    */
   public void setValue(String value);

} // FieldStringValue
