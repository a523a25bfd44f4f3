/*
 * Supplies the localized category and property names that the debug adapters use, plus two
 * formatting helpers. One flattens a value to a single truncated line. The other builds the linked
 * heading text for the details tool bar.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.osgi.util.NLS;

final class DebugMessages {

   private static final String PENDING = "..."; //$NON-NLS-1$

   static String categoryTemplate() {
      return Messages.DebugMessages_categoryTemplate;
   }

   static String categoryScript() {
      return Messages.DebugMessages_categoryScript;
   }

   static String categoryRule() {
      return Messages.DebugMessages_categoryRule;
   }

   static String categoryArguments() {
      return Messages.DebugMessages_categoryArguments;
   }

   static String categoryResult() {
      return Messages.DebugMessages_categoryResult;
   }

   static String categoryFailure() {
      return Messages.DebugMessages_categoryException;
   }

   static String categoryModel() {
      return Messages.DebugMessages_categoryModel;
   }

   /**
    * These five names return fixed text rather than an entry from the message bundle.
    */
   static String nameTemplate() {
      return "text template";
   }

   static String nameType() {
      return "type";
   }

   static String nameScript() {
      return "script";
   }

   static String nameRuleSet() {
      return "rule set";
   }

   static String nameRule() {
      return "rule";
   }

   static String nameResult() {
      return Messages.DebugMessages_nameResult;
   }

   static String nameFailure() {
      return Messages.DebugMessages_nameException;
   }

   static String nameMessage() {
      return Messages.DebugMessages_nameMessage;
   }

   static String nameEncoding() {
      return Messages.DebugMessages_nameEncoding;
   }

   static String nameFile() {
      return Messages.DebugMessages_nameFile;
   }

   /**
    * Return the value suitable for displaying in a one-line area.
    * @param value value to strip
    * @param lengthLimit maximum number of strip character, beyond the string is stripped with a trailing <code>'...'</code>.
    * @return stripped value.
    */
   static String getDisplayValue(String value, int lengthLimit) {   
      // Line feeds, carriage returns and tabs become two-character escapes so the result fits on
      // one line; value must not be null.
      StringBuffer buffer = new StringBuffer();
      char[] array = value.toCharArray();
      for (int i = 0; i < array.length; i++) {
         if (array[i] == '\n') {
            buffer.append("\\n");
         }
         else if (array[i] == '\r') {
            buffer.append("\\r");
         }
         else if (array[i] == '\t') {
            buffer.append("\\t");
         }
         else {
            buffer.append(array[i]);         
         }
         // The check runs after the character at index lengthLimit has been appended, so
         // lengthLimit + 1 source characters are kept: "abcdef" with a limit of 3 gives "abcd...".
         // A negative limit never truncates.
         if (i == lengthLimit) {
            buffer.append(PENDING);
            break;
         }
      }
      return buffer.toString();
   }
   
   static String descriptionDetailsToolBar(DeclarationValue value) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NLS.bind(Messages.DebugMessages_descriptionProperties, value.getType()));
      // The link name is wrapped in an anchor tag after the bound properties text, and a non-null
      // qualifier follows in parentheses.
      buffer.append(" <a>").append(value.getLinkName()).append("</a>");
      if (value.getQualifier() != null) {
         buffer.append(" (").append(value.getQualifier()).append(")");
      }
      return buffer.toString();
   }

   private DebugMessages() {
   }
}
