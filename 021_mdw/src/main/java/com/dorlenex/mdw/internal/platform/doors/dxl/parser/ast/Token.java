package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Represents a typical "symbol" in the language, that is an atomic concept.
 */
public final class Token {
    /**
     * These positions are public and are moved by insertAfter, insertBefore and shiftNextTokens.
     */
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;

    private final int kind;
    private String image;
    /**
     * Tokens form a doubly linked chain. insertAfter, insertBefore and remove keep next and
     * previous consistent on both sides.
     */
    private Token next;
    private Token previous;

    public Token(int kind, String image) {
        this.kind = kind;
        this.image = image;
    }

    /**
     * Returns the image/string corresponding to the symbol, as it was in the script.
     */
    public String getImage() {
        return this.image;
    }

    /**
     * Sets the image/string of the token.
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the token kind.
     */
    public int getKind() {
        return this.kind;
    }

    /**
     * Returns the next token in the script.
     */
    public Token next() {
        return this.next;
    }

    /**
     * Returns the previous token in the script.
     */
    public Token previous() {
        return this.previous;
    }

    @Override
    public String toString() {
        return this.image;
    }

    /**
     * Tells whether the token image is the same as the one in argument.
     */
    public boolean isImage(String value) {
        // This throws a NullPointerException when the image is null.
        return this.image.equals(value);
    }

    /**
     * Tells whether the token is an identifier or not.
     */
    public boolean isIdentifier() {
        return kind == TokenConstants.KIND_IDENTIFIER;
    }

    /**
     * Tells whether the token is an identifier or not.
     */
    public boolean isIdentifier(String value) {
        return isIdentifier() && isImage(value);
    }

    /**
     * Tells whether the token is a operator or not.
     */
    public boolean isOperator() {
        return kind == TokenConstants.KIND_OPERATOR;
    }

    /**
     * Tells whether the token is a operator or not.
     *
     * @param operator the operator to check
     */
    public boolean isOperator(char operator) {
        // The length check avoids an exception on an empty image. Only the first character is
        // compared, so an image "+=" matches '+'.
        return isOperator() && image.length() != 0 && image.charAt(0) == operator;
    }

    /**
     * Inserts this token after another one.<br>
     * No beginning/end column are set if shiftCount is negative.
     */
    public void insertAfter(Token token, int shiftCount) {
        if (token == null) {
            return;
        }
        // The anchor's old successor must be taken before token.next is overwritten, otherwise the
        // rest of the chain is lost.
        this.next = token.next;
        if (this.next != null) {
            this.next.previous = this;
        }
        token.next = this;
        this.previous = token;

        if (shiftCount >= 0) {
            // The new token is placed on the anchor's end line. With a negative shiftCount its
            // positions are left unchanged.
            this.beginLine = token.endLine;
            this.endLine = this.beginLine;
            this.beginColumn = token.endColumn + shiftCount;
            this.endColumn = this.beginColumn + this.getImage().length();
        }

        if (shiftCount >= 0) {
            // Tokens after the new one on the same line move right by the new image length plus
            // shiftCount.
            shiftNextTokens(this.next(), this.getImage().length() + shiftCount);
        }
    }

    /**
     * Inserts this token before another one.<br>
     * The following tokens on the same line are not shifted if shiftCount is negative.
     */
    public void insertBefore(Token token, int shiftCount) {
        if (token == null) {
            return;
        }
        this.previous = token.previous;
        if (this.previous != null) {
            this.previous.next = this;
        }
        token.previous = this;
        this.next = token;

        // The new token always takes over the anchor's position, even when shiftCount is negative;
        // only the shifting is skipped.
        this.beginLine = token.beginLine;
        this.beginColumn = token.beginColumn;
        this.endLine = this.beginLine;
        this.endColumn = this.beginColumn + this.image.length();

        if (shiftCount >= 0) {
            // The anchor and the tokens after it on its line move right by the new image length
            // plus shiftCount.
            shiftNextTokens(token, this.getImage().length() + shiftCount);
        }
    }

    /**
     * Helper method to shift the end\begin columns of the tokens following a modified token
     * on the same line.
     *
     * @param firstToken the token to start with
     * @param shiftCount if >= 0, the number of character shifting (+) or negative for no changes
     */
    private static void shiftNextTokens(Token firstToken, int shiftCount) {
        if (shiftCount < 0) {
            return;
        }
        if (firstToken == null) {
            return;
        }
        // Only tokens on the first token's end line move. The walk stops at the first token on
        // another line.
        final int line = firstToken.endLine;
        Token token = firstToken;
        while (token != null && token.endLine == line) {
            token.beginColumn += shiftCount;
            token.endColumn += shiftCount;
            token = token.next();
        }
    }

    /**
     * Unlinks this token from the token chain.
     */
    public void remove() {
        if (this.previous != null) {
            this.previous.next = this.next;
        }
        if (this.next != null) {
            this.next.previous = this.previous;
        }
        // The neighbours are joined directly, and this token's own links are cleared so it no
        // longer reaches the chain.
        this.next = null;
        this.previous = null;
    }

    /**
     * Tells whether the expression continues on the next line after this token.
     */
    public boolean isEatingNextLine() {
        // The last token never continues onto a next line.
        if (this.next == null) {
            return false;
        }
        // The question only arises across a line break, so a next token on the same line gives
        // false.
        if (this.next.beginLine == this.endLine) {
            return false;
        }

        if (this.getKind() == TokenConstants.KIND_COMMENT) {
            return isEatingNextLineComment();
        }
        // A trailing binary operator, "and" or "or" leaves the expression unfinished. A '+' or '-'
        // right after the same operator token does not count. A '>' on an include line closes an
        // angled path, so it does not count either.
        if (   this.isOperator(',')
            || this.isOperator('?')
            || this.isOperator(':')
            || this.isOperator('=')
            || this.isOperator('(')
            || (this.isOperator('+') && !isPreviousOperator('+'))
            || this.isOperator('*')
            || this.isOperator('[')
            || this.isOperator('&')
            || (this.isOperator('-') && !isPreviousOperator('-'))
            || this.isOperator('!')
            || this.isOperator('~')
            || this.isOperator('/')
            || this.isOperator('%')
            || this.isOperator('<')
            || this.isOperator('=')
            || this.isOperator('^')
            || this.isOperator('|')
            || this.isOperator('.')
            || this.isOperator('\\')
            || this.isIdentifier("and")
            || this.isIdentifier("or")
            || (this.isOperator('>') && !isInInclude())) {
            return true;
        }
        return false;
    }
    
    private boolean isEatingNextLineComment() {
        if (this.next == null) {
            return false;
        }
        // A comment continues the expression only when the next token starts on the very next
        // line.
        if (this.next.beginLine != this.endLine + 1) {
            return false;
        }
        // A comment with nothing before it, or sharing its line with the previous token, counts as
        // continuing. Otherwise it takes the answer of the token before it.
        if (this.previous == null) {
            return true;
        }
        if (this.previous.endLine == this.beginLine) {
            return true;
        }
        return this.previous.isEatingNextLine();
    }

    private boolean isPreviousOperator(char operator) {
        return this.previous != null && this.previous.isOperator(operator);
    }

    private boolean isInInclude() {
        // This walks back to the first token on this token's line. The line is an include when it
        // starts with '#' followed by the identifier "include".
        int line = this.beginLine;
        Token first = this;
        Token token = this;
        while (token != null && token.beginLine == line) {
            first = token;
            token = token.previous();
        }

        return first.isOperator('#') && first.next != null && first.next.isIdentifier("include");
    }
}
