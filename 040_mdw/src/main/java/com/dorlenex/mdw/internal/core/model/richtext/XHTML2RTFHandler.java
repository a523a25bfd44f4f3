/*
 * Turns the SAX events of an XHTML document into RTF text and control words sent to the given
 * writer. startElement and endElement map tags to paragraph breaks, line breaks, tabs, bullets and
 * formatting commands, while characters collapses whitespace. All three share two flags:
 * inParagraph tells whether the current paragraph has output, and lastIsSpace whether its last
 * output was a space. They also share a counter of nested pre elements.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import com.dorlenex.mdw.core.util.io.XHTMLDefaultHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Writes XHTML as RTF into an {@link RTFWriter}: block elements end paragraphs, br ends a line,
 * b/strong, i/em and u become the RTF bold, italic and underline commands, and list items are
 * prefixed with a bullet. Text whitespace is collapsed, except in pre. Each command ends with a
 * space, so that the text after it is not read as part of the command. The XHTML document type
 * is resolved by {@link XHTMLDefaultHandler}.
 */
class XHTML2RTFHandler extends XHTMLDefaultHandler {

   /**
    * Tags that close the open paragraph both when they start and when they end; td and th are not
    * here and give a tab instead.
    */
   private static final Set<String> BLOCK_TAGS = new HashSet<String>(Arrays.asList(new String[] {
      "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "pre", "blockquote", "ul", "ol", "li", "table", "tr" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
   }));

   private final RTFWriter writer;
   /**
    * Written before every list item's text, items of ol included, so no item gets a number; the
    * tab separates the marker from the text.
    */
   private String bulletString = "\u2022\t"; //$NON-NLS-1$
   /**
    * Depth of nested pre elements; text is copied verbatim while it is above zero.
    */
   private int preLevel;
   /** True once text was written in the current paragraph. */
   private boolean inParagraph;
   /** True when the last character written in the paragraph is a space. */
   private boolean lastIsSpace = true;

   /**
    * A String value of the PLAIN_UNORDERED_LIST_STRING option replaces the bullet, with a tab
    * appended, so "-" gives "-\t"; values of other types are ignored. The options map itself is
    * read without a null check.
    */
   XHTML2RTFHandler(RTFWriter writer, Map<String, ?> options) {
      this.writer = writer;
      Object value = options.get("PLAIN_UNORDERED_LIST_STRING"); //$NON-NLS-1$
      if (value instanceof String) {
         bulletString = value + "\t"; //$NON-NLS-1$
      }
   }

   /**
    * Prefers the local name, falls back to the qualified name when it is null or empty, drops any
    * namespace prefix and lowercases, so "xhtml:P" and "P" both give "p".
    */
   private static String getName(String localName, String qName) {
      String name = (localName != null && localName.length() != 0) ? localName : qName;
      int index = name.indexOf(':');
      return ((index >= 0) ? name.substring(index + 1) : name).toLowerCase();
   }

   /**
    * Writes a newline only when something was written since the last break, so back-to-back block
    * tags such as </p><p> or <ul><li> give a single break, and empty paragraphs give none.
    */
   private void endParagraph() {
      if (inParagraph) {
         writer.write("\n"); //$NON-NLS-1$
         inParagraph = false;
         lastIsSpace = true;
      }
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      String name = getName(localName, qName);
      // The paragraph is closed before any command or bullet is written, so these land at the
      // start of the new paragraph and not at the end of the old one.
      if (BLOCK_TAGS.contains(name)) {
         endParagraph();
      }
      if (name.equals("pre")) { //$NON-NLS-1$
         preLevel++;
      } else if (name.equals("b") || name.equals("strong")) { //$NON-NLS-1$ //$NON-NLS-2$
         writer.writeCommand("\\b "); //$NON-NLS-1$
      } else if (name.equals("i") || name.equals("em")) { //$NON-NLS-1$ //$NON-NLS-2$
         writer.writeCommand("\\i "); //$NON-NLS-1$
      } else if (name.equals("u")) { //$NON-NLS-1$
         writer.writeCommand("\\ul "); //$NON-NLS-1$
      } else if (name.equals("li")) { //$NON-NLS-1$
         // Marks the paragraph as started before any text arrives, so the closing li ends the
         // bulleted line; lastIsSpace stays true so the item's leading whitespace is dropped.
         writer.write(bulletString);
         inParagraph = true;
         lastIsSpace = true;
      }
   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      String name = getName(localName, qName);
      // A br always writes a newline, even in an empty paragraph, so <br/><br/> leaves a blank
      // line.
      if (name.equals("br")) { //$NON-NLS-1$
         writer.write("\n"); //$NON-NLS-1$
         inParagraph = false;
         lastIsSpace = true;
      } else if (name.equals("pre")) { //$NON-NLS-1$
         preLevel--;
      } else if (name.equals("b") || name.equals("strong")) { //$NON-NLS-1$ //$NON-NLS-2$
         // Closing commands are written before the paragraph break below, so the formatting ends
         // inside the same paragraph.
         writer.writeCommand("\\b0 "); //$NON-NLS-1$
      } else if (name.equals("i") || name.equals("em")) { //$NON-NLS-1$ //$NON-NLS-2$
         writer.writeCommand("\\i0 "); //$NON-NLS-1$
      } else if (name.equals("u")) { //$NON-NLS-1$
         writer.writeCommand("\\ulnone "); //$NON-NLS-1$
      }
      if (BLOCK_TAGS.contains(name)) {
         endParagraph();
      } else if (name.equals("td") || name.equals("th")) { //$NON-NLS-1$ //$NON-NLS-2$
         writer.write("\t"); //$NON-NLS-1$
         lastIsSpace = true;
      }
   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      // Inside pre the characters go out unchanged, newlines included, and lastIsSpace is left as
      // it was.
      if (preLevel > 0) {
         writer.write(ch, start, length);
         inParagraph = true;
         return;
      }
      // Runs of whitespace become one space, and whitespace at the start of a paragraph is dropped
      // because lastIsSpace is true there: "  a \n b " gives "a b ". The flag carries across
      // calls, so text split over several characters events collapses the same way.
      StringBuffer buffer = new StringBuffer(length);
      for (int i = start; i < start + length; i++) {
         char c = ch[i];
         if (Character.isWhitespace(c)) {
            if (!lastIsSpace) {
               buffer.append(' ');
               lastIsSpace = true;
            }
         } else {
            buffer.append(c);
            lastIsSpace = false;
         }
      }
      // Text that was only whitespace collapses to nothing and leaves the paragraph unstarted.
      if (buffer.length() != 0) {
         writer.write(buffer.toString());
         inParagraph = true;
      }
   }
}
