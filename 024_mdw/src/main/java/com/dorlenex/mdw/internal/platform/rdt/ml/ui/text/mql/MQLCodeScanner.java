/*
 * Colours MQL source for an editor. The constructor fetches tokens from an MQLTokenManager and
 * builds an ordered rule list: line comments, quoted strings, whitespace, and then a word rule fed
 * by three static word tables. It hands that list to the inherited scanner, which tries the rules
 * in that order at each position. Words found in no table, and characters that no rule claims,
 * fall back to the text token. The tables are read only in the constructor, so a change to them
 * affects only scanners built afterwards.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.MQLKeywords;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.rules.BufferedRuleBasedScanner;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWhitespaceDetector;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;

/**
 * A simple rule based scanner that detects MQL keywords.
 */
public class MQLCodeScanner extends BufferedRuleBasedScanner
{ // Keywords
    /**
     * The tags come from MQLKeywords, so the highlighted words follow whatever text that type
     * holds; each one is mapped to the keyword token, which MQLTokenManager renders bold.
     */
    private static String[] fgKeywords = { MQLKeywords.PACKAGE.getTag(), MQLKeywords.RULESET.getTag(), MQLKeywords.ASSERT.getTag(), MQLKeywords.BREAK.getTag(), MQLKeywords.DO.getTag(), MQLKeywords.ELSE.getTag(),
            MQLKeywords.FOREACH.getTag(), MQLKeywords.WHILE.getTag(), MQLKeywords.IF.getTag(), MQLKeywords.INSTANCEOF.getTag(), MQLKeywords.PRIVATE.getTag(), MQLKeywords.PROTECTED.getTag(), MQLKeywords.PUBLIC.getTag(),
            MQLKeywords.ENTRY.getTag(), MQLKeywords.RETURN.getTag(), MQLKeywords.STOP.getTag(), MQLKeywords.RULE.getTag(), MQLKeywords.SCRIPT.getTag(), MQLKeywords.METATYPE.getTag(), MQLKeywords.IMPORT.getTag(),
            MQLKeywords.VAR.getTag(), MQLKeywords.ATTEMPT.getTag(), MQLKeywords.RECOVER.getTag(), MQLKeywords.IN_DIRECTION.getTag(), MQLKeywords.OUT_DIRECTON.getTag(), MQLKeywords.INOUT_DIRECTION.getTag(),
            MQLKeywords.SELF.getTag(), MQLKeywords.CONTEXT.getTag() }; // Types
    /**
     * The word rule matches these names case-sensitively, so "int" is highlighted while "Int"
     * falls through to the text token.
     */
    private static String[] fgTypes = { "void", "boolean", "char", "byte", "short", "int", "long", "float", "double" }; // Constants
    /**
     * These are the true, false and null tags; the constructor registers them with the same token
     * as the primitive type names.
     */
    private static String[] fgConstants = { MQLKeywords.FALSE.getTag(), MQLKeywords.NULL.getTag(), MQLKeywords.TRUE.getTag() };

    /**
     * Follows Java identifier rules, so "_count1" or "$x" is read as one word, and a keyword
     * joined to other letters, such as "iffy", is not matched as "if".
     */
    private static class WordDetector implements IWordDetector
    {
        @Override
        public boolean isWordPart(char character)
        {
            return Character.isJavaIdentifierPart(character);
        }

        @Override
        public boolean isWordStart(char character)
        {
            return Character.isJavaIdentifierStart(character);
        }
    }
    
    
    /**
     * Every character that Character.isWhitespace accepts, line breaks included, joins one run, so
     * the whitespace rule consumes blanks before the word rule sees them.
     */
    public static class WhitespaceDetector implements IWhitespaceDetector
    {
        @Override
        public boolean isWhitespace(char c)
        {
            return Character.isWhitespace(c);
        }
    }

    /**
     * Creates an MQL code scanner
     */
    public MQLCodeScanner(MQLTokenManager mgr)
    {
        // Each getter builds a new Token holding the preference colour read at the moment of the
        // call.
        IToken keyword = mgr.getKeywordToken();
        IToken type = mgr.getKeywordToken();
        IToken string = mgr.getStringToken();
        IToken comment = mgr.getCommentToken();
        IToken text = mgr.getTextToken();

        List<IRule> rules = new ArrayList<IRule>();

        // Add rule to handle comments and strings
        rules.add(new EndOfLineRule("//", comment));
        // The "//" rule above runs first, so a quote inside a comment stays in the comment.
        // Backslash is the escape here, so in "a\"b" the inner quote does not close the string and
        // all six characters form one string token.
        rules.add(new SingleLineRule("\"", "\"", string, '\\'));
        rules.add(new SingleLineRule("'", "'", string, '\\'));
        // The whitespace token comes from WhitespaceRule itself rather than from the token
        // manager.
        rules.add(new WhitespaceRule(new WhitespaceDetector()));

        // Identifiers found in no table get the text token as this rule's default, so each
        // identifier is returned whole rather than character by character.
        WordRule wordRule = new WordRule(new WordDetector(), text);
        // Add word rule for keywords, types, and constants.
        for (String fgKeyword : fgKeywords) {
            wordRule.addWord(fgKeyword, keyword);
        }
        for (String fgType : fgTypes) {
            wordRule.addWord(fgType, type);
        }
        // Constants share the type token rather than the keyword token.
        for (String fgConstant : fgConstants) {
            wordRule.addWord(fgConstant, type);
        }
        rules.add(wordRule);

        IRule[] result = new IRule[rules.size()];
        rules.toArray(result);
        // setRules takes an array, so the list is copied; the order in which rules were added is
        // the order in which they are tried.
        setRules(result);

        // Characters that no rule claims, such as "(" or "+", come back as text.
        setDefaultReturnToken(text);
    }
}
