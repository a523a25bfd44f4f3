package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

/**
 * The instrumented code is written in UTF-8: when forced, its encoding pragma
 * (<code>pragma encoding, "..."</code>) names UTF-8, and one is added on the first line when the
 * source has none.
 */
class CodeInjectorPragma implements CodeInjectorPart {

    private static final String UTF8 = "\"UTF-8\""; //$NON-NLS-1$

    private final boolean forceOutputEncoding;

    CodeInjectorPragma(boolean forceOutputEncoding) {
        this.forceOutputEncoding = forceOutputEncoding;
    }

    @Override
    public void injectCode(ASTNode root) {
        // Nothing changes when the flag is off or when the AST has no tokens.
        if (!this.forceOutputEncoding || root.getFirstToken() == null) {
            return;
        }
        for (Token token = root.getFirstToken(); token != null; token = token.next()) {
            if (token.isIdentifier("pragma") && token.next() != null && token.next().isIdentifier("encoding")) { //$NON-NLS-1$ //$NON-NLS-2$
                Token value = token.next().next();
                while (value != null && !value.getImage().startsWith(CodeInjectorConstants.QUOTE)) {
                    value = value.next();
                }
                if (value != null) {
                    value.setImage(UTF8);
                }
                return;
            }
        }
        Token pragma = new Token(TokenConstants.KIND_IDENTIFIER, "pragma encoding, " + UTF8 + CodeInjectorConstants.SEMICOLON); //$NON-NLS-1$
        Token first = root.getFirstToken();
        pragma.insertBefore(first, 1);
        pragma.beginLine = pragma.endLine = 1;
        root.setFirstToken(pragma);
    }
}
