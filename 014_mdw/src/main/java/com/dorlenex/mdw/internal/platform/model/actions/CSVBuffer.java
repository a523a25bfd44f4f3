/*
 * Accumulates CSV text cell by cell. append writes a delimiter before every cell except the first
 * of a row, and newLine ends the row with the platform line separator.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

/**
 * Utility class to produce a CSV representation of a table.
 */
class CSVBuffer {

    private static final String LF = System.getProperty("line.separator");

    private final StringBuffer buffer;
    private final char delimiter;
    private boolean isNewLine;

    CSVBuffer(char delimiter) {
        this.delimiter = delimiter;
        this.buffer = new StringBuffer();
        this.isNewLine = true;
    }

    /**
     * Example with a comma delimiter: appending a and then b,"c" yields a,"b,""c""" because the
     * second cell contains both the delimiter and a quote.
     */
    public void append(String text) {
        if (!isNewLine) {
            buffer.append(delimiter);
        } else {
            isNewLine = false;
        }

        // The delimiter is already written at this point, so an empty cell still keeps later
        // columns in place.
        if (text.length() == 0) {
            // empty string, nothing to output
            return;
        }

        // surrounding quotes are required if there's a possible ambiguity with the parsing of the file
        char[] array = text.toCharArray();
        boolean surroundQuotes = isSurroundQuotesRequired(array);
        if (surroundQuotes) {
            buffer.append('"');
        }

        if (text.indexOf('"') >= 0) {
            // quotes must be doubled
            for (char c : array) {
                if (c == '"') {
                    buffer.append('"');
                }
                buffer.append(c);
            }
        } else {
            buffer.append(array);
        }

        if (surroundQuotes) {
            buffer.append('"');
        }

    }

    private boolean isSurroundQuotesRequired(char[] array) {
        if (array.length == 0) {
            return false;
        }
        // Leading or trailing spaces also force quotes, so the spaces sit inside the quoted value.
        if ((array[0] == ' ') || (array[array.length - 1] == ' ')) {
            return true;
        }
        for (char c : array) {
            if ((c == delimiter) || (c == '"') || (c == '\n') || (c == '\r')) {
                return true;
            }
        }
        return false;
    }

    public void newLine() {
        buffer.append(LF);
        isNewLine = true;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
