package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;

/**
 * Utility class that reduces and formats the output.
 */
class TocFormatter {

  /**
   * Set by an <li> line and cleared by the next </object>, which then gets the closing </li>.
   */
  private boolean needItemEndTag;

  /**
   * Reduces and formats the output of a hhc file.
   */
  void format(BufferedReader reader, Writer writer) throws IOException {
    String line = null;
    while ((line = reader.readLine()) != null) {
      // Lines are trimmed, so indentation does not affect the startsWith checks. A line with
      // several tags matches only on its first.
      format(line.trim(), writer);
    }
  }

  /**
   * Reduces and formats the output of a line from a hhc file.
   */
  private void format(String line, Writer writer) throws IOException {
    // Meta lines are dropped because HTML leaves them unclosed. In a param line every '>' becomes
    // '/>', so <param name="Local" value="a.htm"> ends as value="a.htm"/>.
    if (line.startsWith("<meta")) { // remove meta open tag
      return;
    }

    if (line.startsWith("<!DOCTYPE")) { // remove DOCTYPE tag
      return;
    }

    // modify the line depending the start of tag or not.
    if (line.startsWith("<li>")) {
      // some item but not all (root entries) are closed with </li>
      needItemEndTag = true;
    }
    else if (line.startsWith("<param")) {
      // close the param tag for the content to be well formed XML
      line = line.replaceAll(">", "/>");
    }
    else if (line.startsWith("</object>")) {
      // close the pending list item for the content to be well formed XML
      if (needItemEndTag) {
        needItemEndTag = false;
        line += "</li>";
      }
    }

    // write the line
    writer.write(line);
    // add end line return for readability
    writer.write("\n");
  }
}
