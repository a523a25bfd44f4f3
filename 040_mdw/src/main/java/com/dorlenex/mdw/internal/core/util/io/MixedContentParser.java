/*
 * Scans a string for simple tag-like markup and records it as an ordered list of start-tag,
 * end-tag, empty-tag and text parts that can later be replayed on an InternalXMLWriter. parse
 * loads the text into the chars and length fields, and parseContent walks it, handing each '<' to
 * parseTag. parseTag relies on small scanners for names, attributes and whitespace, each of which
 * returns the next offset or NOT_FOUND. A '<' that does not start a complete tag is kept as
 * ordinary text. Because the scan state lives in fields, one instance handles one parse call at a
 * time.
 */
package com.dorlenex.mdw.internal.core.util.io;

import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * This class is able to handle (parse) mixed contents (containing both text and XML tags).
 */
class MixedContentParser {

  /**
   * Returned by every scanner when nothing valid was found; real offsets are never negative, so it
   * cannot clash with one.
   */
  private static final int NOT_FOUND = -1;

  /**
   * Shared by all tags without attributes so they do not each allocate an empty array.
   */
  private static final String[] EMPTY_VALUES = new String[0];

  /**
   * Represents a parsed content.
   */
  static class Content {

    /**
     * Parts in text order; write replays them one by one to the writer.
     */
    private final List<ContentPart> parts = new ArrayList<ContentPart>();

    void write(InternalXMLWriter writer) throws SAXException {
      for (ContentPart part : this.parts) {
        part.write(writer);
      }
    }

    private int size() {
      return parts.size();
    }

    private void startTag(String name, List<String> values) {
      parts.add(new StartTag(name, createValues(values)));
    }

    private void emptyTag(String name, List<String> values) {
      parts.add(new EmptyTag(name, createValues(values)));
    }

    /**
     * The list holds name and value entries alternately, as added by parseAttribute.
     */
    private static String[] createValues(List<String> values) {
      if (!values.isEmpty()) {
        return values.toArray(new String[values.size()]);
      }
      return EMPTY_VALUES;
    }

    private void endTag(String name) {
      parts.add(new EndTag(name));
    }

    /**
     * Empty text is dropped, so no empty characters event is ever written.
     */
    private void characters(String text) {
      if (text.length() != 0) {
        parts.add(new Characters(text));
      }
    }

    /**
     * Inserts before a part already added, so text found before a tag lands ahead of that tag.
     */
    private void characters(String text, int index) {
      if (text.length() != 0) {
        parts.add(index, new Characters(text));
      }
    }
  }

  private static abstract class ContentPart {
    abstract void write(InternalXMLWriter writer) throws SAXException;
  }

  private static class StartTag extends ContentPart {

    private final String qName;
    private final String[] values;

