/*
 * Turns a string into a list of MLToken values in one forward pass, and the list always ends with
 * an EOF token placed at the final position. tokenize alternates between skipBlanksAndComments and
 * nextToken. Every character is consumed through advance, so the line and column counters stay in
 * step with index. Lexical errors are thrown as TokenMgrError and carry the position where the
 * offending token or comment began.
 */
package freemarker.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits MQL source, or the expression text of a TGL directive, into tokens. Comments ("//" to the
 * end of the line and "/* ... *&#47;") are skipped. Lines and columns count from 1; a text that
 * starts inside a larger source gets its first line and column.
 */
class MLTokenizer {

    /**
     * Checked in order and the first match wins, so each two-character operator comes before its
     * one-character prefix: "+=" becomes one token. ">>" is not listed, so it splits into two ">"
     * tokens.
     */
    private static final String[] OPERATORS = {
        "::", "==", "!=", "<=", ">=", "&&", "||", "+=", "-=", "++", "--",
        "(", ")", "{", "}", "[", "]", ";", ",", ".", ":", "=", "<", ">", "+", "-", "*", "/", "%", "!", "@", "$", "?", "#",
    };

    private final String text;
    /**
     * Offset of the next unread character. line and column describe the same position and change
     * only through advance.
     */
    private int index;
    private int line;
    private int column;

    /**
     * firstLine and firstColumn are the position of text's first character, so tokens from an
     * embedded expression report positions in the enclosing source.
     */
    MLTokenizer(String text, int firstLine, int firstColumn) {
        this.text = text;
        this.line = firstLine;
        this.column = firstColumn;
    }

    List<MLToken> tokenize() {
        List<MLToken> tokens = new ArrayList<MLToken>();
        while (true) {
            skipBlanksAndComments();
            if (index >= text.length()) {
                tokens.add(new MLToken(MLToken.EOF, "", null, line, column, line, column));
                return tokens;
            }
            tokens.add(nextToken());
        }
    }

    /**
     * Returns '\0' past the end, so lookahead tests such as peek(1) == '/' need no bounds check.
     */
    private char peek(int offset) {
        int i = index + offset;
        return i < text.length() ? text.charAt(i) : '\0';
    }

    private void advance() {
        char c = text.charAt(index++);
        // A newline moves to column 1 of the next line; every other character, tabs included,
        // counts as one column.
        if (c == '\n') {
            line++;
            column = 1;
        } else {
            column++;
        }
    }

    private void skipBlanksAndComments() {
        while (index < text.length()) {
            char c = text.charAt(index);
            if (Character.isWhitespace(c)) {
                advance();
            } else if (c == '/' && peek(1) == '/') {
                // The newline itself is left in place and consumed as whitespace on the next turn
                // of the loop.
                while (index < text.length() && text.charAt(index) != '\n') {
                    advance();
                }
            } else if (c == '/' && peek(1) == '*') {
                // The opening position is kept so an unterminated comment is reported where it
                // started, not at the end of the text.
                int startLine = line;
                int startColumn = column;
                advance();
                advance();
                while (index < text.length() && !(text.charAt(index) == '*' && peek(1) == '/')) {
                    advance();
                }
                if (index >= text.length()) {
                    throw new TokenMgrError("Unterminated comment", startLine, startColumn);
                }
                advance();
                advance();
            } else {
                return;
            }
        }
    }

    private MLToken nextToken() {
        int beginLine = line;
        int beginColumn = column;
        int start = index;
        char c = text.charAt(index);
        // Keywords such as "if" or "rule" come out as IDENTIFIER tokens; the parser tells them
        // apart by image.
        if (Character.isJavaIdentifierStart(c)) {
            while (index < text.length() && Character.isJavaIdentifierPart(text.charAt(index))) {
                advance();
            }
            return token(MLToken.IDENTIFIER, start, null, beginLine, beginColumn);
        }
        if (Character.isDigit(c)) {
            boolean decimal = false;
            while (index < text.length() && Character.isDigit(text.charAt(index))) {
                advance();
            }
            // The dot joins the number only when a digit follows, so "1.5" is one DECIMAL token
            // while in "1.x" the dot is left as an operator.
            if (peek(0) == '.' && Character.isDigit(peek(1))) {
                decimal = true;
                advance();
                while (index < text.length() && Character.isDigit(text.charAt(index))) {
                    advance();
                }
            }
            // One suffix letter in either case is taken: "10L" stays INTEGER, while "3d" or "3f"
            // becomes DECIMAL even without a fraction.
            char suffix = Character.toLowerCase(peek(0));
            if (suffix == 'l' || suffix == 'd' || suffix == 'f') {
                decimal = decimal || suffix != 'l';
                advance();
            }
            return token(decimal ? MLToken.DECIMAL : MLToken.INTEGER, start, null, beginLine, beginColumn);
        }
        if (c == '"' || c == '\'') {
            char quote = c;
            StringBuilder value = new StringBuilder();
            advance();
            while (true) {
                // A string may not span lines; a raw newline or the end of text before the closing
                // quote is an error reported at the opening quote.
                if (index >= text.length() || text.charAt(index) == '\n') {
                    throw new TokenMgrError("Unterminated string literal", beginLine, beginColumn);
                }
                char ch = text.charAt(index);
                if (ch == quote) {
                    advance();
                    break;
                }
                if (ch == '\\') {
                    advance();
                    if (index >= text.length()) {
                        throw new TokenMgrError("Unterminated string literal", beginLine, beginColumn);
                    }
                    char escaped = text.charAt(index);
                    // An escape not listed keeps the escaped character itself, so \" gives a quote
                    // and \\ a backslash.
                    switch (escaped) {
                        case 'n': value.append('\n'); break;
                        case 't': value.append('\t'); break;
                        case 'r': value.append('\r'); break;
                        case 'b': value.append('\b'); break;
                        case 'f': value.append('\f'); break;
                        case 'u':
                            // The four characters after 'u' are parsed as a hexadecimal code unit.
                            // The loop advances onto the last of them, and the shared advance
                            // after the switch steps past it.
                            if (index + 4 >= text.length()) {
                                throw new TokenMgrError("Invalid unicode escape", line, column);
                            }
                            value.append((char) Integer.parseInt(text.substring(index + 1, index + 5), 16));
                            for (int i = 0; i < 4; i++) {
                                advance();
                            }
                            break;
                        default: value.append(escaped);
                    }
                    advance();
                } else {
                    value.append(ch);
                    advance();
                }
            }
            // The image is the raw slice including quotes and escapes, while value holds the
            // decoded text.
            return token(MLToken.STRING, start, value.toString(), beginLine, beginColumn);
        }
        for (String operator : OPERATORS) {
            if (text.startsWith(operator, index)) {
                for (int i = 0; i < operator.length(); i++) {
                    advance();
                }
                return token(MLToken.OPERATOR, start, null, beginLine, beginColumn);
            }
        }
        throw new TokenMgrError("Unexpected character '" + c + "'", beginLine, beginColumn);
    }

    private MLToken token(int kind, int start, String value, int beginLine, int beginColumn) {
        // the end position is the last character of the token
        int endColumn = column - 1;
        int endLine = line;
        if (endColumn < 1) {
            endColumn = 1;
        }
        return new MLToken(kind, text.substring(start, index), value, beginLine, beginColumn, endLine, endColumn);
    }
}
