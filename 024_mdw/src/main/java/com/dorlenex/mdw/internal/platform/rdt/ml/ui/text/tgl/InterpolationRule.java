/*
 * Matches a "${ ... }" interpolation, with TGLTools reading the opening and the closing brace
 * instead of PatternRule's sequence matching.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.Token;

public class InterpolationRule extends PatternRule
{
    public InterpolationRule(IToken token) {
        // These literals equal the interpolation constants of DirectiveSyntaxConstants, which this
        // class does not implement.
        super("${", "}", token, (char) 0, false);
    }

    @Override
    protected IToken doEvaluate(ICharacterScanner scanner, boolean resume) {
        if (!resume && !TGLTools.readInterpolationStart(scanner)) {
            return Token.UNDEFINED;
        }

        TGLTools.readInterpolationEnd(scanner);
        return fToken;
    }
}
