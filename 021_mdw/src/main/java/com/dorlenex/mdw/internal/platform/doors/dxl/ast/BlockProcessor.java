/*
 * Counts the nesting of one pair of delimiters and returns to its parent processor at the close
 * that brings the count back to zero; every other character is ignored.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * Skips a block whose opening delimiter was just read, up to the matching closing delimiter;
 * nested blocks of the same delimiters are skipped with it. Strings and comments never reach it,
 * the root processor handles them.
 */
class BlockProcessor extends CharacterProcessor {

    private final char open;
    private final char close;
    private int depth;

    BlockProcessor(CharacterProcessor parent, char open, char close) {
        super(parent);
        this.open = open;
        this.close = close;
        // Starts at one because the opening delimiter was read before this processor was created;
        // for "{ { } }" the count goes 2, 1, 0, and the last brace returns to the parent.
        this.depth = 1;
    }

    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        if (c == this.open) {
            this.depth++;
        } else if (c == this.close) {
            this.depth--;
            if (this.depth == 0) {
                return getParent();
            }
        }
        return this;
    }

}
