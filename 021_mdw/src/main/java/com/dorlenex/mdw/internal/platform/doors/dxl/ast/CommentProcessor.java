/*
 * Collects the raw characters of a comment, appended one at a time by subclasses, and cleans them
 * only when the text is asked for.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

/**
 * A processor collecting the text of a comment.
 */
abstract class CommentProcessor extends CharacterProcessor {

    private final StringBuffer comment = new StringBuffer();

    CommentProcessor(CharacterProcessor parent) {
        super(parent);
    }

    void appendComment(char c) {
        this.comment.append(c);
    }

    /**
     * Returns the text of the comment: each line without its leading blanks and '*' decoration,
     * the whole without leading and trailing blank lines.
     */
    String getComment() {
        StringBuilder text = new StringBuilder();
        // The pattern accepts both "\n" and "\r\n" endings, and the -1 limit keeps empty lines, so
        // blank lines inside the comment stay.
        for (String line : this.comment.toString().split("\r?\n", -1)) { //$NON-NLS-1$
            String trimmed = line.trim();
            // Strips every leading star along with the blanks after it, so " ** text" becomes
            // "text".
            while (trimmed.startsWith("*")) { //$NON-NLS-1$
                trimmed = trimmed.substring(1).trim();
            }
            if (text.length() != 0) {
                text.append('\n');
            }
            text.append(trimmed);
        }
        return text.toString().trim();
    }
}
