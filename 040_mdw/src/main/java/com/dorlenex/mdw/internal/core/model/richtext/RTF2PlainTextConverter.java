/*
 * Parses the RTF into a Swing styled document and returns its whole text. Line breaks are replaced
 * when the NEW_LINE option holds a non-empty string.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

import javax.swing.text.DefaultStyledDocument;

/**
 * Converts RTF to plain text: the text of the document, one line per paragraph. The NEW_LINE
 * option gives the line separator ("\n" by default).
 */
class RTF2PlainTextConverter extends RichTextConverter {

   @Override
   public String convert(String input, Map<String, ?> options) {
      // Empty input is returned before any parsing.
      if (input.length() == 0) {
         return input;
      }
      try {
         DefaultStyledDocument document = RTFDocumentReader.read(input);
         String text = document.getText(0, document.getLength());
         // the last paragraph of the document ends with a line break of its own
         if (text.endsWith("\n")) { //$NON-NLS-1$
            // Document text "a\nb\n" becomes "a\nb".
            text = text.substring(0, text.length() - 1);
         }
         Object newLine = options.get("NEW_LINE"); //$NON-NLS-1$
         // With NEW_LINE set to "\r\n" that gives "a\r\nb". An option that is not a String, or is
         // empty, keeps "\n".
         if (newLine instanceof String && ((String) newLine).length() != 0) {
            text = text.replace("\n", (String) newLine); //$NON-NLS-1$
         }
         return text;
      } catch (Throwable e) {
         // Any failure, errors included, leaves through wrap.
         throw wrap(e);
      }
   }
}
