/*
 * Holds one diagnostic from the compiler: a type code, a message, and a position given as a line
 * and a character range.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

class Problem {
    /**
     * A type other than these two makes both isError and isWarning false.
     */
    static final int ERROR = 0;
    static final int WARNING = 1;

    private final int type;
    private final String message;
    /**
     * MarkerManager treats a line of 0 or less as no position and a negative charStart as no
     * range.
     */
    private final int line;
    private final int charStart;
    private final int charEnd;

    Problem(int type, String message, int line, int charStart, int charEnd) {
        this.type = type;
        this.message = message;
        this.line = line;
        this.charStart = charStart;
        this.charEnd = charEnd;
    }

    String getMessage() {
        return message;
    }

    int getLine() {
        return line;
    }

    boolean isError() {
        if (type == ERROR) {
            return true;
        }
        return false;
    }

    boolean isWarning() {
        if (type == WARNING) {
            return true;
        }
        return false;
    }

    int getCharStart() {
        return charStart;
    }

    int getCharEnd() {
        return charEnd;
    }

}
