package com.dorlenex.mdw.internal.core.model.richtext;

import java.io.IOException;
import java.io.Writer;

/**
 * Wraps the target writer. It tracks whether anything was written and carries whitespace state
 * across character chunks until closeCharacters(); a pending line-break space is kept until text or
 * closeLine().
 */
class XHTML2PlainTextWriter {
  
   private final Writer writer;

   private boolean ignoreWhitespace;

   private char lastCharacter;

   private boolean isEmpty = true;

   private String appendBeforeNextCharacters;

   XHTML2PlainTextWriter(Writer writer) {
      this.writer = writer;
   }

   String getCharacters(char ch[], int off, int len) {
      // Collapses whitespace runs and turns line breaks into single spaces
      StringBuffer str = new StringBuffer(len);
      int end = off + len;
      for (int i = off; i < end; i++) {
         if (ch[i] == 0x0d) {
            // Not written to result string
         }
         else if (ch[i] == '\n') {
            // A newline at the start of text, or inside a whitespace run, is dropped.
            if (lastCharacter == 0 || ignoreWhitespace) {
               // Nothing written
            }
            else {
               // A newline at array index 0 defers its space until a later character is appended.
               // A newline that ends the chunk defers its space in the same way.
               if (i == 0 || i + 1 == end) {
                  appendBeforeNextCharacters = " "; //$NON-NLS-1$
                  ignoreWhitespace = true;
               }
               else if (i + 1 < end) {
                  if (!Character.isWhitespace(ch[i + 1])) {
                     append(str, ' ');
                     ignoreWhitespace = true;
                  }
               }
            }
         }
         else if (ch[i] == '\u00a0') {
            // Not set to ignore whitespace
            append(str, ' ');
            ignoreWhitespace = false;
         }
         else if (Character.isWhitespace(ch[i])) {
            if (!ignoreWhitespace) {
               ignoreWhitespace = true;
               append(str, ch[i]);
            }
         }
         else {
            ignoreWhitespace = false;
            append(str, ch[i]);
         }

         lastCharacter = ch[i];
      }

      return str.toString();
   }

   private void append(StringBuffer str, char ch) {
      if (appendBeforeNextCharacters != null) {
         str.append(appendBeforeNextCharacters);
         appendBeforeNextCharacters = null;
      }
      str.append(ch);
   }

   void characters(String str) throws IOException {
      if (str.length() == 0) {
         return;
      }

      doWrite(str);

      // Lets the next chunk tell whether text has already started.
      lastCharacter = str.charAt(str.length() - 1);
   }

   void write(String str) throws IOException {
      doWrite(str);
   }

   private void doWrite(String str) throws IOException {
      isEmpty = false;
      writer.write(str);
   }

   boolean isEmpty() {
      return isEmpty;
   }

   /**
    * Called at each element boundary; only a pending line-break space crosses a tag.
    */
   void closeCharacters() {
      ignoreWhitespace = appendBeforeNextCharacters != null;
      lastCharacter = 0;
   }

   /**
    * Called when a line break is requested; the break replaces a pending line-break space.
    */
   void closeLine() {
      appendBeforeNextCharacters = null;
   }
}
