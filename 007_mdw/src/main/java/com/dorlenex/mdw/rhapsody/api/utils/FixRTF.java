package com.dorlenex.mdw.rhapsody.api.utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The goal of this class is to fix bug of unicode characters replacing accentuated letters in RHAPSODY RTF notes.
 *
 */
public class FixRTF {

    /**
     * Filled by the enum constructor with one entry per constant, keyed by the control word
     * without its backslash, for example fcharset204 to Cp1251.
     */
    private static final Map<String, String> FCHARSET_TO_CANONICAL_MAP = new HashMap<String, String>();

    private static enum FCHARSET_TO_CANONICAL {
        /**
         * Frequent values of \fcharset and their Java charset names.
         */
        ANSI("fcharset0", "Cp1252"), DEFAULT("fcharset1", "ASCII"), SHIFT_JIS("fcharset128", "SJIS"), HANGUL("fcharset129", "EUC_KR"), JOHAB("fcharset130", "x-Johab"), CHINESE("fcharset134", "EUC_CN"),
        CHINESE_TRADI("fcharset136", "Big5"), GREEK("fcharset161", "Cp1253"), TURKISH("fcharset162", "Cp1254"), VIETNAMESE("fcharset163", "Cp1258"),
        HEBREW("fcharset177", "Cp1255"), ARABIC("fcharset178", "Cp1256"), BALTIC("fcharset186", "Cp1257"), RUSSIAN("fcharset204", "Cp1251"), THAI("fcharset222", "MS874"),
        EASTERN_EUROPE("fcharset238", "Cp1250");

        private final String fcharset;
        private final String canonical;

        public String getFcharset() {
            return fcharset;
        }

        public String getCanonical() {
            return canonical;
        }

        private FCHARSET_TO_CANONICAL(String fcharset, String canonical) {
            this.fcharset = fcharset;
            this.canonical = canonical;

            // The map field belongs to the enclosing class, whose initialization creates it before
            // any constant is built, so every constant registers its pair once the enum class
            // initializes.
            FCHARSET_TO_CANONICAL_MAP.put(fcharset, canonical);
        }

        /**
         * Returns null for fcharset values not listed; callers skip those.
         */
        public static String getCanonical(String fcharset) {
            return FCHARSET_TO_CANONICAL_MAP.get(fcharset);
        }
    }

    private static void appendUnicode(final StringBuffer buffer, final String s) {
        final int len = s.length();
        for (int i = 0; i < len; i++) {
            final char ch = s.charAt(i);
            final int v = ch;
            if (ch > 0xfff) {
                buffer.append("\\u").append(v).append("?");
            } else if (ch < 0x100) {
                if (ch < 0x80) {
                    if (ch < 0x20) {
                        switch (ch) {
                            case '\b' :
                                // backspace
                                buffer.append("\\b");
                                break;

                            case '\t' :
                                // tab
                                buffer.append("\\t");
                                break;

                            case '\n' :
                                // nl
                                buffer.append("\\n");
                                break;

                            case '\f' :
                                // formfeed
                                buffer.append("\\f");
                                break;

                            case '\r' :
                                // return
                                buffer.append("\\r");
                                break;

                            default :
                                buffer.append("\\u").append(v);
                        }
                    } else {
                        switch (ch) {
                            case '\\' :
                            case '{' :
                            case '}' :
                            case '"' :
                            case '\'' :
                                buffer.append('\\');
                                buffer.append(ch);
                                break;

                            default :
                                buffer.append(ch);
                                break;
                        }
                    }
                } else {
                    buffer.append("\\u").append(v).append("?");
                }
            } else {
                buffer.append("\\u").append(v).append("?");
            }
        }
    }

    /**
     * Returns false past the end of the array, so the lookahead in fixRTF never throws near the
     * end of the content.
     */
    private static boolean check(final char[] array, final int index, final char c) {
        if (index < array.length && array[index] == c) {
            return true;
        }
        // else
        return false;
    }

    private static boolean digitOrLetter(final char[] array, final int index) {
        if (index < array.length && (Character.isDigit(array[index]) || Character.isLetter(array[index]))) {
            return true;
        }
        // else
        return false;
    }

