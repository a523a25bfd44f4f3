/*
 * Accumulates text in a StringBuilder and counts lines; only appendLineDelimiter advances the
 * count.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

/**
 * The plain text of a styled text being built, line by line, with a given line delimiter.
 */
public class StyledTextBuffer {

  private final String lineDelimiter;
  private final StringBuilder buffer = new StringBuilder();
  private int lineNumber;

  public StyledTextBuffer(String lineDelimiter) {
    this.lineDelimiter = lineDelimiter;
  }

  public void append(String text) {
    buffer.append(text);
  }

  public void append(char[] chars, int start, int length) {
    buffer.append(chars, start, length);
  }

  /**
   * Ends the current line.
   */
  public void appendLineDelimiter() {
    buffer.append(lineDelimiter);
    // The append methods never scan their text, so line delimiters inside it do not change the
    // line number.
    lineNumber++;
  }

  /**
   * @return the number (0-based) of the current line.
   */
  public int getLineNumber() {
    // Starts at 0 and always equals the number of appendLineDelimiter calls made so far.
    return lineNumber;
  }

  public int length() {
    return buffer.length();
  }

  @Override
  public String toString() {
    return buffer.toString();
  }
}
