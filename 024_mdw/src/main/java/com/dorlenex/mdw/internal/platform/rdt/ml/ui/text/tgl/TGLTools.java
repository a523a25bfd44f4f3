package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import org.eclipse.jface.text.rules.ICharacterScanner;

/**
 * Static readers over an ICharacterScanner. A "Start" reader either consumes its whole opener and
 * returns true, or unreads exactly what it read and returns false. An "End" reader consumes
 * through the closing mark or stops at -1 (EOF).
 */
public class TGLTools implements DirectiveSyntaxConstants {

    /**
     * Read the comment end characters
     * 
     * @param aScanner
     */
    public static void readCommentEnd(ICharacterScanner aScanner) {
        int c;

        while (true) {
            c = aScanner.read();

            // The '-' is pushed back so readSequence can match COMMENT_END_CHARS from its first
            // character. This trigger only works if that sequence begins with '-'.
            if (c == '-') {
                // Possible end tag
                aScanner.unread();
                if (readSequence(aScanner, COMMENT_END_CHARS) == true) {
                    break;
                }
                else {
                    // readSequence rewound to the '-'. Reading it again moves the loop forward by
                    // one character, so it cannot spin in place.
                    c = aScanner.read();
                }
            }
            if (c == -1) {
                break;
            }
        }
    }

    /**
     * Read the comment start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readCommentStart(ICharacterScanner aScanner) {
        return readSequence(aScanner, COMMENT_START_CHARS);
    }


    /**
     * Read the directive start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readDirectiveStart(ICharacterScanner aScanner) {
        // Accepts "[#", "[@", "[/#" and "[/@". On a mismatch it unreads one character for each one
        // read.
        int c = aScanner.read();
        if (c != '[') {
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '#' && c != '@' && c != '/') {
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        if (c == '/') {
            c = aScanner.read();
            if (c != '#' && c != '@') {
                aScanner.unread();
                aScanner.unread();
                aScanner.unread();
                return false;
            }
        }

        return true;
    }

    /**
     * Read the macro start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readMacroStart(ICharacterScanner aScanner) {
        // Accepts "[@" and "[/@" only.
        int c = aScanner.read();
        if (c != '[') {
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '@' && c != '/') {
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        if (c == '/') {
            c = aScanner.read();
            if (c != '@') {
                aScanner.unread();
                aScanner.unread();
                aScanner.unread();
                return false;
            }
        }

        return true;
    }

    /**
     * Read the end macro start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readEndMacroStart(ICharacterScanner aScanner) {
        // Accepts "[/@" only.
        int c = aScanner.read();
        if (c != '[') {
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '/') {
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '@') {
            aScanner.unread();
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        return true;
    }

    /**
     * Read the end directive start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readEndDirectiveStart(ICharacterScanner aScanner) {
        // Accepts "[/@" as well as "[/#".
        int c = aScanner.read();
        if (c != '[') {
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '/') {
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '#' && c != '@') {
            aScanner.unread();
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        return true;
    }

    /**
     * Read the directive characters
     * 
     * @param aScanner
     */
    public static void readDirectiveEnd(ICharacterScanner aScanner) {
        // Consumes up to a ']' that is at parenthesis depth 0 or below. Comments and quoted
        // strings are skipped whole, so a ']' inside them does not close the tag. In "f(x[0])]"
        // the first ']' is at depth 1, so the tag ends only at the last one.
        int c;
        int nrOfParentheses = 0;

        while (true) {
            c = aScanner.read();

            if (c == '[') {
                // Possible comment start tag
                aScanner.unread();
                if (readCommentStart(aScanner) == true) {
                    readCommentEnd(aScanner);
                }
                else {
                    // Re-reading returns the '[' itself, which matches no branch below, so
                    // scanning advances one character.
                    c = aScanner.read();
                }
            }
            else if (c == '"') {
                // Possible start of a double quoted string
                readQuoteEnd(aScanner);
            }
            else if (c == '(') {
                nrOfParentheses++;
            }
            else if (c == ')') {
                // Depth may go negative. The <= 0 test still lets ']' close the tag after an
                // unbalanced ')'.
                nrOfParentheses--;
            }
            else if (c == ']' && nrOfParentheses <= 0) {
                // End tag
                break;
            }
            if (c == -1) {
                break;
            }
        }
    }

