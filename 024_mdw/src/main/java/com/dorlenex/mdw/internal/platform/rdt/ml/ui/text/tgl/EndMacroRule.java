/*
 * Matches a "[/@" closing macro; TGLTools checks the opening and then reads up to the macro end.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.Token;

public class EndMacroRule extends PatternRule implements DirectiveSyntaxConstants
{
    public EndMacroRule(IToken token) {
        super(START_END_MACRO_STRING, END_MACRO_STRING, token, (char) 0, false);
    }

    @Override
    protected IToken doEvaluate(ICharacterScanner scanner, boolean resume) {
        // On resume, only the end is read; otherwise a start that is not "[/@" returns
        // Token.UNDEFINED so that the scanner moves on to its next rule.
        if (!resume && !TGLTools.readEndMacroStart(scanner)) {
            return Token.UNDEFINED;
        }

        TGLTools.readMacroEnd(scanner);
        return fToken;
    }
}
