/*
 * Matches a "[#" directive for the partition scanner. The opening and the rest are read through
 * TGLTools rather than through PatternRule's own sequence matching; extending PatternRule lets the
 * rule serve as an IPredicateRule.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.Token;

public class DirectiveRule extends PatternRule implements DirectiveSyntaxConstants
{
   public DirectiveRule(IToken token) {
       // There is no escape character and no break at end of line; the matching itself happens in
       // doEvaluate.
       super(START_DIRECTIVE_STRING, END_DIRECTIVE_STRING, token, (char) 0, false);
   }

   @Override
   protected IToken doEvaluate(ICharacterScanner scanner, boolean resume) {
       // When resuming inside a partition, the opening has already been consumed, so only the end
       // is read. Otherwise a failed start check returns Token.UNDEFINED so that the scanner tries
       // its next rule.
       if (!resume && !TGLTools.readDirectiveStart(scanner)) {
           return Token.UNDEFINED;
       }

       TGLTools.readDirectiveEnd(scanner);
       return fToken;
   }
}
