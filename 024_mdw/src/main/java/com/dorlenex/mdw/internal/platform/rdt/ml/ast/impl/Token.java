/*
 * Holds one scanned piece of template markup: its kind, text, line and document offset. Once its
 * group's closing character is trimmed, originalLength keeps the earlier length, and getLength and
 * getSourceRange prefer it over the shorter image.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;

class Token {
    static final int DEFAULT_KIND = 0;
    static final int STRING_KIND = 1;
    static final int DIRECTIVE_KIND = 2;
    static final int END_DIRECTIVE_KIND = 3;
    static final int INTERPOLATION_KIND = 4;
    static final int COMMENT_KIND = 5;

    int kind;
    String image;
    int beginLine;
    int offset;
    /**
     * -1 means the closing character was never trimmed, so the image length is used.
     */
    int originalLength = -1;

    Token(int kind, String image, int beginLine, int offset) {
        this.kind = kind;
        this.image = image;
        this.beginLine = beginLine;
        this.offset = offset;
    }

    SourceRange getSourceRange() {
        if (originalLength == -1) {
            return new SourceRange(beginLine, offset, image.length());
        } else {
            return new SourceRange(beginLine, offset, originalLength);
        }
    }

    public String toString() {
        return image;
    }

    int getLength() {
        if (originalLength == -1) {
            return image.length();
        } else {
            return originalLength;
        }
    }
}
