/*
 * Escapes non-ASCII characters for RTF output in one pass, building a new string only once a
 * character above 127 turns up.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

/**
 * Unicode in RTF: characters outside 7-bit ASCII are written as RTF unicode control words.
 */
final class RTFUnicodeUtils {

   private RTFUnicodeUtils() {
   }

   /**
    * Replaces each character above 127 by "\\uN?", N being its code as a signed 16-bit number
    * and '?' the replacement shown by readers that ignore unicode. For example "é" gives
    * "\\u233?".
    */
   static String encodeRTFOutput(String output) {
      // Created at the first non-ASCII character, copying the ASCII prefix once; an all-ASCII
      // input comes back as the same instance.
      StringBuffer buffer = null;
      for (int i = 0; i < output.length(); i++) {
         char c = output.charAt(i);
         if (c > 127) {
            if (buffer == null) {
               buffer = new StringBuffer(output.length() + 16);
               buffer.append(output, 0, i);
            }
            buffer.append("\\u").append((int) (short) c).append('?'); //$NON-NLS-1$
         } else if (buffer != null) {
            buffer.append(c);
         }
      }
      return (buffer == null) ? output : buffer.toString();
   }
}
