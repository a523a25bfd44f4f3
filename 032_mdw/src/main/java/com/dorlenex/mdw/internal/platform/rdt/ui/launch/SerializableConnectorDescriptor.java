/*
 * Turns a connector name, location and direction into one string, the prefix followed by
 * name|location|direction, and reads each field back. Strings in the old format have only two
 * fields, so getDirection returns null for them. The getters require a string for which
 * isConnectorDescriptor is true.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

class SerializableConnectorDescriptor {

    private static final String PREFIX = "mdw:model:"; //$NON-NLS-1$
    private static final int PREFIX_LENGTH = PREFIX.length();
    private static final char SEPARATOR = '|';
    private static final String SEPARATOR_REGEX = "\\" + SEPARATOR; //$NON-NLS-1$

    static boolean isConnectorDescriptor(String value) {
        if (value != null && value.startsWith(PREFIX)) {
            return true;
        }
        return false;
    }

    private static String[] split(String value) {
        // The limit -1 keeps trailing empty fields: a value whose rest is "xml||" splits into
        // "xml", "" and "" instead of just "xml".
        return value.substring(PREFIX_LENGTH).split(SEPARATOR_REGEX, -1);
    }

    static String getConnectorName(String value) {
        String[] values = split(value);
        return values[0];
    }

    static String getURI(String value) {
        String[] values = split(value);
        return values[1];
    }

    static String getDirection(String value) {
        // Direction: old format doesn't store it
        String[] values = split(value);
        if (values.length < 3) {
            return null;
        }
        return values[2];
    }

    /**
     * Null arguments become empty fields, but both separators are always written, so the result
     * always splits into three fields.
     */
    static String getSerializableValue(String connectorName, String filename, String direction) {
        StringBuffer value = new StringBuffer(PREFIX);
        if (connectorName != null) {
            value.append(connectorName);
        }
        value.append(SEPARATOR);
        if (filename != null) {
            value.append(filename);
        }
        value.append(SEPARATOR);
        if (direction != null) {
            value.append(direction);
        }
        return value.toString();
    }
}
