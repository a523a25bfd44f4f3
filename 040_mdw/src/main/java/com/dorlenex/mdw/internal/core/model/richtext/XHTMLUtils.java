/*
 * Supplies the XML prolog and XHTML doctype strings, detects whether a text already carries them,
 * and escapes text for XML; every method is static and keeps no state.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

/**
 * XHTML declarations and escaping used by the rich text converters.
 */
final class XHTMLUtils {

   private static final String PROLOG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"; //$NON-NLS-1$

   private static final String DOCTYPE_TRANSITIONAL = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"DTD/xhtml1-transitional.dtd\">"; //$NON-NLS-1$

   private XHTMLUtils() {
   }

   static String getPrologDeclaration() {
      return PROLOG;
   }

   /**
    * The converters read XHTML 1.0 Transitional (the XHTML_DOCTYPE option they set is
    * "TRANSITIONAL").
    */
   static String getDocTypeDeclaration(Map<String, ?> options) {
      // The options are never read, so every call, even with a null map, returns the Transitional
      // doctype.
      return DOCTYPE_TRANSITIONAL;
   }

   static boolean containsPrologDeclaration(String input) {
      // Leading whitespace is skipped but only the start is checked: "  <?xml" counts, while a
      // prolog after a comment does not.
      return input.trim().startsWith("<?xml"); //$NON-NLS-1$
   }

   static boolean containsDocTypeDeclaration(String input) {
      // Matches anywhere in the text and is case-sensitive, so "<!doctype" is not found.
      return input.contains("<!DOCTYPE"); //$NON-NLS-1$
   }

   /**
    * Escapes the XML special characters of a text.
    */
   static String escape(String text) {
      // Each special character becomes its entity: "a<b & \"c\"" gives "a&lt;b &amp;
      // &quot;c&quot;".
      StringBuffer buffer = new StringBuffer(text.length());
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         switch (c) {
         case '&':
            buffer.append("&amp;"); //$NON-NLS-1$
            break;
         case '<':
            buffer.append("&lt;"); //$NON-NLS-1$
            break;
         case '>':
            buffer.append("&gt;"); //$NON-NLS-1$
            break;
         case '"':
            buffer.append("&quot;"); //$NON-NLS-1$
            break;
         default:
            buffer.append(c);
         }
      }
      return buffer.toString();
   }
}
