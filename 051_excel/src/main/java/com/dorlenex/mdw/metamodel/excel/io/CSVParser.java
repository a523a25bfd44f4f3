package com.dorlenex.mdw.metamodel.excel.io;

import com.dorlenex.mdw.core.util.io.XMLDefaultHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Parses CSV files, while managing escaped fields.
 *
 */
class CSVParser {

    /**
     * The state returns to STATE_NEW_CELL after every completed cell.
     */
    private static final int STATE_NEW_CELL = 0;
    private static final int STATE_IN_CELL_BASIC = 1;
    private static final int STATE_IN_CELL_SURROUNDED = 2;

    private int state = STATE_NEW_CELL;
    private StringBuffer buffer = new StringBuffer();
    private XMLDefaultHandler xmlHandler;

    /**
     * Streams characters through a three-state machine and reports each cell and row end to the
     * handler. A \r is dropped everywhere, including inside quoted values, so \r\n and \n both end
     * a row.
     */
    void parse(Reader reader, CSVHandler handler, char separator) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(reader);
        int c;
        int previousCharacter = 0;
        while ((c = bufferedReader.read()) != -1) {
            // Ignore return character as it is expected to be followed by LF.
            if (c == '\r') {
                previousCharacter = c;
                continue;
            }
            if (state == STATE_NEW_CELL) {
                // new cell
                if (c == '"') {
                    // escaped cell
                    state = STATE_IN_CELL_SURROUNDED;
                } else if (c == '\n') {
                    // end of row (the last cell is empty)
                    cellCompleted(handler);
                    handler.rowCompleted();
                } else if (c == separator) {
                    // end of empty cell
                    cellCompleted(handler);
                } else {
                    // simple cell
                    state = STATE_IN_CELL_BASIC;
                    buffer.append((char) c);
                }
            } else if (state == STATE_IN_CELL_BASIC) {
                // in simple cell context
                if (c == separator) {
                    // end of current cell
                    cellCompleted(handler);
                } else if (c == '\n') {
                    // end of current row
                    cellCompleted(handler);
                    handler.rowCompleted();
                } else {
                    // other character
                    buffer.append((char) c);
                }
            } else if (state == STATE_IN_CELL_SURROUNDED) {
                // in escaped cell context, look for "
                if (c == '"') {
                    // in case a " is found, two possibilities:
                    // - the next character is another ", in this case one " remains in value
                    // - the next character is another character, in this case the cell is closed

                    // let's look ahead at the next character
                    c = bufferedReader.read();
                    if (c == '\r') {
                        // ignore return character;
                        c = bufferedReader.read();
                    }
                    // The character after a closing quote is consumed as the cell terminator. A
                    // newline or end of input also completes the row, so "a"\n gives cell a and a
                    // row end.
                    if (c == -1 || c == '\n') {
                        // end of row (escaped cell is closed)
                        cellCompleted(handler);
                        handler.rowCompleted();
                    } else if (c == '"') {
                        // two consecutive " => one should remain in the value
                        buffer.append((char) c);
                    } else {
                        // escaped cell is closed
                        cellCompleted(handler);
                    }
                } else {
                    // other character
                    buffer.append((char) c);
                }
            }
            previousCharacter = c;
        }
        // A trailing separator adds one last empty cell: a, yields a and "". A last line with no
        // newline gets its cell but no rowCompleted call.
        if ((previousCharacter == separator) || (buffer.length() != 0)) {
            // there is a last pending cell
            cellCompleted(handler);
        }
    }

    /**
     * Resetting both the buffer and the state makes the next character start a fresh cell.
     */
    private void cellCompleted(CSVHandler handler) {
        handler.cellCompleted(intern(buffer.toString()));
        this.buffer = new StringBuffer();
        this.state = STATE_NEW_CELL;
    }

    /**
     * Every cell value goes through intern on a single XMLDefaultHandler, created on first use and
     * kept for this parser.
     */
    private String intern(String value) {
        if (xmlHandler == null) {
            xmlHandler = new XMLDefaultHandler();
        }
        return xmlHandler.intern(value);
    }

}
