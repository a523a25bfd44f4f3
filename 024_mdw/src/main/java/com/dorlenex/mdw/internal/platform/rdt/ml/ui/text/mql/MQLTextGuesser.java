package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Extracts the word around an offset of an MQL document and guesses its kind from the character preceding it.
 */
public class MQLTextGuesser
{
    /**
     * A word stays TYPE_INVALID when it starts the document or follows any character other than
     * '.', '@' or whitespace.
     */
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_RULE = 2; // begin with at - @
    public static final int TYPE_VARIABLE = 3; // prefix by a spaces...
    // So, this guesser should search for a word. First to the left and then, if asked,
    // to the right.
    private int fType;
    private String fText;
    private int fLine;

    public MQLTextGuesser()
    {
        this.fType = TYPE_INVALID;
        this.fText = "";
        this.fLine = -1;
    }

    /**
     * @param aDocument
     * @param anOffset
     * @param aGuessEnd whether the word is also searched to the right of the offset
     */
    public MQLTextGuesser(IDocument aDocument, int anOffset, boolean aGuessEnd)
    {
        // For example, in "a.foo bar" with offset 5, start walks back to 2, the text is "foo", and
        // the '.' before it gives TYPE_DOT.
        int start = anOffset;

        try {
            while (start >= 1 && isWordPart(aDocument.getChar(start - 1))) {
                --start;
            }
            int end = anOffset;
            if (aGuessEnd) {
                // When aGuessEnd is false, the word ends at the offset itself, so only its left
                // part is returned.
                int len = aDocument.getLength() - 1;
                while (end < len && isWordPart(aDocument.getChar(end))) {
                    ++end;
                }
            }
            this.fText = aDocument.get(start, end - start);
            // getLine() is one-based, unlike IDocument line numbers.
            this.fLine = aDocument.getLineOfOffset(start) + 1;
            // The character before the word tells its kind
            if (start >= 1) {
                char c1 = aDocument.getChar(start - 1);
                if (c1 == '.') {
                    this.fType = TYPE_DOT;
                }
                if (c1 == '@') {
                    this.fType = TYPE_RULE;
                }
                if (Character.isWhitespace(c1)) {
                    this.fType = TYPE_VARIABLE;
                }
            }
        } catch (BadLocationException e) {
            // A bad offset resets every field to the values the no-argument constructor sets.
            this.fType = TYPE_INVALID;
            this.fText = "";
            this.fLine = -1;
        }
    }

    public int getType()
    {
        return this.fType;
    }

    public String getText()
    {
        return this.fText;
    }

    public int getLine()
    {
        return this.fLine;
    }

    /**
     * @param aChar
     * @return true if it is part of a word.
     */
    private static final boolean isWordPart(char aChar)
    {
        // Unlike in Java identifiers, '-' joins words here, so "a-b" is one word, while '$' ends a
        // word.
        return Character.isLetterOrDigit(aChar) || aChar == '-' || aChar == '_';
    }

    @Override
    public String toString()
    {
        return new StringBuilder().append("type=").append(this.fType).append(", text=").append(this.fText).append(", line=").append(this.fLine).toString();
    }
}
