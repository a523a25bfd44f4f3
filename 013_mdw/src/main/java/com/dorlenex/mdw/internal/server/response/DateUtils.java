/*
 * Turns a Date into the timestamp text used in the server's response documents.
 */
package com.dorlenex.mdw.internal.server.response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the times written in documents as XML Schema dateTime values with their time zone
 * offset, e.g. 2026-12-15T01:30:00.000+01:00, to go with the xs:duration values written beside
 * them.
 */
final class DateUtils {

    /**
     * Uses the JVM default time zone. XXX writes the offset as +01:00, or as Z at offset zero, and
     * the English locale keeps the output independent of the default locale.
     */
    static String format(Date date) {
        // SimpleDateFormat is not thread-safe: one per call
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH).format(date); //$NON-NLS-1$
    }

    private DateUtils() {
    }

}