    /**
     * Read the macro characters
     * 
     * @param aScanner
     */
    public static void readMacroEnd(ICharacterScanner aScanner) {
        // Same rules as readDirectiveEnd.
        int c;
        int nrOfParentheses = 0;

        while (true) {
            c = aScanner.read();

            if (c == '[') {
                // Possible comment start tag
                aScanner.unread();
                if (readCommentStart(aScanner) == true) {
                    readCommentEnd(aScanner);
                }
                else {
                    c = aScanner.read();
                }
            }
            else if (c == '"') {
                // Possible start of a double quoted string
                readQuoteEnd(aScanner);
            }
            else if (c == '(') {
                nrOfParentheses++;
            }
            else if (c == ')') {
                nrOfParentheses--;
            }
            else if (c == ']' && nrOfParentheses <= 0) {
                // End tag
                break;
            }
            if (c == -1) {
                break;
            }
        }
    }

    /**
     * Read the interpolation start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readInterpolationStart(ICharacterScanner aScanner) {
        // Accepts both "${" and "#{".
        int c = aScanner.read();
        if (c != '$' && c != '#') {
            aScanner.unread();
            return false;
        }

        c = aScanner.read();
        if (c != '{') {
            aScanner.unread();
            aScanner.unread();
            return false;
        }

        return true;
    }

    /**
     * Read the interpolation characters
     * 
     * @param aScanner
     */
    public static void readInterpolationEnd(ICharacterScanner aScanner) {
        // Ends at the first '}' outside strings and nested braces. A nested '{' is consumed
        // through its own '}' by readHashEnd, so "${ {"a":1} }" ends at the last brace.
        int c;

        while (true) {
            c = aScanner.read();

            if (c == '"') {
                // Possible start of a double quoted string
                readQuoteEnd(aScanner);
            }
            else if (c == '{') {
                // Possible start of a map
                readHashEnd(aScanner);
            }
            else if (c == '}') {
                // End tag
                break;
            }
            if (c == -1) {
                break;
            }
        }
    }

    /**
     * Read the hash start characters
     * 
     * @param aScanner
     * @return
     */
    public static boolean readHashStart(ICharacterScanner aScanner) {
        int c = aScanner.read();
        if (c != '{') {
            aScanner.unread();
            return false;
        }

        return true;
    }

    /**
     * Read the hash characters
     * 
     * @param aScanner
     */
    public static void readHashEnd(ICharacterScanner aScanner) {
        // Recurses once per nested '{', so stack depth grows with brace nesting.
        int c;

        while (true) {
            c = aScanner.read();

            if (c == '"') {
                // Possible start of a double quoted string
                readQuoteEnd(aScanner);
            }
            else if (c == '{') {
                // Possible start of a map
                readHashEnd(aScanner);
            }
            else if (c == '}') {
                // End tag
                break;
            }
            if (c == -1) {
                break;
            }
        }
    }

    /**
     * Read the double quote start character
     * 
     * @param aScanner
     * @return
     */
    public static boolean readQuoteStart(ICharacterScanner aScanner) {
        int c = aScanner.read();
        if (c != '"') {
            aScanner.unread();
            return false;
        }

        return true;
    }

    /**
     * Read the double quote characters
     * 
     * @param aScanner
     */
    public static void readQuoteEnd(ICharacterScanner aScanner) {
        // A backslash consumes the next character, so \" does not end the string. An unterminated
        // string runs to EOF.
        int c;

        while (true) {
            c = aScanner.read();

            if (c == '\\') {
                // Skip escaped characters
                aScanner.read();
            }
            else if (c == '"') {
                // End tag
                break;
            }
            if (c == -1) {
                break;
            }
        }
    }

    /**
     * Test if the chars are read in sequence
     * 
     * @param aScanner
     * @param somechars
     * @return
     */
    private static boolean readSequence(ICharacterScanner aScanner, char[] somechars) {
        // somechars must be non-empty, because the do-while indexes it before testing the length.
        int c;
        int aPos = 0;

        do {
            c = aScanner.read();

            // EOF (-1) never equals a char, so hitting the end fails the match.
            if (somechars[aPos] != c) {
                // Not equal

                // rewind everything read so far
                while (aPos-- >= 0) {
                    aScanner.unread();
                }

                return false;
            }

            aPos++;
        } while (aPos < somechars.length);

        return true;
    }

}
