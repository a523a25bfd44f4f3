package com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls;

import java.text.MessageFormat;

/**
 * Formats the messages of {@link Messages}, whose arguments are written {0}, {1}...
 */
public final class MessageUtils {

    private MessageUtils() {
        // utility class
    }

    public static String format(String message, Object... arguments) {
        return MessageFormat.format(message, arguments);
    }
}
