/*
 * Turns SAX events for XHTML into plain text through XHTML2PlainTextWriter. Line and paragraph
 * breaks are never written at once: tags only set newLineSize, and the private characters method
 * later writes the pending separator, the indentation and any list marker just before the next
 * real text. Because of this, empty or whitespace-only elements add no blank lines, and the output
 * never starts with a separator. Blockquotes raise indents. Lists push onto bulletStack, using the
 * element name for unordered lists and an Integer counter for ordered ones, and each list item
 * stores its marker in bulletBuffer.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import com.dorlenex.mdw.corext.util.io.XHTMLAbstractHandler;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class XHTML2PlainTextHandler extends XHTMLAbstractHandler {

   private static final Set<String> NEW_PARAGRAPH_ON_TAGS = new HashSet<String>(Arrays.asList(new String[] {
      "p", "h1", "h2", "h3", "h4", "h5", "h6", "pre"
   })); //$NON-NLS-1$

   private static final Set<String> NEW_LINE_ON_TAGS = new HashSet<String>(Arrays.asList(new String[] {
      "br", "li"
   })); //$NON-NLS-1$

   private final XHTML2PlainTextWriter writer;

   /**
    * Line separator written for each pending break.
    */
   private String BL = "\n"; //$NON-NLS-1$

   /**
    * Written once per indent level.
    */
   private String TAB = "    "; //$NON-NLS-1$

   private String UL_STRING = "- "; //$NON-NLS-1$

   /**
    * Each ordered item is prefixed with its number followed by this string, for example "3. ".
    */
   private String OL_STRING = ". "; //$NON-NLS-1$

   /**
    * Current blockquote nesting depth.
    */
   private int indents = 0;

   /**
    * Created lazily. Its depth counts as extra indent levels, one per open list.
    */
   private Stack<Object> bulletStack;

   /**
    * Marker waiting for the list item's first text; null when nothing is pending.
    */
   private String bulletBuffer;

   /**
    * Number of separators waiting for the next text. It is only set to 1 or 0 here, so repeated
    * requests still give one break.
    */
   private int newLineSize;

   /**
    * Each option must be a String or absent, otherwise a ClassCastException is thrown. Unlike
    * RTFWriter, an empty NEW_LINE is accepted. A space is appended to both list markers given as
    * options.
    */
   XHTML2PlainTextHandler(Writer writer, Map<String, ?> options) {
      this.writer = new XHTML2PlainTextWriter(writer);

      String value = (String) options.get("NEW_LINE"); //$NON-NLS-1$
      if (value != null) {
         BL = value;
      }
      value = (String) options.get("INDENT_STRING"); //$NON-NLS-1$
      if (value != null) {
         TAB = value;
      }

      value = (String) options.get("PLAIN_UNORDERED_LIST_STRING"); //$NON-NLS-1$
      if (value != null) {
         UL_STRING = value + ' ';
      }
      value = (String) options.get("PLAIN_ORDERED_LIST_STRING"); //$NON-NLS-1$
      if (value != null) {
         OL_STRING = value + ' ';
      }
   }

   /**
    * Drops the writer's pending line-break space, since the real break replaces it.
    */
   private void newLineRequested() {
      writer.closeLine();
      newLineSize = 1;
   }

   private void newParagraphRequested() {
      writer.closeLine();
      newLineSize = 1;
   }

   /**
    * Indent levels are blockquote depth plus list depth. For example, text in a list inside one
    * blockquote gets two TABs, which is eight spaces by default.
    */
   private void writeIndentation() throws IOException {
      int totalIndent = indents;

      if (bulletStack != null) {
         totalIndent += bulletStack.size();
      }

      for (int i = 0; i < totalIndent; i++) {
         writer.write(TAB);
      }
   }

   private Stack<Object> getBulletStack() {
      if (bulletStack == null) {
         bulletStack = new Stack<Object>();
      }
      return bulletStack;
   }

   @SuppressWarnings("boxing")
   @Override
   protected void startElement(String rawName, Attributes atts) throws SAXException {

      // Resets the whitespace state at the tag boundary before any break is requested.
      writer.closeCharacters();

      if (NEW_PARAGRAPH_ON_TAGS.contains(rawName)) {
         newParagraphRequested();
      }

      super.startElement(rawName, atts);
   }

   @Override
   protected void startBlockquote(String name, Attributes attributes) throws SAXException {
      indents++;
   }

   @Override
   protected void endBlockquote(String name) throws SAXException {
      indents--;
   }

   @SuppressWarnings("boxing")
   @Override
   protected void startUnorderedList(String name, Attributes attributes) throws SAXException {
      getBulletStack().push(name);
   }

   @Override
   protected void endUnorderedList(String name) throws SAXException {
      getBulletStack().pop();
   }

   @SuppressWarnings("boxing")
   @Override
   protected void startOrderedList(String name, Attributes attributes) throws SAXException {
      // An Integer on the stack is used as the next item number; any other value makes the items
      // use UL_STRING.
      getBulletStack().push(getOrderedListStart(attributes));
   }

   @Override
   protected void endOrderedList(String name) throws SAXException {
      getBulletStack().pop();
   }

   @SuppressWarnings("boxing")
   @Override
   protected void startListItem(String name, Attributes attributes) throws SAXException {
      // With a counter of 1, the first item gets "1. " and 2 is pushed back for the next item. An
      // item outside any list makes peek throw EmptyStackException.
      newLineRequested();

      Object bulletKind = getBulletStack().peek();

      if (bulletKind instanceof Integer) {
         getBulletStack().pop();
         int actualValue = (Integer) bulletKind;
         bulletBuffer = actualValue + OL_STRING;
         getBulletStack().push(actualValue + 1);
      }
      else {
         bulletBuffer = UL_STRING;
      }
   }

   @Override
   protected void endListItem(String name) throws SAXException {
      // An item with no text still prints its break, indentation and marker, because the empty
      // string flushes them.
      if (bulletBuffer != null) {
         characters(""); //$NON-NLS-1$
      }
   }

   @Override
   protected void endElement(String rawName) throws SAXException {
      writer.closeCharacters();

      // br carries no characters, so pending line breaks are flushed here
      if (rawName.equals("br")) { //$NON-NLS-1$
         characters(""); //$NON-NLS-1$
      }

      super.endElement(rawName);

      // Set after closing, so text that follows the element starts on a new line.
      if (NEW_PARAGRAPH_ON_TAGS.contains(rawName)) {
         newParagraphRequested();
      }

      if (NEW_LINE_ON_TAGS.contains(rawName)) {
         newLineRequested();
      }
   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      // Text is taken only while isHandlingCharacters() returns true.
      if (isHandlingCharacters()) {
         String formattedString = writer.getCharacters(ch, start, length);

         // A chunk that collapses to nothing returns early, so whitespace alone never flushes a
         // pending break.
         if (formattedString.length() == 0) {
            return;
         }

         characters(formattedString);
      }
   }

   /**
    * The separator is skipped while nothing has been written, but indentation and marker are still
    * written. Any IOException is rethrown as a SAXException.
    */
   private void characters(String text) throws SAXException {
      try {
         if (newLineSize > 0) {
            if (!writer.isEmpty()) {
               for (int i = 0; i < newLineSize; i++) {
                  writer.write(BL);
               }
            }

            writeIndentation();

            newLineSize = 0;
         }

         if (bulletBuffer != null) {
            writer.write(bulletBuffer);
            bulletBuffer = null;
         }

         writer.characters(text);
      } catch (IOException e) {
         throw new SAXException(e);
      }
   }
}