    private StartTag(String qName, String[] values) {
      this.qName = qName;
      this.values = values;
    }

    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      writer.startElement(this.qName, this.values);
    }
  }

  private static class EndTag extends ContentPart {

    private final String qName;

    private EndTag(String qName) {
      this.qName = qName;
    }

    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      writer.endElement(this.qName);
    }
  }

  private static class EmptyTag extends ContentPart {

    private final String qName;
    private final String[] values;

    private EmptyTag(String qName, String[] values) {
      this.qName = qName;
      this.values = values;
    }

    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      writer.emptyElement(this.qName, this.values);
    }
  }

  private static class Characters extends ContentPart {

    private final String text;

    private Characters(String text) {
      this.text = text;
    }

    @Override
    void write(InternalXMLWriter writer) throws SAXException {
      writer.characters(this.text);
    }
  }

  private final boolean namespaceRequired;
  /**
   * Only meaningful during parse; cleared afterwards.
   */
  private char[] chars;
  private int length;

  /**
   * Construct a new parser.
   * @param namespaceRequired true if tag names are required to be prefixed by a namespace.
   */
  MixedContentParser(boolean namespaceRequired) {
    this.namespaceRequired = namespaceRequired;
  }

  /**
   * Parse content.
   * @param text the text to parse.
   */
  Content parse(String text) throws SAXException {
    Content content = new Content();

    try {
      this.chars = text.toCharArray();
      this.length = chars.length;
      parseContent(content);

    } finally {
      // Cleared in finally so the text array is released even when parsing throws.
      chars = null;
      length = 0;
    }

    return content;
  }

  /**
   * Example: with namespaceRequired true, "a<b:x k=\"v\"/>c" yields the text "a", an empty tag b:x
   * with attributes [k, v], and then the text "c".
   */
  private void parseContent(Content content) throws SAXException {
    int charactersOffset = 0;
    int offset = 0;

    while (offset < this.length) {
      char c = this.chars[offset];
      if (c == '<') {
        // parseTag appends its part before the text that precedes the tag is known, so the size is
        // noted here to insert that text at this index.
        int contentsSize = content.size();
        int newOffset = parseTag(content, offset);
        if (newOffset != NOT_FOUND) {
          //we return the previously collected characters, if any
          content.characters(getString(charactersOffset, offset), contentsSize);
          offset = newOffset;
          charactersOffset = newOffset;

        } else {
          //we ignore the '<' character and we continue
          offset++;
        }

      } else {
        offset++;
      }
    }

    //we return the characters up to the remaining text, if any
    if (charactersOffset < this.length) {
      content.characters(getString(charactersOffset, this.length));
    }
  }

  /**
   * On success it returns the offset just past the closing '>' and has appended exactly one part.
   * On failure it returns NOT_FOUND and has appended nothing, which the index bookkeeping in
   * parseContent depends on.
   */
  private int parseTag(Content content, int offset) {
    // <(space).*>
    // </(space)..*(space)>
    // <(space)..*(space)/>

    if (!parseChar(offset, '<')) {
      return NOT_FOUND;
    }
    offset++;

    boolean isEndTag = false;
    if (parseChar(offset, '/')) {
      isEndTag = true;
      offset++;
    }

    int newOffset = NOT_FOUND;

    {
      newOffset = parseTagName(offset);
      if (newOffset == NOT_FOUND) {
        return NOT_FOUND;
      }
      String tagName = getString(offset, newOffset);
      offset = newOffset;

      // With namespaces required, a name such as "b" makes "<b>" stay plain text.
      if (this.namespaceRequired) {
        if (tagName.indexOf(':') < 0) {
          return NOT_FOUND;
        }
      }

      if (isEndTag) {
        // No whitespace is skipped here, so "</a >" is not accepted as an end tag.
        if (!parseChar(offset, '>')) {
          return NOT_FOUND;
        }
        offset++;
        content.endTag(tagName);
        return offset;

      } else {
        offset = parseWhitespaces(offset);

        List<String> attributes = new ArrayList<String>();
        // If the text ends before '>' or "/>" is reached, the loop exits and the tag is rejected.
        while (offset < this.length) {
          if (parseChar(offset, '/')) {
            offset++;
            if (!parseChar(offset, '>')) {
              return NOT_FOUND;
            }
            offset++;
            content.emptyTag(tagName, attributes);
            return offset;

          } else if (parseChar(offset, '>')) {
            offset++;
            content.startTag(tagName, attributes);
            return offset;
          }

          newOffset = parseAttribute(offset, attributes);
          if (newOffset == NOT_FOUND) {
            return NOT_FOUND;
          }

          offset = newOffset;
          // Whitespace between attributes may be absent, so a="1"b="2" is accepted as two
          // attributes.
          offset = parseWhitespaces(offset);
        }

        return NOT_FOUND;
      }
    }
  }

  /**
   * The name must start with a letter, '_' or ':' and must be ended by '>', '/' or whitespace. A
   * name that runs to the end of the text is rejected.
   */
  private int parseTagName(int offset) {
    if (offset >= this.length) {
      return NOT_FOUND;
    }

    char c = this.chars[offset];
    if (!isTagNameStart(c)) {
      return NOT_FOUND;
    }
    offset++;

    for (int i = offset; i < this.length; i++) {
      c = this.chars[i];
      if (c == '>' || c == '/' || Character.isWhitespace(c)) {
        return i;
      }
      if (!isTagNamePart(c)) {
        return NOT_FOUND;
      }
    }

    return NOT_FOUND;
  }

  private boolean isTagNameStart(char c) {
    if ((c == '_') || (c == ':') || Character.isLetter(c)) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isTagNamePart(char c) {
    if ((c == '.') || (c == '-') || (c == '_') || (c == ':') || Character.isLetterOrDigit(c)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Adds the name and then the value to the list, and only when the whole name="value" form
   * matched.
   */
  private int parseAttribute(int offset, List<String> attributes) {
    // name=\".*\"

    int newOffset = NOT_FOUND;

    {
      newOffset = parseAttributeName(offset);
      if (newOffset == NOT_FOUND) {
        return NOT_FOUND;
      }
      String name = getString(offset, newOffset);
      offset = newOffset;

      offset = parseWhitespaces(offset);

      if (!parseChar(offset, '=')) {
        return NOT_FOUND;
      }
      offset++;

      offset = parseWhitespaces(offset);

      newOffset = parseAttributeValue(offset);
      if (newOffset == NOT_FOUND) {
        return NOT_FOUND;
      }
      // offset is at the opening quote and newOffset is one past the closing quote, so the quotes
      // are stripped. For a quote at 8 and one at 10, newOffset is 11 and the value is chars 9 to
      // 10.
      String value = getString(offset + 1, newOffset - 1);
      offset = newOffset;

      attributes.add(name);
      attributes.add(value);
    }

    return offset;
  }

  /**
   * Any character other than '=' or whitespace belongs to the name. If the scan starts on '=', it
   * returns the start offset and the name is empty.
   */
  private int parseAttributeName(int offset) {
    for (int i = offset; i < this.length; i++) {
      char c = this.chars[i];
      if ((c == '=') || Character.isWhitespace(c)) {
        return i;
      }
    }
    return NOT_FOUND;
  }

  /**
   * Only double quotes are accepted, and the first following '"' ends the value; the result is one
   * past that quote.
   */
  private int parseAttributeValue(int offset) {
    if (!parseChar(offset, '"')) {
      return NOT_FOUND;
    }
    offset++;

    for (int i = offset; i < this.length; i++) {
      char c = this.chars[i];
      if (c == '"') {
        return i + 1;
      }
    }

    return NOT_FOUND;
  }

  private boolean parseChar(int offset, char c) {
    // The bounds check lets callers probe one past the end without guarding it themselves.
    if ((offset < this.length) && (this.chars[offset] == c)) {
      return true;
    }
    return false;
  }

  private int parseWhitespaces(int offset) {
    int i;
    for (i = offset; i < this.length; i++) {
      char c = this.chars[i];
      if (!Character.isWhitespace(c)) {
        return i;
      }
    }
    // Returns length when only whitespace remains.
    return i;
  }

  /**
   * The end offset is exclusive.
   */
  private String getString(int offset1, int offset2) {
    return new String(this.chars, offset1, offset2 - offset1);
  }
}
