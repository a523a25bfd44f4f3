/*
 * Parses an RTF string into a new Swing styled document through the JDK's RTF editor kit; the
 * class holds no state.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.io.StringReader;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * Parses an RTF value into a styled text document, with the RTF reader of the JDK.
 */
final class RTFDocumentReader {

   private RTFDocumentReader() {
   }

   static DefaultStyledDocument read(String rtf) throws Exception {
      DefaultStyledDocument document = new DefaultStyledDocument();
      // Reads at offset 0 into a fresh, empty document; errors from the kit reach the caller as
      // Exception.
      new RTFEditorKit().read(new StringReader(rtf), document, 0);
      return document;
   }
}
