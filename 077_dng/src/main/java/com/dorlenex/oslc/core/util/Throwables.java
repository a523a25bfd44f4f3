/*
 * Walks a throwable's chain of causes to its innermost one.
 */
package com.dorlenex.oslc.core.util;

/**
 * Throwable helpers.
 */
public final class Throwables {

    /**
     * Returns the innermost cause of the throwable, or the throwable itself when it has none.
     */
    public static Throwable getRootCause(Throwable throwable) {
        Throwable cause = throwable;
        // The walk stops at a throwable whose cause is itself; a null argument throws
        // NullPointerException.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    private Throwables() {
        // Utility class
    }
}
