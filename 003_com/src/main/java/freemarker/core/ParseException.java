/*
 * Carries a syntax error's message with its line and column. getLineNumber and getColumnNumber
 * return the same values as getErrorLine and getErrorColumn. Extending IOException lets it pass
 * through code that declares only IOException.
 */
package freemarker.core;

import java.io.IOException;

/**
 * A syntax error in a script or template, with the line and column where it was found.
 */
public class ParseException extends IOException {

    private static final long serialVersionUID = 1L;

    private final int errorLine;
    private final int errorColumn;

    public ParseException(String description, int errorLine, int errorColumn) {
        super(description);
        this.errorLine = errorLine;
        this.errorColumn = errorColumn;
    }

    public int getErrorLine() {
        return errorLine;
    }

    public int getErrorColumn() {
        return errorColumn;
    }

    public int getLineNumber() {
        return errorLine;
    }

    public int getColumnNumber() {
        return errorColumn;
    }
}
