/*
 * Accumulates DXL script text in a single StringBuilder and hands it out whole through write or
 * toString. Every append-style method returns the builder so calls can be chained. quote escapes
 * backslashes and double quotes and wraps the text in double quotes, and dates are written as
 * date(...) expressions using US-locale patterns. The builder also remembers the last object and
 * discussion reference written through the ref methods, so that an immediate repeat is emitted as
 * a short fixed name instead.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DXLBuilderFragment implements DXLFragment {
  private final StringBuilder buffer = new StringBuilder();

  private String lastObjectRef;
  private String lastDiscussionRef;

  /**
   * If the ref equals the last one written through this method, luo is emitted; otherwise the ref
   * is written in full and remembered. Ordinary appends leave this memory alone, and only
   * resetObjectRef clears it.
   */
  void appendObjectRef(String objectRef) {
    if (objectRef.equals(lastObjectRef)) {
      append("luo");
    }
    else {
      lastObjectRef = objectRef;
      append(objectRef);
    }
  }

  void resetObjectRef() {
    lastObjectRef = null;
  }

  /**
   * Works like appendObjectRef, but emits lud and keeps its own memory, separate from object refs.
   */
  void appendDiscussionRef(String discussionRef) {
    if (discussionRef.equals(lastDiscussionRef)) {
      append("lud");
    }
    else {
      lastDiscussionRef = discussionRef;
      append(discussionRef);
    }
  }

  private final void newLine() {
    buffer.append('\n');
  }

  /**
   * Produces exactly the same output as quote.
   */
  DXLBuilderFragment quoteStringTable(String text) {
    return quote(text);
  }

  /**
   * String.valueOf turns null into the plain text null.
   */
  DXLBuilderFragment append(Object object) {
    return append(String.valueOf(object));
  }

  public DXLBuilderFragment append(String text) {
    buffer.append(text);
    return this;
  }

  public DXLBuilderFragment append(char c) {
    buffer.append(c);
    return this;
  }

  public DXLBuilderFragment append(int i) {
    buffer.append(i);
    return this;
  }

  public DXLBuilderFragment append(boolean b) {
    buffer.append(b);
    return this;
  }

  private DateFormat dateFormat;

  private String format(Date date) {
    // The formatter is created on first use and then cached in this builder, and SimpleDateFormat
    // is not thread-safe.
    if (this.dateFormat == null) {
      // see date(...) command in DXL doc:
      // => date can be formated with a string:
      // - if string is like "MM/dd/yy HH:mm:ss", then time is included in date
      // - if string is like "MM/dd/yy", then time is not included in date (set to midnight instead)
      this.dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
    }
    return this.dateFormat.format(date);
  }

  private DateFormat timeFormat;

  private String formatTime(Date date) {
    if (timeFormat == null) {
      timeFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss", Locale.US);
    }
    return timeFormat.format(date);
  }

  public DXLBuilderFragment append(Date d) {
    buffer.append("date(");
    quote(format(d));
    buffer.append(", locale(1033))");
    return this;
  }

  /**
   * Works like append(Date), but the quoted text also carries hours, minutes and seconds.
   */
  public DXLBuilderFragment appendTime(Date d) {
    buffer.append("date(");
    quote(formatTime(d));
    buffer.append(", locale(1033))");
    return this;
  }

  /**
   * Null becomes the quoted text "null". For example, a"b\c becomes "a\"b\\c", including the
   * surrounding quotes.
   */
  public DXLBuilderFragment quote(String text) {
    buffer.append(escapeString(String.valueOf(text)));
    return this;
  }

  /**
   * For non-null text the output matches quote, because the one-argument escapeString passes
   * quoted as true.
   */
  public DXLBuilderFragment escape(String text) {
    buffer.append(escapeString(text));
    return this;
  }

  public DXLBuilderFragment appendLine() {
    newLine();
    return this;
  }

  public DXLBuilderFragment appendLine(String line) {
    buffer.append(line);
    return appendLine();
  }

  public DXLBuilderFragment appendLine(char c) {
    buffer.append(c);
    return appendLine();
  }

  static String escapeString(String s) {
    return escapeString(s, true);
  }

  private static String escapeString(String s, boolean quoted) {
    String out = s;
    // Backslashes are doubled before quotes are escaped; in the other order, the backslash added
    // before each quote would itself be doubled.
    out = out.replace("\\", "\\\\");
    out = out.replace("\"", "\\\"");
    if (quoted) {
      return '"' + out + '"';
    }
    else {
      return out;
    }
  }

  // DXLFragment

  @Override
  public void write(Writer writer) throws IOException {
    writer.write(buffer.toString());
  }

  @Override
  public String toString() {
    return buffer.toString();
  }
}
