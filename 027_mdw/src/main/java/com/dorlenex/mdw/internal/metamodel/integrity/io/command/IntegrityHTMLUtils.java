package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;

import java.util.regex.Pattern;

/**
 * Information about PTC Integrity HTML format.
 * <p>
 * In Integrity, "formatted text" fields are internally recorded in an HTML format whose specificity is not always valid XHTML (e.g. the tag <code>&lt;a&gt;</code> is missing its closing counterpart). This format can be identified by a comment header:
 *
 * <pre>
 * <!-- MKS HTML -->
 * </pre>
 * <p>
 * Therefore, to get rich text from the Integrity format, we use {@link #fromIntegrity(String)} on the field value dumped by calling the <code>co</code> command. Respectively, for fields whose
 * value is formatted as HTML, we call {@link #toIntegrity(RichText)} when the field value must be updated by calling the <code>editField</code> or <code>createContent</code> command.
 */
public class IntegrityHTMLUtils {

  /**
   * Marks Integrity formatted text. toIntegrity always prepends it and fromIntegrity strips it.
   */
  private static final String RICH_TEXT_HEADER = "<!-- MKS HTML -->";

  private static final String HTML_BODY_PREFIX = "<html><body>";
  private static final String HTML_BODY_SUFFIX = "</body></html>";
  private static final String SPAN_SUFFIX = "</span>";

  /**
   * The fixed list of non-XHTML tags we need to replace by valid XHTML.
   */
  private static enum NonXhtmlTag {
    /**
     * Only the void tags are made self-closing. Bare ampersands, in an "a" start tag as anywhere,
     * are escaped before the tags are fixed.
     */
    A("a", false), IMG("img", true), HR("hr", true), BR("br", true);

    private final String startTag;
    private final boolean autoClose;

    /**
     * @param tagName      the name of the tag
     * @param shouldAutoClose should be filled with self-closing format (i.e. <xxx/>)
     */
    NonXhtmlTag(String tagName, boolean shouldAutoClose) {
      // Kept without '>' so that start tags with attributes also match.
      this.startTag = "<" + tagName;
      this.autoClose = shouldAutoClose;
    }

  }

  /**
   * Checks whether a string value contains an HTML formatted text according to Integrity model, by looking for the specific header "&lt;!-- MKS HTML -->". Do not amend the original text.
   *
   * @param str the original string
   * @return a validity status (true=HTML formatted text, false=simple text)
   */
  private static boolean hasRichTextHeader(String str) {
    if ((str != null) && str.startsWith(RICH_TEXT_HEADER)) {
      return true;
    }
    return false;
  }

  /**
   * Conversion of a value read from Integrity fields into an HTML value of - either plain text or - an HTML value.
   * <p>
   * Use this method each time a field value is dumped from Integrity with the <code>co</code> command. In return, this method returns a ready-to-use <code>RichText</code> object.
   * <p>
   * Amend of the original value is performed to make the content valid XHTML.
   */
  public static RichText fromIntegrity(String value) {
    if (hasRichTextHeader(value)) {
      String body = value.substring(RICH_TEXT_HEADER.length());
      // A header with nothing after it is returned as empty plain text.
      if (body.length() == 0) {
        return RichText.valueOf(body, RichTextType.PLAIN_TEXT_LITERAL);
      }
      // A body with no '<' or '&' is returned as plain text without the header.
      if (isHtml(body)) {
        return RichText.valueOf(HTML_BODY_PREFIX + formatIntegrityHTML(body) + HTML_BODY_SUFFIX, RichTextType.XHTML_LITERAL);
      }
      return RichText.valueOf(body, RichTextType.PLAIN_TEXT_LITERAL);
    }
    return RichText.valueOf(value, RichTextType.PLAIN_TEXT_LITERAL);
  }

  /*
   * Fix bare ampersands and non XHTML tags left by Integrity to their valid counterpart.
   */
  private static String formatIntegrityHTML(String value) {
    // escape any bare ampersand, in the text as in attribute values
    value = value.replaceAll(Pattern.quote("&") + "(?![a-zA-Z][a-zA-Z0-9]*;|#[0-9]+;|#[xX][0-9a-fA-F]+;)", "&amp;");
    for (NonXhtmlTag tag : NonXhtmlTag.values()) {
      value = formatNonXHTMLTag(value, tag);
    }
    // Runs after the tag fixes. It turns Integrity's styled spans back into sup/sub, reversing
    // toIntegrity.
    value = replaceSpanBySupSub(value);
    return value;
  }

