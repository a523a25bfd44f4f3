/*
 * Returns its input unchanged and ignores the options, so null input gives null.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

/**
 * Converter between two values of the same format: the input is returned unchanged.
 */
class NullConverter extends RichTextConverter {

   @Override
   public String convert(String input, Map<String, ?> options) {
      return input;
   }
}