    /**
     * Returns content unchanged when it declares no known \fcharset. Otherwise it scans the text
     * once, copying characters and replacing each hex escape pair with its decoded, re-escaped
     * form.
     */
    static String fixRTF(final String content) {
        final List<String> codePageList = getCanonicalList(content);
        final Map<Integer, String> fontCodePages = getFontCodePages(content);
        if (codePageList.isEmpty()) {
            return content;
        }
        final char[] array = content.toCharArray();
        final StringBuffer buffer = new StringBuffer();
        // Font number of the font in force, taken from the last "\fN" seen.
        int codeCount = 0;
        for (int i = 0; i < array.length; i++) {
            boolean accent = false;
            // Matches eight characters of the form \'XX\'YY; a lone hex escape is left as it is.
            if (check(array, i, '\\') && check(array, i + 1, '\'') && digitOrLetter(array, i + 2)
                    && digitOrLetter(array, i + 3) && check(array, i + 4, '\\') && check(array, i + 5, '\'')
                    && digitOrLetter(array, i + 6) && digitOrLetter(array, i + 7)) {
                try {
                    // Each pair of hex digits is combined as high*16+low, so '8' and '1' give 129,
                    // and the byte cast keeps the low 8 bits. The two bytes are decoded with the
                    // current font's charset, or with the first charset found in the document when
                    // that font has none.
                    final String textFix = new String(new byte[]{
                            (byte) ((byte) Character.digit(array[i + 2], 16) * 16 + (byte) Character.digit(array[i + 3],16)),
                            (byte) ((byte) Character.digit(array[i + 6], 16) * 16 + (byte) Character.digit(array[i + 7], 16))},
                            fontCodePages.containsKey(codeCount) ? fontCodePages.get(codeCount) : codePageList.get(0));
                    accent = true;
                    appendUnicode(buffer, textFix);
                    // Together with the loop increment, this skips all eight matched characters.
                    i += 7;
                } catch (final UnsupportedEncodingException e) {
                    // do nothing : add the value of array[i] to the buffer (see just below)
                }
            } else {
                // The font number N in "\fN" selects the code page declared for that font in the
                // font table.
                final int count = getCanonicalCount(array, i);
                // Only a \f directly followed by digits changes the font, so \fs24 or \fcharset
                // yield -1 and leave it as is. codeCount starts at 0, so text before any \fN uses
                // font 0's charset.
                if (count > -1) {
                    codeCount = count;
                }
            }
            if (!accent) {
                buffer.append(array[i]);
            }
        }
        return buffer.toString();
    }

    /**
     * Reads the decimal number after \f at position i, for example 12 for \f12, or returns -1 when
     * no digit follows.
     */
    private static int getCanonicalCount(final char[] array, final int i) {
        if (check(array, i, '\\') && check(array, i + 1, 'f')) {
            String foo = "";
            int index = i + 2;
            while (index < array.length && Character.isDigit(array[index])) {
                foo += array[index];
                index++;
            }
            if (!foo.equals("")) {
                return Integer.parseInt(foo);
            }
        }
        // else
        return -1;
    }

    /**
     * The regex ties \fN to the next \fcharsetM only when no ';', '{' or '}' lies between them, so
     * {\f1\fswiss\fcharset204 Arial;} maps 1 to Cp1251 and entries do not bleed into one another.
     * Unknown fcharset values are dropped, and a repeated font number keeps its last match.
     */
    private static Map<Integer, String> getFontCodePages(final String content) {
        final Map<Integer, String> map = new HashMap<Integer, String>();
        final Matcher matcher = Pattern.compile("\\\\f(\\d+)[^;{}]*?\\\\(fcharset\\d+)").matcher(content);
        while (matcher.find()) {
            final String canonical = FCHARSET_TO_CANONICAL.getCanonical(matcher.group(2));
            if (canonical != null) {
                map.put(Integer.valueOf(matcher.group(1)), canonical);
            }
        }
        return map;
    }

    /**
     * Collects known charsets in document order, with duplicates kept; fixRTF uses only whether
     * the list is empty and its first entry.
     */
    private static List<String> getCanonicalList(final String content) {
        final List<String> list = new ArrayList<String>();
        final Pattern pattern = Pattern.compile("\\\\(fcharset\\d+)");
        final Matcher matcher = pattern.matcher(content);
        final StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            final String canonical = FCHARSET_TO_CANONICAL.getCanonical(matcher.group(1));
            if (canonical != null) {
                list.add(canonical);
            }
        }
        return list;
    }

}
