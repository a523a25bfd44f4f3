/*
 * Turns bare URLs in rich text into XHTML anchors. format first runs a cheap substring check for
 * the four protocol prefixes. Only when one is present does it build a fresh HyperlinkConverter,
 * whose placeholder map and xhtml flag last for that one conversion. The converter runs one regex
 * pass per protocol, replacing each URL with a placeholder, converts non-XHTML text to XHTML, and
 * then expands every placeholder into an anchor, so its result is always XHTML typed.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HyperlinkUtils {
   
   private static final String[] PROTOCOL_STRINGS = new String[] { "http://", "https://", "file://", "mailto://" };

   public static boolean containsHyperlinks(RichText text) {
      if (text.getType() == RichTextType.RTF_LITERAL) {
         return false;
      }
      if (text.isEmpty()) {
         return false;
      }
      String value = text.getValue().toLowerCase(Locale.getDefault());
      for (String element : PROTOCOL_STRINGS) {
         if (value.contains(element)) {
            return true;
         }
      }
      
      return false;
   }
   
   /**
    * Text without any protocol prefix comes back as the same instance with its type unchanged.
    */
   public static RichText format(RichText text) {
      if (containsHyperlinks(text)) {
         return new HyperlinkConverter().convert(text);
      }
      return text;
   }
   
   private HyperlinkUtils() {
   }

   private static class HyperlinkConverter {

      private static final String VALID_CHARS = "-\\w+&@#/%=~()|";
      private static final String VALID_NON_TERMINAL = "?!:,.;";
      private static final Pattern[] PROTOCOL_PATTERNS = createProtocolPatterns();
      /**
       * Matches "<a" or "</a" followed by whitespace or ">", so "<abbr" does not count; group 1 is
       * "/" for a closing tag and empty for an opening one.
       */
      private static final Pattern ANCHOR_TAG = Pattern.compile("<(/?)a[\\s>]", Pattern.CASE_INSENSITIVE);

      private static Pattern[] createProtocolPatterns() {
         Pattern[] result = new Pattern[PROTOCOL_STRINGS.length];
         for (int i = 0; i < PROTOCOL_STRINGS.length; i++) {
            result[i] = createProtolPattern(PROTOCOL_STRINGS[i]);
         }
         return result;
      }

      private static Pattern createProtolPattern(String protocol) {
         return Pattern.compile("\\(*" + protocol + "[" + VALID_CHARS + VALID_NON_TERMINAL + "]*[" + VALID_CHARS + "]", Pattern.CASE_INSENSITIVE);
      }

      private static boolean insideAnchor(String text, int index) {
         Matcher matcher = ANCHOR_TAG.matcher(text.substring(0, index));
         boolean open = false;
         while (matcher.find()) {
            open = matcher.group(1).isEmpty();
         }
         return open;
      }

      /**
       * Its size supplies the next placeholder index, so indices run 0, 1, 2 across all protocol
       * passes of one conversion.
       */
      private final Map<String, String> replacements;

      private boolean xhtml;

      public HyperlinkConverter() {
         replacements = new HashMap<String, String>();
      }

      private String createReplacement(String url) {
         // The closing "##" keeps keys distinct as substrings, e.g. "##URL1##" is not inside
         // "##URL10##", so the HashMap's iteration order during expansion does not matter.
         String replacement = "##URL" + replacements.size() + "##";
         replacements.put(replacement, url);
         return replacement;
      }

      private RichText convert(RichText text) {
         String value = text.getValue();
         xhtml = text.getType() == RichTextType.XHTML_LITERAL;
         // Each URL outside existing anchors is swapped for a placeholder that contains no "://",
         // so later patterns cannot match the same URL again.
         for (Pattern element : PROTOCOL_PATTERNS) {
            value = convert(element, value);
         }

         // at this moment, all protocols have been handled
         if (text.getType() != RichTextType.XHTML_LITERAL) {
            // Non-XHTML text is converted here, after the URLs have been moved into the map, so
            // the URLs are escaped only later by toHref.
            value = RichText.valueOf(value).toXHTML();
         }
         for (Map.Entry<String, String> entry : replacements.entrySet()) {
            String url = entry.getValue();
            // For XHTML input the URL was taken verbatim from existing markup and goes into the
            // anchor as is; for other input toHref escapes it.
            value = value.replace(entry.getKey(), xhtml ? "<a href=\"" + url + "\">" + url + "</a>" : toHref(url));
         }
         return RichText.valueOf(value, RichTextType.XHTML_LITERAL);
      }

      private String convert(Pattern pattern, String text) {
         Matcher matcher = pattern.matcher(text);
         if (matcher.find()) {
            int originalLength = text.length();
            StringBuilder returnBuffer = new StringBuilder(originalLength * 2 + 15);
            int lastEnd = 0;

            do {
               // A match inside an existing anchor is skipped without moving lastEnd, so its text
               // is copied unchanged with the next gap; continue in a do-while jumps to the find()
               // condition.
               if (xhtml && insideAnchor(text, matcher.start())) {
                  continue;
               }
               int currentStart = matcher.start();
               int currentEnd = matcher.end();
               String currentURL = matcher.group();

               while (currentURL.startsWith("(") && currentURL.endsWith(")")) {
                  currentStart++;
                  currentEnd--;
                  currentURL = text.substring(currentStart, currentEnd);
               }

               while (currentURL.startsWith("(")) {
                  currentStart++;
                  currentURL = text.substring(currentStart, currentEnd);
               }

               returnBuffer.append(text.substring(lastEnd, currentStart));
               returnBuffer.append(createReplacement(currentURL));

               lastEnd = currentEnd;
            }
            while (matcher.find());
            if (lastEnd < originalLength) {
               returnBuffer.append(text.substring(lastEnd));
            }
            return returnBuffer.toString();
         }
         else {
            return text;
         }
      }

      private static String toHref(String text) {
         StringBuilder buffer = new StringBuilder();
         for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
               case '&':
                  buffer.append("&amp;");
                  break;
               case '>':
                  buffer.append("&gt;");
                  break;
               case '<':
                  buffer.append("&lt;");
                  break;
               case '"':
                  buffer.append("&quot;");
                  break;
               case '\'':
                  buffer.append("&apos;");
                  break;
               default:
                  buffer.append(c);
                  break;
            }
         }
         text = buffer.toString();
         return "<a href=\"" + text + "\">" + text + "</a>";
      }

   }
}
