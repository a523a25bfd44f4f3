/*
 * Matches a "[/#" closing directive in the same way as DirectiveRule; the opening is checked by
 * TGLTools and the shared directive end is then read.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.Token;

public class EndDirectiveRule extends PatternRule implements DirectiveSyntaxConstants
{
    public EndDirectiveRule(IToken token) {
        super(START_END_DIRECTIVE_STRING, END_DIRECTIVE_STRING, token, (char) 0, false);
    }

    @Override
    protected IToken doEvaluate(ICharacterScanner scanner, boolean resume) {
        // On resume, the closer's opening was already read, so only the end is scanned; a failed
        // start check returns Token.UNDEFINED and lets the next rule try.
        if (!resume && !TGLTools.readEndDirectiveStart(scanner)) {
            return Token.UNDEFINED;
        }

        TGLTools.readDirectiveEnd(scanner);
        return fToken;
    }
}
