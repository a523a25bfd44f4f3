/*
 * Builds an RTF document in memory behind the Writer interface. The constructor writes the header
 * with font and color tables and leaves the outer group open. write escapes text into RTF control
 * sequences, writeCommand inserts raw control words, and close adds the final brace. Two fields
 * carry state between calls: isNewLine puts a character-format prefix before the first text of
 * each paragraph, and lastCommand marks that the buffer ends in a raw command, so a following
 * space or digit gets a separating space. Call close before toString to get a balanced document.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.io.Writer;
import java.util.Map;

class RTFWriter extends Writer {

   private final StringBuffer buffer;
   private String newLineString;
   /**
    * Starts true so the first text after the header also gets the format prefix.
    */
   private boolean isNewLine = true;
   /**
    * Cleared by any write call, including one of length zero, because it is set before the length
    * is checked.
    */
   private boolean isEmpty = true;
   private boolean ignoreLineBreak;
   private boolean closed;
   /**
    * Set by writeCommand and reset to null by startLine once text is emitted; non-null means the
    * buffer ends with a command.
    */
   private String lastCommand;

   RTFWriter(Map<String, ?> options) {
      buffer = new StringBuffer();

      // The map must be non-null, and a non-String value throws ClassCastException; a null or
      // empty value falls back to "\n".
      newLineString = (String) options.get("NEW_LINE"); //$NON-NLS-1$
      if (newLineString == null || newLineString.length() == 0) {
         newLineString = "\n";
      }

      buffer.append("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fnil\\fcharset0 Times New Roman;}{\\f1\\fnil\\fcharset0 MS Sans Serif;}}"); //$NON-NLS-1$
      buffer.append(newLineString);
      buffer.append("{\\colortbl ;\\red0\\green0\\blue0;\\red255\\green0\\blue0;\\red0\\green255\\blue0;\\red0\\green0\\blue255;\\red255\\green255\\blue255;}"); //$NON-NLS-1$
      buffer.append(newLineString);
      // The group opened by "{\rtf1" is not closed here; close supplies its brace.
      buffer.append("\\deflang1033\\pard\\plain\\tx0"); //$NON-NLS-1$
   }

   /**
    * The command is appended verbatim with no escaping, so the caller must pass valid RTF.
    */
   void writeCommand(String command) {
      buffer.append(command);
      lastCommand = command;
   }

   @Override
   public void write(String str) {
      write(str.toCharArray(), 0, str.length());
   }

   @Override
   public void write(char ch[], int off, int len) {
      isEmpty = false;

      // A control word followed directly by digits would read them as its parameter, and a single
      // space after it is taken as the delimiter. For example, writeCommand("\\b") then write("1")
      // gives "\\b 1" instead of "\\b1". The len check guards the read of ch[off].
      if ((len != 0) && isExtraSpaceNeeded(ch[off])) {
         buffer.append(' ');
      }

      for (int i = off; i < off + len; i++) {
         char c = ch[i];
         switch (c) {
         // These four characters are written as hex escapes and do not appear literally in the
         // output.
         case '&':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\'26");
            break;
         case '<':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\'3C");
            break;
         case '>':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\'3E");
            break;
         case '"':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\'22");
            break;
         // A line feed ends the paragraph and restarts left alignment. While ignoreLineBreak is
         // set it is dropped entirely and isNewLine is unchanged.
         case '\n':
            if (!ignoreLineBreak) {
               buffer.append(newLineString);
               buffer.append("\\par\\pard\\ql");
               isNewLine = true;
            }
            break;
         case '\r':
            // carriage returns are dropped
            break;
         case '\t':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\tab "); //$NON-NLS-1$
            break;
         // A non-breaking space is written as an ordinary space.
         case '\u00a0':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append(' ');
            break;
         // Backslash and braces are RTF syntax, so each is escaped with a backslash.
         case '\\':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\\\"); //$NON-NLS-1$
            break;

         case '{':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\{"); //$NON-NLS-1$
            break;

         case '}':
            isNewLine = startLine(buffer, isNewLine);
            buffer.append("\\}"); //$NON-NLS-1$
            break;

         // Any other character, including non-ASCII, is appended unchanged here.
         default:
            isNewLine = startLine(buffer, isNewLine);
            buffer.append(c);
            break;
         }
      }
   }

   private boolean isExtraSpaceNeeded(char c) {
      // The buffer is never empty, because the constructor writes the header, so charAt(length -
      // 1) is always valid.
      if (lastCommand == null || isNewLine || buffer.charAt(buffer.length() - 1) == ' ') {
         return false;
      }

      if (c == ' ' || c == '\u00a0' || Character.isDigit(c)) {
         return true;
      }

      return false;
   }

   boolean isEmpty() {
      return isEmpty;
   }

   void setIgnoreLineBreak(boolean ignoreLineBreak) {
      this.ignoreLineBreak = ignoreLineBreak;
   }

   /**
    * Always returns false, so every text character leaves isNewLine false. The prefix is appended
    * only on the first call after a paragraph break.
    */
   private boolean startLine(StringBuffer buffer, boolean newLine) {
      lastCommand = null;
      if (newLine) {
         newLine = false;
         buffer.append("\\lang1033\\fs24\\cf1 "); //$NON-NLS-1$
      }
      return newLine;
   }

   @Override
   public void close() {
      // The guard keeps repeated close calls from adding extra closing braces.
      if (closed) {
         return;
      }
      closed = true;
      buffer.append('}');
   }

   @Override
   public void flush() {
      // nothing
   }

   @Override
   public String toString() {
      return buffer.toString();
   }

}
