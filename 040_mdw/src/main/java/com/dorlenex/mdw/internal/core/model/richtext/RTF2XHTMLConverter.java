/*
 * Parses the RTF into a Swing styled document, then walks its root: one p per paragraph element
 * and, inside it, one run per leaf element, whose text is escaped and wrapped in b, i and u tags
 * according to its style. Empty input is returned as it is, and any Throwable leaves through wrap.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

/**
 * Converts RTF to XHTML: each paragraph becomes a p element, and bold, italic and underlined runs
 * become b, i and u elements.
 */
class RTF2XHTMLConverter extends RichTextConverter {

   @Override
   public String convert(String input, Map<String, ?> options) {
      if (input.length() == 0) {
         return input;
      }
      try {
         DefaultStyledDocument document = RTFDocumentReader.read(input);
         StringBuffer buffer = new StringBuffer();
         Element root = document.getDefaultRootElement();
         for (int i = 0; i < root.getElementCount(); i++) {
            Element paragraph = root.getElement(i);
            // the document always ends with an empty paragraph of its own
            if (i == root.getElementCount() - 1 && i != 0 && paragraph.getEndOffset() - paragraph.getStartOffset() <= 1) {
               break;
            }
            buffer.append("<p>"); //$NON-NLS-1$
            for (int j = 0; j < paragraph.getElementCount(); j++) {
               Element run = paragraph.getElement(j);
               String text = document.getText(run.getStartOffset(), run.getEndOffset() - run.getStartOffset());
               // Paragraph ends are dropped because p marks them; a run that held only a line
               // break is then skipped.
               text = text.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
               if (text.length() == 0) {
                  continue;
               }
               // Text is escaped before the tags are added, so only those tags are markup.
               appendRun(buffer, run.getAttributes(), XHTMLUtils.escape(text));
            }
            buffer.append("</p>"); //$NON-NLS-1$
         }
         return buffer.toString();
      } catch (Throwable e) {
         throw wrap(e);
      }
   }

   /**
    * Tags open as b, i, u and close in reverse, so they nest: a bold italic run x gives
    * <b><i>x</i></b>.
    */
   private static void appendRun(StringBuffer buffer, AttributeSet attributes, String text) {
      boolean bold = StyleConstants.isBold(attributes);
      boolean italic = StyleConstants.isItalic(attributes);
      boolean underline = StyleConstants.isUnderline(attributes);
      if (bold) {
         buffer.append("<b>"); //$NON-NLS-1$
      }
      if (italic) {
         buffer.append("<i>"); //$NON-NLS-1$
      }
      if (underline) {
         buffer.append("<u>"); //$NON-NLS-1$
      }
      buffer.append(text);
      if (underline) {
         buffer.append("</u>"); //$NON-NLS-1$
      }
      if (italic) {
         buffer.append("</i>"); //$NON-NLS-1$
      }
      if (bold) {
         buffer.append("</b>"); //$NON-NLS-1$
      }
   }
}
