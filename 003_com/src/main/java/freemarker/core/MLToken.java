/*
 * A lexer token. kind is one of the int constants, image is the exact source text, value is the
 * decoded text of a string literal, and the begin and end fields give its line and column span. is
 * matches operators and keywords by image, keywords being IDENTIFIER tokens, so a STRING token
 * never matches, whatever its text. toString gives the quoted image, or "end of input" at EOF.
 */
package freemarker.core;

/**
 * A token of MQL or of a TGL expression.
 */
class MLToken {

    static final int EOF = 0;
    static final int IDENTIFIER = 1;
    static final int INTEGER = 2;
    static final int DECIMAL = 3;
    static final int STRING = 4;
    static final int OPERATOR = 5;

    final int kind;
    final String image;
    /** the value of a string literal, escapes resolved */
    final String value;
    final int beginLine;
    final int beginColumn;
    final int endLine;
    final int endColumn;

    MLToken(int kind, String image, String value, int beginLine, int beginColumn, int endLine, int endColumn) {
        this.kind = kind;
        this.image = image;
        this.value = value;
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
        this.endLine = endLine;
        this.endColumn = endColumn;
    }

    boolean is(String operatorOrKeyword) {
        return (kind == OPERATOR || kind == IDENTIFIER) && image.equals(operatorOrKeyword);
    }

    @Override
    public String toString() {
        return kind == EOF ? "end of input" : "\"" + image + "\"";
    }
}
