/*
 * Fixes the order of a conversion as formatInput, then doConvert, then formatOutput, passing the
 * same options to each step. Subclasses implement doConvert and override only the formatting steps
 * they need; convert itself is final.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

/**
 * A converter in three steps: the input is formatted (for example completed into a whole
 * document), converted, and the output formatted.
 */
abstract class FormatterConverter extends RichTextConverter {

   @Override
   public final String convert(String input, Map<String, ?> options) {
      return formatOutput(doConvert(formatInput(input, options), options), options);
   }

   abstract String doConvert(String input, Map<String, ?> options);

   /**
    * By default the input is converted as it is.
    */
   String formatInput(String input, Map<String, ?> options) {
      return input;
   }

   /**
    * By default the output is returned as it is.
    */
   String formatOutput(String output, Map<String, ?> options) {
      return output;
   }
}
