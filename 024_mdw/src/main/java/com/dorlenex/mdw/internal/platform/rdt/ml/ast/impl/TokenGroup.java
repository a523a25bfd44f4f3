/*
 * Represents a directive or interpolation as the tokens of its opening markup, plus the groups
 * nested inside it when it opens a block. The token manager fills parent, nestedContent and
 * directiveEnd while building the tree; the getters then derive a source range and a display
 * string from the first and last tokens.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.ArrayList;
import java.util.List;

class TokenGroup {
    TokenGroup parent;
    Token[] tokens;
    List nestedContent;
    int level;
    Token directiveEnd;

    /**
     * toArray copies the list into a new array, so later changes to the list do not affect this
     * group.
     */
    TokenGroup(int level, List tokens) {
        this.level = level;
        this.tokens = (Token[]) tokens.toArray(new Token[tokens.size()]);
        nestedContent = new ArrayList(0);
    }

    TokenGroup(int level, Token token) {
        this.level = level;
        tokens = new Token[] { token };
        nestedContent = new ArrayList(0);
    }

    private int getBeginLine() {
        if (tokens != null && tokens.length > 0) {
            return tokens[0].beginLine;
        } else {
            return -1;
        }
    }

    private int getOffset() {
        if (tokens != null && tokens.length > 0) {
            return tokens[0].offset;
        } else {
            return -1;
        }
    }

    /**
     * Spans from the first token to the end of the last token, or to the end of directiveEnd once
     * a closing tag is set: first offset 10 and directiveEnd at offset 40 with length 6 give 36.
     * With no tokens each getter returns -1.
     */
    private int getLength() {
        if (tokens != null && tokens.length > 0) {
            if (directiveEnd == null) {
                return tokens[tokens.length - 1].offset - tokens[0].offset
                    + tokens[tokens.length - 1].getLength();
            } else {
                return directiveEnd.offset - tokens[0].offset
                    + directiveEnd.getLength();
            }
        } else {
            return -1;
        }
    }

    SourceRange getSourceRange() {
        return new SourceRange(getBeginLine(), getOffset(), getLength());
    }

    /**
     * Joins token images with single spaces, except that no space goes before a ";" token.
     */
    String getImage() {
        StringBuffer image = new StringBuffer("");
        for (int i = 0; i < tokens.length; i++) {
            image.append(tokens[i].image);
            if (i < tokens.length
                    && i < (tokens.length - 1)
                    && !";".equals(tokens[i + 1].image)
                    && !";".equals(tokens[i + 1].image)
                    && !";".equals(tokens[i + 1].image)
                    && !";".equals(tokens[i + 1].image)) {
                image.append(" ");
            }
        }
        return image.toString();
    }

    /**
     * Debug form: "#", level, begin line, level plus one tabs, then the image.
     */
    public String toString() {
        StringBuffer image = new StringBuffer("");
        image.append(getImage());
        String indent = "\t";
        for (int i = 0; i < level; i++) {
            indent += "\t";
        }
        return "#" + level + " " + getBeginLine() + indent + image;
    }
}
