/*
 * Parses a compact event stream from a text file into element and attribute callbacks, and
 * supplies the DXL fragment that pairs the XML encoding with the "optimized-xmi.inc" script. The
 * stream is a sequence of '|'-terminated tokens. Each event starts with an integer opcode followed
 * by its operands, and parsing stops cleanly at end of input. OptimizedXMIParser reads the file in
 * the encoding given by DXLLibrary.XMLEncoding and drives a ContentHandler with startElement,
 * attribute and endElement calls. It then calls completed once the whole stream has been read.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.platform.doors.dxl.DXLCompositeFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class DXLOptimizedXMILibrary {

  static final class OptimizedXMIParser {

    /**
     * Opcodes and their operands: START_TAG and END_TAG carry a tag id; START_TAG_END and
     * END_EMPTY_TAG carry nothing; the two attribute events carry an attribute id and then a
     * value.
     */
    private static final int EVENT_START_TAG = 0;
    private static final int EVENT_START_TAG_END = 1;
    private static final int EVENT_END_TAG = 2;
    private static final int EVENT_END_EMPTY_TAG = 3;
    private static final int EVENT_ATTRIBUTE_STRING = 4;
    private static final int EVENT_ATTRIBUTE_NON_STRING = 5;

    private final File file;

    private BufferedReader reader;
    private ContentHandler handler;

    /**
     * Id of the last tag read by a start or end event; END_EMPTY_TAG closes this tag.
     */
    private int currentTagId;

    OptimizedXMIParser(File file, ContentHandler handler) {
      this.file = file;
      this.handler = handler;
    }

    /**
     * Instances are single-use: the finally block clears reader and handler, so a second call
     * cannot reach the handler. completed is called only when the whole stream parsed without an
     * exception.
     */
    void parse() throws IOException {
      try {
        String encoding = DXLLibrary.XMLEncoding.getInstance().getJavaName();
        this.reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), encoding));
        parseInstructions();
        this.handler.completed();
      } finally {
        IOUtils.closeQuietly(this.reader);
        this.reader = null;
        this.handler = null;
      }
    }

    /**
     * Returns null only when input ends before the first character; otherwise it reads up to, and
     * consumes, the next '|' or end of input. For example "12|0|" gives "12" and leaves "0|"
     * unread.
     */
    private String readStringValue() throws IOException {
      int i = this.reader.read();
      if (i < 0) {
        return null;
      }
      StringBuffer result = new StringBuffer();
      for (; i >= 0 && (i != '|'); i = this.reader.read()) {
        result.append((char) i);
      }
      return result.toString();
    }

    /**
     * The -1 for end of input is what ends the loop in parseInstructions. A token that is not a
     * decimal integer, including an empty one, makes parseInt throw NumberFormatException.
     */
    private int readIntValue() throws IOException {
      String value = readStringValue();
      if (value == null) {
        return -1;
      }
      return Integer.parseInt(value);
    }

    private void parseInstructions() throws IOException {
      int xmlInstruction = readIntValue();
      while (xmlInstruction >= 0) {
        switch (xmlInstruction) {
          case EVENT_START_TAG:
            readStart();
            break;
          case EVENT_START_TAG_END:
            readStartEnd();
            break;
          case EVENT_END_TAG:
            readEnd();
            break;
          case EVENT_END_EMPTY_TAG:
            readEndEmpty();
            break;
          case EVENT_ATTRIBUTE_STRING:
            readAttributeString();
            break;
          case EVENT_ATTRIBUTE_NON_STRING:
            readAttributeNonString();
            break;
          default:
            // An unknown opcode aborts parsing; completed is then never called.
            throw new IllegalStateException();
        }
        xmlInstruction = readIntValue();
      }
    }

    private void readStart() throws IOException {
      this.currentTagId = readIntValue();
      this.handler.startElement(this.currentTagId);
    }

    private void readStartEnd() throws IOException {
      // nothing to do
    }

    private void readEnd() throws IOException {
      this.currentTagId = readIntValue();
      this.handler.endElement(this.currentTagId);
    }

    /**
     * For "0|7|4|3|1|x|3|" the start sets currentTagId to 7, the attribute leaves it unchanged,
     * and the empty-tag event therefore closes tag 7.
     */
    private void readEndEmpty() throws IOException {
      // We prefer to send an end tag
      this.handler.endElement(this.currentTagId);
    }

    private void readAttributeString() throws IOException {
      int attributeId = readIntValue();
      String value = readAttributeStringValue();
      this.handler.attribute(attributeId, value);
    }

    private void readAttributeNonString() throws IOException {
      int attributeId = readIntValue();
      String value = readAttributeNonStringValue();
      this.handler.attribute(attributeId, value);
    }

    /**
     * The value is length-prefixed, so it may contain '|'. The length counts characters without
     * carriage returns: for "5|ab\r\ncd|" the '\r' is read but not counted, giving "ab\ncd" with
     * five characters, after which the trailing '|' is consumed.
     */
    private String readAttributeStringValue() throws IOException {
      int length = readIntValue();
      StringBuffer result = new StringBuffer(length);
      for (int i = 0; i < length; i++) {
        char c = (char) this.reader.read();
        switch (c) {
          case '\r': // ignore Carriage Return
            i--;
            break;
          default:
            result.append(c);
        }
      }
      // Skip final separator '|'
      this.reader.read();
      return result.toString();
    }

    /**
     * Unlike string attributes, the value ends at the first '|', so it cannot contain one; "|"
     * alone yields an empty string.
     */
    private String readAttributeNonStringValue() throws IOException {
      StringBuffer result = new StringBuffer();
      for (int i = this.reader.read(); i >= 0 && (i != '|'); i = this.reader.read()) {
        result.append((char) i);
      }
      return result.toString();
    }
  }

  /**
   * Receiver of the parsed events; tag and attribute ids are passed as raw integers from the
   * stream.
   */
  abstract static class ContentHandler {

    abstract void startElement(int tagId);

    abstract void attribute(int attributeId, String attributeValue);

    abstract void endElement(int tagId);

    abstract void completed();
  }

  static DXLFragment create() {
    return DXLCompositeFragment.create(new DXLFragment[] {
        DXLLibrary.XMLEncoding.getInstance(), DXLFileFragment.create(DXLOptimizedXMILibrary.class.getResource("optimized-xmi.inc")) });
  }
}
