/*
 * Extends the string field value with a RichText form and a method that converts it to plain text.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.RichText;

public interface FieldRichTextValue
      extends
         FieldStringValue
{
   public RichText getRichText();

   public void setRichText(RichText value);

   public String toPlainText();

} // FieldRichTextValue
