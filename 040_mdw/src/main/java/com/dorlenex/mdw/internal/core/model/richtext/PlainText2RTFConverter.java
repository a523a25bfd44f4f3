/*
 * Writes the input through an RTFWriter built from the options, then passes the RTF to the output
 * formatting it shares with the XHTML to RTF converter.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

/**
 * Converts plain text to RTF: each line becomes an RTF paragraph, and the RTF special characters
 * are escaped (see {@link RTFWriter}).
 */
class PlainText2RTFConverter extends FormatterConverter {

   @Override
   String doConvert(String input, Map<String, ?> options) {
      RTFWriter writer = new RTFWriter(options);
      try {
         writer.write(input);
      } finally {
         // The writer is closed even if writing fails, and its text is read only after closing.
         writer.close();
      }
      return writer.toString();
   }

   @Override
   String formatOutput(String output, Map<String, ?> options) {
      return XHTML2RTFConverter.formatRTFOutput(output, options);
   }
}
