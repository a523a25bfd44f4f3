/*
 * Prints the token chain of an AST, starting at the root's first token and following next links,
 * so tokens linked in by the injector parts are written along with the source's own. A running
 * line counter decides whether newlines, a space or nothing goes before each token. It ends with a
 * final newline and a flush, leaving the writer open for its owner.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the tokens of an AST back to DXL text. Each token is written on its own line number, so
 * that the lines of the instrumented code match the lines of the source, which the breakpoints
 * refer to. Tokens of a line are separated by a space where the source had one, or where they
 * would otherwise merge.
 */
class DxlWriter {

    private static final String QUOTE = "\""; //$NON-NLS-1$

    private final Writer writer;

    DxlWriter(Writer writer) {
        this.writer = writer;
    }

    void write(ASTNode ast) throws IOException {
        Token token = ast.getFirstToken();
        int line = 1;
        Token previous = null;
        while (token != null) {
            // Tokens with an empty image are skipped and never become the previous token, so
            // needsSpace only ever sees non-empty images.
            if (token.getImage().length() != 0) {
                if (token.beginLine > line) {
                    while (line < token.beginLine) {
                        this.writer.write('\n');
                        line++;
                    }
                } else if (previous != null && needsSpace(previous, token)) {
                    this.writer.write(' ');
                }
                this.writer.write(token.getImage());
                // Newlines inside an image, as in a multi-line comment, advance the counter, so
                // later tokens do not get extra blank lines.
                line += count(token.getImage(), '\n');
                previous = token;
            }
            token = token.next();
        }
        this.writer.write('\n');
        this.writer.flush();
    }

    private static boolean needsSpace(Token previous, Token token) {
        if (QUOTE.equals(previous.getImage()) || QUOTE.equals(token.getImage())) {
            return false;
        }
        // A column gap shows that the source had a blank between the tokens: after a token ending
        // at column 5, one starting at column 7 gets a space.
        if (token.beginColumn > previous.endColumn + 1) {
            return true;
        }
        String before = previous.getImage();
        char last = before.charAt(before.length() - 1);
        char first = token.getImage().charAt(0);
        // Without a gap, a space is still needed between two identifier characters, so that, for
        // example, an image ending in a letter does not merge with a following name.
        return Character.isJavaIdentifierPart(last) && Character.isJavaIdentifierPart(first);
    }

    private static int count(String text, char c) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }
}
