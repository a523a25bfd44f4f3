/*
 * Splits script output into a map from request id to value. Each record is
 * "<id>|<length>|<value>|", read field by field from one shared reader. Values are counted by
 * length, with control characters dropped and carriage returns counted specially. For example,
 * "3|5|hello|" gives {3=hello}.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

class RequestOutputParser {

    private final StringReader reader;
    
    RequestOutputParser(String output) {
        reader = new StringReader(output);
    }
    
    Map<Integer, String> parse() throws IOException {
        Map<Integer, String> result = new HashMap<>();
        // Stops at end of input or at any negative id. A repeated id keeps its last value, and a
        // non-numeric id throws NumberFormatException.
        for (int requestId = readIntValue(); requestId >= 0; requestId = readIntValue()) {
            String value = readAttributeValue();
            result.put(requestId, value);
        }
        return result;
    }
    
    private String readStringValue() throws IOException {
        int i = reader.read();
        // Null only when no characters remain. An empty field gives "", which parseInt then
        // rejects.
        if (i < 0) {
            return null;
        } else {
            StringBuilder buffer = new StringBuilder();
            while (i >= 0 && i != '|') { // read until '|' or EOF (should not happen if data is correctly formatted)
                buffer.append((char) i);
                i = reader.read();
            }
            return buffer.toString();
        }
    }
    
    private int readIntValue() throws IOException {
        String value = readStringValue();
        if (value == null) {
            return -1;
        } else {
            return Integer.parseInt(value);
        }
    }
    
    private String readAttributeValue() throws IOException {
        // A length of 0 or less skips the counting loop, so the value is just the text up to the
        // next '|'.
        int length = readIntValue();
        StringBuilder buffer = new StringBuilder();
        int c = 0;
        // The loop does not stop at '|', so a separator inside the counted length stays part of
        // the value.
        for (int i = 0; i < length; i++) {
            // Tracks the last raw character, including dropped ones, so a run of carriage returns
            // can be detected.
            int previous = c;
            c = reader.read();
            if (c == -1) {
                // end of output reached before the expected length: return what was read
                return buffer.toString();
            }
            switch ((char) c) {
                // These control characters are counted in the length but dropped. NUL, tab and
                // newline fall to the default branch and are kept.
                case  1 :
                case  2 :
                case  3 :
                case  4 :
                case  5 :
                case  6 :
                case  7 :
                case '\b':
                case 11 :
                case '\f':
                case 14 :
                case 15 :
                case 16 :
                case 17 :
                case 18 :
                case 19 :
                case 20 :
                case 21 :
                case 22 :
                case 23 :
                case 24 :
                case 25 :
                case 26 :
                case 27 :
                case 28 :
                case 29 :
                case 30 :
                case 31 : {
                    // control char, ignored
                    break;
                }
                case '\r': {
                    // not counted in the length, unless it follows another \r
                    if (c != previous) {
                        i--;
                    }
                    break;
                }
                default: {
                    buffer.append((char) c);
                }
            }
        }
        c = reader.read();
        // Any characters left before the separator are added, so a value longer than its stated
        // length is still read in full.
        while (c != '|') {
            // characters remaining before the separator are appended as is
            if (c == -1) {
                return buffer.toString();
            }
            buffer.append((char) c);
            c = reader.read();
        }
        return buffer.toString();
    }
    
}