  private static String formatNonXHTMLTag(String value, NonXhtmlTag tag) {
    int index = 0;
    int fromIndex = 0;
    while ((index = value.indexOf(tag.startTag, fromIndex)) >= 0) {
      // look for the end of the start tag
      int tail = value.indexOf('>', index);
      // A start tag with no closing '>' stops the scan and leaves the rest as is.
      if (tail <= 0) {
        return value;
      }
      // Each start tag is rewritten in place, and the scan resumes after it.
      value = value.substring(0, index) + formatNonXHTMLTagContent(value.substring(index, tail + 1), tag) + value.substring(tail + 1);
      fromIndex = tail + 1;
    }
    return value;
  }

  private static String formatNonXHTMLTagContent(String tag, NonXhtmlTag def) {
    // bad ampersands, in attribute values too, are already escaped by formatIntegrityHTML
    // make the tag self-closing if necessary
    if (def.autoClose && !tag.endsWith("/>")) {
      // Replaces the final '>', so "<br>" becomes "<br/>".
      tag = tag.substring(0, tag.length() - 1) + "/>";
    }
    return tag;
  }

  /**
   * Conversion of an HTML value or a plain text value to an HTML value readable by Integrity fields.
   * <p>
   * Use this method before any change to an Integrity field using the "editField" or "createContent" commands.
   */
  public static String toIntegrity(RichText richText) {
    String html = richText.getValue();
    // Plain text is escaped and RTF converted, so that the server reads neither as other markup.
    if (richText.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
      html = html.replace("&", "&amp;").replace("<", "&lt;");
    } else if (richText.getType() == RichTextType.RTF_LITERAL) {
      html = richText.toXHTML();
    }
    if (html.startsWith(HTML_BODY_PREFIX) && html.endsWith(HTML_BODY_SUFFIX)) {
      html = html.substring(HTML_BODY_PREFIX.length(), html.length() - HTML_BODY_SUFFIX.length());
    }
    html = replaceSupSubBySpan(html);
    // The header is always prepended, even to plain text, so fromIntegrity recognises the value.
    return RICH_TEXT_HEADER + html;
  }

  /**
   * The span markup written here must match the search prefixes in replaceSpanBySupSub, or the
   * round trip breaks.
   */
  private static String replaceSupSubBySpan(String value) {
    if (!value.contains("<sup>") && !value.contains("<sub>")) {
      return value; // no need
    }
    value = value.replace("<sup>", "<span style=\"vertical-align:super;\">");
    value = value.replace("</sup>", "</span>");
    value = value.replace("<sub>", "<span style=\"vertical-align:sub;\">");
    value = value.replace("</sub>", "</span>");
    return value;
  }

  private static String replaceSpanBySupSub(String value) {
    if (!value.contains("vertical-align:super") && !value.contains("vertical-align:sub")) {
      return value; // no need
    }
    value = replaceSpanBySupSub(value, "<span style=\"vertical-align:super;\">", "<sup>", "</sup>");
    value = replaceSpanBySupSub(value, "<span style=\"vertical-align:sub;\">", "<sub>", "</sub>");
    return value;
  }

  /**
   * Each matching opening span is replaced, and the first "</span>" after it is taken as its
   * close.
   */
  private static String replaceSpanBySupSub(String value, String searchPrefix, String replacePrefix, String replaceSuffix) {
    if (!value.contains(searchPrefix)) {
      return value; // no need
    }
    StringBuilder result = new StringBuilder();
    int searchIndex = 0;
    int fromIndex = 0;
    while ((searchIndex = value.indexOf(searchPrefix, fromIndex)) >= 0) {
      result.append(value.substring(fromIndex, searchIndex));
      result.append(replacePrefix);
      fromIndex = searchIndex + searchPrefix.length();
      int suffixIndex = value.indexOf(SPAN_SUFFIX, fromIndex);
      if (suffixIndex < 0) {
        // An opening span with no close returns the whole input unchanged, including spans already
        // converted.
        return value; // bad HTML
      }
      result.append(value.substring(fromIndex, suffixIndex));
      result.append(replaceSuffix);
      fromIndex = suffixIndex + SPAN_SUFFIX.length();

    }
    result.append(value.substring(fromIndex));
    return result.toString();
  }

  /**
   * Infer whether a string value should be interpreted as HTML formatted text. This method simply search for the presence of '<' and '&' characters, where '&' are valid inside Integrity data
   * (e.g. "ABC & Co").
   *
   * @param text the string
   * @return whether <code>text</code> should be interpreted as HTML
   */
  private static boolean isHtml(String text) {
    // Any '<' or '&' counts as HTML, so a body of "ABC & Co" becomes XHTML, its '&' escaped.
    return contains(text, '<') || contains(text, '&');
  }

  private static boolean contains(String text, char c) {
    return text.indexOf(c) >= 0;
  }
}
