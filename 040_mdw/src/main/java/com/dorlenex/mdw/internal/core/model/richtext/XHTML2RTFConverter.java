/*
 * Converts XHTML to RTF. formatInput adds a prolog and doctype when none is present, doConvert
 * parses with a pooled SAX parser into XHTML2RTFHandler, which fills an RTFWriter, and
 * formatOutput post-processes the RTF text. The post-processing replaces the apos entity, applies
 * RTFUnicodeUtils encoding and trims a trailing left-align command.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import com.dorlenex.mdw.corext.util.io.SAXParserPool;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

class XHTML2RTFConverter extends FormatterConverter {

   private static String RTF_ALIGN_LEFT_END = "\\ql}"; //$NON-NLS-1$

   @Override
   String doConvert(String input, Map<String, ?> options) {
      RTFWriter writer = new RTFWriter(options);
      try {
         Map<String, Object> writerOptions = new HashMap<String, Object>(options);
         writerOptions.put("DECLARE_XML", Boolean.FALSE); //$NON-NLS-1$
         writerOptions.put("OPTION_FORMATTED", Boolean.FALSE); //$NON-NLS-1$
         writerOptions.put("XHTML_DOCTYPE", "TRANSITIONAL"); //$NON-NLS-1$ //$NON-NLS-2$

         DefaultHandler h = new XHTML2RTFHandler(writer, options);

         SAXParserPool.getInstance().parse(new InputSource(new StringReader(input)), h);
      } catch (Throwable e) {
         throw wrap(e);
      } finally {
         // Runs on every path, so the writer's outer group is always closed before toString.
         writer.close();
      }
      return writer.toString();
   }

   @Override
   String formatInput(String input, Map<String, ?> options) {
      // Input that already has a doctype is passed unchanged. Unlike the plain-text converter, no
      // html or body wrapper is ever added.
      if (XHTMLUtils.containsDocTypeDeclaration(input)) {
         return input;
      }

      StringBuffer buffer = new StringBuffer();
      buffer.append(XHTMLUtils.getPrologDeclaration());
      buffer.append(XHTMLUtils.getDocTypeDeclaration(options));
      buffer.append(input);

      return buffer.toString();
   }

   @Override
   String formatOutput(String output, Map<String, ?> options) {
      return formatRTFOutput(output, options);
   }

   static String formatRTFOutput(String output, Map<String, ?> options) {
      // The "apos" entity is replaced by a plain apostrophe
      output = output.replaceAll("&apos;", "'"); //$NON-NLS-1$ //$NON-NLS-2$

      output = RTFUnicodeUtils.encodeRTFOutput(output);
      // When the last text ended with a line feed, RTFWriter leaves "\\par\\pard\\ql" before the
      // closing brace. For example, "...\\par\\pard\\ql}" becomes "...\\par\\pard}".
      if (output.endsWith(RTF_ALIGN_LEFT_END)) {
         output = output.substring(0, output.length() - RTF_ALIGN_LEFT_END.length()) + '}';
      }
      return output;
   }
}
