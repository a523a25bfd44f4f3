/*
 * An Error, not an Exception, carrying a message and the line and column where tokenizing failed,
 * so the caller can point at that position.
 */
package freemarker.core;

/**
 * A character sequence that no token of the language matches.
 */
public class TokenMgrError extends Error {

    private static final long serialVersionUID = 1L;

    private final int errorLine;
    private final int errorColumn;

    public TokenMgrError(String message, int errorLine, int errorColumn) {
        super(message);
        this.errorLine = errorLine;
        this.errorColumn = errorColumn;
    }

    public int getErrorLine() {
        return errorLine;
    }

    public int getErrorColumn() {
        return errorColumn;
    }
}
