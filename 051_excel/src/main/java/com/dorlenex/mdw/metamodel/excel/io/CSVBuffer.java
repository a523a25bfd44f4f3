/*
 * Builds delimited text in memory one field at a time. append puts the delimiter before every
 * field except the first on a line, wraps a field in double quotes when needed and doubles each
 * inner quote. newLine ends the row with the platform line separator.
 */
package com.dorlenex.mdw.metamodel.excel.io;

/**
 * Simple StringBuffer wrapper to easily build CSV file, that ensures fields are quoted and escaped where needed.
 *
 */
class CSVBuffer {

    private final static String LF = System.getProperty("line.separator");

    private final StringBuffer buffer;
    private final char delimiter;
    /**
     * True right after construction or newLine, so the next append writes no delimiter before its
     * field.
     */
    private boolean isNewLine;

    CSVBuffer(char delimiter) {
        this.delimiter = delimiter;
        this.buffer = new StringBuffer();
        this.isNewLine = true;
    }

    public void append(String text) {
        if (!isNewLine) {
            buffer.append(delimiter);
        } else {
            // skip separator for new line
            isNewLine = false;
        }
        // The delimiter is already written, so an empty field keeps its slot: appending "a", "",
        // "b" with ';' gives a;;b.
        if (text.length() == 0) {
            return;
        }
        char[] array = text.toCharArray();
        boolean surroundQuotes = isSurroundQuotesRequired(array);
        if (surroundQuotes) {
            buffer.append('"');
        }
        // With ';' the text say "hi" becomes "say ""hi""": the quote both triggers the surrounding
        // quotes and is doubled.
        if (text.indexOf('"') >= 0) {
            for (char element : array) {
                if (element == '"') {
                    buffer.append('"');
                }
                buffer.append(element);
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
        if (array[0] == ' ' || array[array.length - 1] == ' ') {
            return true;
        }

        for (char element : array) {
            if (element == delimiter) {
                return true;
            }
            if (element == '"') {
                return true;
            }
            if (element == '\n' || element == '\r') {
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
