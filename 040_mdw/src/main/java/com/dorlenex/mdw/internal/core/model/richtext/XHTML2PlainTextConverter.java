/*
 * Converts XHTML to plain text. formatInput completes a bare fragment into a full document, the
 * result is encoded as UTF-8 and parsed by a pooled SAX parser, and XHTML2PlainTextHandler writes
 * the text into a StringWriter that is returned. Every failure is passed through wrap.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import com.dorlenex.mdw.corext.util.io.SAXParserPool;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.util.Map;

import org.xml.sax.InputSource;

class XHTML2PlainTextConverter extends RichTextConverter {

   @Override
   public String convert(String xhtml, Map<String, ?> options) {
      try {
         // The input is parsed from UTF-8 bytes and not from a character reader.
         final InputSource input = new InputSource(new ByteArrayInputStream(this.formatInput(xhtml, options).getBytes("UTF-8")));
         final StringWriter writer = new StringWriter();
         final XHTML2PlainTextHandler handler = new XHTML2PlainTextHandler(writer, options);
         SAXParserPool.getInstance().parse(input, handler);
         return writer.toString();
      } catch (Throwable e) {
         throw wrap(e);
      }
   }

   private String formatInput(String input, Map<String, ?> options) {
      final StringBuffer buffer = new StringBuffer();

      boolean needsProlog = !XHTMLUtils.containsPrologDeclaration(input);
      if (needsProlog) {
         buffer.append(XHTMLUtils.getPrologDeclaration());
         buffer.append(XHTMLUtils.getDocTypeDeclaration(options));
      }

      // A body wrapper is added only when the prolog was missing and the input does not start with
      // "<html". For example, "<p>a</p>" becomes prolog + doctype + "<html
      // ...><body><p>a</p></body></html>". Input that already has a prolog is left unchanged.
      boolean needBody = needsProlog && !input.startsWith("<html"); //$NON-NLS-1$
      if (needBody) {
         buffer.append("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>"); //$NON-NLS-1$
      }

      buffer.append(input);

      if (needBody) {
         buffer.append("</body></html>"); //$NON-NLS-1$
      }

      return buffer.toString();
   }
}
