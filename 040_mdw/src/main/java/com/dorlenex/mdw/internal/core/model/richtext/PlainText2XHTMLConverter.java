/*
 * Wraps each line of plain text in a p element after escaping the line.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

/**
 * Converts plain text to XHTML: each line becomes a paragraph, with the XML special characters
 * escaped. An empty text gives an empty value.
 */
class PlainText2XHTMLConverter extends FormatterConverter {

   @Override
   String doConvert(String input, Map<String, ?> options) {
      // Empty text returns "" rather than "<p></p>".
      if (input.length() == 0) {
         return input;
      }
      StringBuffer buffer = new StringBuffer();
      // The limit -1 keeps trailing empty lines, and \r\n is listed first so it counts as one
      // break: "a\r\n" gives <p>a</p><p></p>.
      String[] lines = input.split("\r\n|\r|\n", -1); //$NON-NLS-1$
      for (String line : lines) {
         buffer.append("<p>"); //$NON-NLS-1$
         buffer.append(XHTMLUtils.escape(line));
         buffer.append("</p>"); //$NON-NLS-1$
      }
      return buffer.toString();
   }
}
