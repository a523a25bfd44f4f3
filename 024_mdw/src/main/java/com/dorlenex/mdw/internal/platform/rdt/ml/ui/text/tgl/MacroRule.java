/*
 * Matches a "[@" macro call; TGLTools checks the opening and reads through to the macro end.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.Token;

public class MacroRule extends PatternRule implements DirectiveSyntaxConstants
{
    public MacroRule(IToken token) {
        super(START_MACRO_STRING, END_MACRO_STRING, token, (char) 0, false);
    }

    @Override
    protected IToken doEvaluate(ICharacterScanner scanner, boolean resume) {
        // On resume, only the end is read; otherwise a start that is not a macro returns
        // Token.UNDEFINED so that the following rules get their turn.
        if (!resume && !TGLTools.readMacroStart(scanner)) {
            return Token.UNDEFINED;
        }

        TGLTools.readMacroEnd(scanner);
        return fToken;
    }
}
