package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Guesses the word around a caret offset, the opening mark just before it, and its 1-based line.
 * For "[#list" with offset 4 and no end guessing, start moves back to 2, the text is "li", and the
 * type is TYPE_DIRECTIVE_START.
 */
public class TGLTextGuesser implements DirectiveSyntaxConstants {

    // The type of region
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_DIRECTIVE_START = 1;
    public static final int TYPE_DIRECTIVE_END = 2;
    public static final int TYPE_POTENTIAL_DIRECTIVE_END = 3;
    public static final int TYPE_POTENTIAL_DIRECTIVE = 4;
    public static final int TYPE_INTERPOLATION = 5;

    // The type of region
    private int fType;
    // The text region
    private String fText;
    // The line number where the region is located
    private int fLine;

    /**
     * Constructor
     */
    public TGLTextGuesser() {
        fType = TYPE_INVALID;
        fText = "";
        // -1 means no line is known. The default constructor and a failed guess share these
        // values.
        fLine = -1;
    }

    /**
     * Constructor
     */
    public TGLTextGuesser(IDocument aDocument, int anOffset, boolean aGuessEnd) {
        // We have to find the beginning of the current directive
        // Find the beginning of the current word
        int start = anOffset;
        try {
            // Moves left over word characters. It stops at 0 or just after the first character
            // that isWordPart rejects.
            while (start >= 1 && isWordPart(aDocument.getChar(start - 1)) == true) {
                start--;
            }

            // The end may be possible to guess
            int end = anOffset;
            if (aGuessEnd == true) {
                // We have to find the end of the current word, if we are in the middle of the word
                int len = aDocument.getLength() - 1;
                while (end < len && isWordPart(aDocument.getChar(end)) == true) {
                    end++;
                }
            }

            // Directive
            fText = aDocument.get(start, end - start);

            // Line number
            fLine = aDocument.getLineOfOffset(start) + 1;

            // The type
            if (start >= 2) {
                char c1 = aDocument.getChar(start - 2);
                char c2 = aDocument.getChar(start - 1);
                if (c1 == '[' && c2 == '#') {
                    // The preceding stuff is the start of a key word or directive
                    fType = TYPE_DIRECTIVE_START;
                }
                else if (c1 == '$' && c2 == '{') {
                    // The preceding stuff is the start of an interpolation
                    fType = TYPE_INTERPOLATION;
                }

                // This chain can only fire when the '[#' and '${' tests above failed, because each
                // branch needs a different character at start - 1.
                if (c1 == '[' && c2 == '/') {
                    // The preceding stuff is the start of the end of a directive
                    fType = TYPE_POTENTIAL_DIRECTIVE_END;

                    if (start >= 3) {
                        c1 = aDocument.getChar(start - 3);
                        c2 = aDocument.getChar(start - 2);
                        char c3 = aDocument.getChar(start - 1);
                        if (c1 == '[' && c2 == '/' && c3 == '#') {
                            // The preceding stuff is the start of the end of a directive
                            fType = TYPE_DIRECTIVE_END;
                        }
                    }
                }
                else if (aDocument.getChar(start - 1) == '[') {
                    // The preceding stuff is the start of a key word or directive
                    fType = TYPE_POTENTIAL_DIRECTIVE;
                }
                else if (start >= 3) {
                    c1 = aDocument.getChar(start - 3);
                    c2 = aDocument.getChar(start - 2);
                    char c3 = aDocument.getChar(start - 1);
                    if (c1 == '[' && c2 == '/' && c3 == '#') {
                        // The preceding stuff is the start of the end of a directive
                        fType = TYPE_DIRECTIVE_END;
                    }
                }
            }
            else if (start >= 1) {
                char c1 = aDocument.getChar(start - 1);
                if (c1 == '[') {
                    // The preceding stuff is the start of a key word or directive
                    fType = TYPE_POTENTIAL_DIRECTIVE;
                }
            }
        }
        catch (BadLocationException e) {
            // Any bad offset resets every field, so callers see the same state as from the default
            // constructor.
            fType = TYPE_INVALID;
            fText = "";
            fLine = -1;
        }
    }

    public int getType() {
        return fType;
    }

    public String getText() {
        return fText;
    }

    public int getLine() {
        return fLine;
    }

    /**
     * Test if the character is alphanumeric and legal in a directive
     * 
     * @param aChar
     * @return
     */
    private static final boolean isWordPart(char aChar) {
        // Parentheses, commas and dots count as word parts, so call-like text such as "f(a,b)" is
        // taken as one word.
        if (Character.isLetterOrDigit(aChar) == true || aChar == '-' || aChar == '_' || aChar == '.'
                || aChar == '(' || aChar == ')' || aChar == ',') {
            return true;
        }
        return false;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	return (new StringBuilder()).append("type=").append(fType).append(", text=")//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    			.append(fText).append(", line=").append(fLine).toString(); //$NON-NLS-1$
    }

}
