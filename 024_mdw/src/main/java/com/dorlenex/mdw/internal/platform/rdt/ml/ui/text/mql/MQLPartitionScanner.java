package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql;

import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;

/**
 * Splits an MQL document into comments, strings and code (the default content type).
 */
public class MQLPartitionScanner extends RuleBasedPartitionScanner {

    /** The partitioning of MQL documents. */
    public static final String MQL_PARTITIONING = "__mdw_mql_partitioning";

    /**
     * Text between double or single quotes on one line, where a backslash escapes the closing
     * quote.
     */
    public static final String MQL_STRING = "__mdw_mql_string";

    /** A "//" comment. */
    public static final String MQL_COMMENT = "__mdw_mql_comment";

    /** A "/** ... *&#47;" comment. */
    public static final String MQL_JAVADOC_COMMENT = "__mdw_mql_javadoc_comment";

    /** A "/* ... *&#47;" comment. */
    public static final String MQL_MULTILINE_COMMENT = "__mdw_mql_multiline_comment";

    /**
     * The content types the rules can return; the default content type is not among them.
     */
    public static final String[] PARTITIONS = { MQL_STRING, MQL_COMMENT, MQL_JAVADOC_COMMENT, MQL_MULTILINE_COMMENT };

    /**
     * The line-comment rule is tried first, so a quote after "//" never opens a string. The
     * block-comment rules use no escape character, and a block comment left open runs to the end
     * of the document.
     */
    public MQLPartitionScanner() {
        Token string = new Token(MQL_STRING);
        Token comment = new Token(MQL_COMMENT);
        Token javadoc = new Token(MQL_JAVADOC_COMMENT);
        Token multiline = new Token(MQL_MULTILINE_COMMENT);
        // "/**/" is an empty multi-line comment, not the start of a javadoc comment.
        setPredicateRules(new IPredicateRule[] {
            new EndOfLineRule("//", comment),
            new SingleLineRule("\"", "\"", string, '\\'),
            new SingleLineRule("'", "'", string, '\\'),
            new EmptyCommentRule(multiline),
            new MultiLineRule("/**", "*/", javadoc, (char) 0, true),
            new MultiLineRule("/*", "*/", multiline, (char) 0, true) });
    }

    /**
     * Matches the empty comment "/**&#47;".
     */
    private static class EmptyCommentRule implements IPredicateRule {

        private static final String EMPTY_COMMENT = "/**/";

        private final IToken token;

        EmptyCommentRule(IToken token) {
            this.token = token;
        }

        public IToken getSuccessToken() {
            return token;
        }

        /**
         * The resume flag is ignored; matching always starts at the current position.
         */
        public IToken evaluate(ICharacterScanner scanner, boolean resume) {
            return evaluate(scanner);
        }

        public IToken evaluate(ICharacterScanner scanner) {
            for (int i = 0; i < EMPTY_COMMENT.length(); i++) {
                if (scanner.read() != EMPTY_COMMENT.charAt(i)) {
                    for (int j = 0; j <= i; j++) {
                        scanner.unread();
                    }
                    return Token.UNDEFINED;
                }
            }
            // All four characters matched, and the scanner is left just past them.
            return token;
        }
    }
}
