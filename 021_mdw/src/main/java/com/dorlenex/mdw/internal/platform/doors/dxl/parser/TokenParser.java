/*
 * Tokenizes a character source into a linked chain of Token objects, each stamped with its begin
 * and end line and column. read and consume keep currentLine and currentColumn in step with the
 * base parser. resetToken snapshots that position as the begin of the next token, and addToken
 * links each new token after previousToken. After parse, two passes rewrite the chain: "elseif" is
 * split into "else" and "if", then comment tokens not followed by code on the next line are
 * removed.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.CharacterSource;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.StringInternBuffer;

import org.eclipse.core.runtime.CoreException;

class TokenParser extends AbstractTokenParser {
    
    private Token firstToken;
    private int beginLine;
    private int beginColumn;
    private int currentLine;
    private int currentColumn;
    private Token previousToken;
    
    TokenParser(CharacterSource source) {
        super(source);
        this.currentLine = 1;
        this.currentColumn = 0;
    }
    
    @Override
    protected int read() throws CoreException {
        int c = super.read();
        // A newline moves to the next line and restarts the column at 0; any other value read
        // advances the column by one.
        if (c == '\n') {
            this.currentLine++;
            this.currentColumn = 0;
        } else {
            this.currentColumn++;
        }
        return c;
    }
    
    @Override
    protected boolean consume(char c) throws CoreException {
        boolean result = super.consume(c);
        // The column moves only when the base accepted the character, so a failed match leaves the
        // position unchanged.
        if (result) {
            this.currentColumn++;
        }
        return result;
    }
    
    Token getFirstToken() {
        return firstToken;
    }
    
    @Override
    protected void resetToken() {
        super.resetToken();
        this.beginLine = this.currentLine;
        this.beginColumn = this.currentColumn;
    }
    
    @Override
    protected void addToken(int kind, StringInternBuffer buffer) {
        addToken(kind, buffer.toString());
    }
    
    @Override
    protected void addToken(int kind, String image) {
        Token token = new Token(kind, image);
        token.beginLine = this.beginLine;
        token.beginColumn = this.beginColumn;
        // Only images starting with '"' are checked for line breaks, so every other token is
        // treated as single-line.
        int lineCount = getLineCount(image);
        token.endLine = this.beginLine + lineCount;
        if (lineCount == 0) {
            // The end is inclusive: "abc" beginning at column 5 ends at column 7.
            token.endColumn = this.beginColumn + image.length() - 1;
        } else {
            // After a newline the end column is the length of the last line plus one. For the
            // seven characters '"', 'a', 'b', newline, 'c', 'd', '"', the last line has 3
            // characters, giving 4.
            token.endColumn = getLastLineLength(image) + 1;
        }
        // previousToken is the tail of the chain; it is null for the first token, which is also
        // kept as firstToken.
        token.insertAfter(this.previousToken, -1);
        this.previousToken = token;
        if (this.firstToken == null) {
            this.firstToken = token;
        }
    }
    
    private int getLineCount(String image) {
        if (image.length() == 0) {
            return 0;
        }
        if (image.charAt(0) != '"') {
            return 0;
        }
        int count = 0;
        int length = image.length();
        for (int i = 0; i < length; i++) {
            if (image.charAt(i) == '\n') {
                count++;
            }
        }
        return count;
    }
    
    private int getLastLineLength(String image) {
        int index = image.lastIndexOf('\n');
        if (index >= 0) {
            return image.length() - index - 1;
        }
        return image.length();
    }
    
    // ---------------------------------
    // CLEANUP
    // ---------------------------------
    
    @Override
    public void parse() throws CoreException {
        super.parse();
        cleanupAST();
    }
    
    private void cleanupAST() {
        replaceElseIf();
        removeUnusedEmptyComments();
    }
    
    /**
     * Replaces "elseif" by "else if"
     */
    private void replaceElseIf() {
        Token token = this.firstToken;
        while (token != null) {
            if (token.isImage("elseif")) {
                token.setImage("else");
                // The token now reads "else", so its end column is pulled back by the two
                // characters of "if". The inserted "if" token gets no positions here.
                token.endColumn -= "if".length();
                Token ifToken = new Token(TokenConstants.KIND_IDENTIFIER, "if");
                ifToken.insertAfter(token, 1);
                // Continuing from the inserted token keeps the loop from examining it again.
                token = ifToken;
            }
            token = token.next();
        }
    }
    
    /**
     * Remove comments that are not attached to any content, i.e. comments followed by blank lines (included comment at end of file).
     */
    private void removeUnusedEmptyComments() {
        Token token = this.firstToken;
        while (token != null) {
            if (isEmptyUnusedComment(token)) {
                // Removing the head must move firstToken forward, or the chain would start at a
                // removed token.
                if (token == this.firstToken) {
                    this.firstToken = token.next();
                }
                token.remove();
            }
            token = token.next();
        }
    }
    
    /**
     * A KIND_COMMENT token is kept only when a non-KIND_COMMENT token begins exactly on the line
     * after it ends. A following token on its own end line makes it removable too. In a run of
     * KIND_COMMENT tokens, all but the last are removed.
     */
    private boolean isEmptyUnusedComment(Token token) {
        if (token.getKind() == TokenConstants.KIND_COMMENT) {
            if (token.next() == null) {
                return true; // comment at end of file
            }
            if (token.next().getKind() == TokenConstants.KIND_COMMENT) {
                return true; // followed by blank lines
            }
            if (token.next().beginLine != token.endLine + 1) {
                return true; // followed by blank lines
            }
        }
        return false;
    }
}
