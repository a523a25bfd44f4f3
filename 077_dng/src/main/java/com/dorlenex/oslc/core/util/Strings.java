/*
 * Emptiness checks that accept null, treating null and the empty string alike. Whitespace-only
 * text counts as non-empty, so requireNonEmpty lets " " through.
 */
package com.dorlenex.oslc.core.util;

/**
 * String helpers.
 */
public final class Strings {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean nonEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Returns the text, or throws an IllegalArgumentException with the message when it is null or
     * empty.
     */
    public static String requireNonEmpty(String text, String message) {
        if (isEmpty(text)) {
            throw new IllegalArgumentException(message);
        }
        return text;
    }

    private Strings() {
        // Utility class
    }
}
