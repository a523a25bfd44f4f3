/*
 * Hands each character of a multi-line comment to the comment buffer until the closing pair is
 * read, then returns to the parent processor.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * A comment processor in charge of extracting a multi-line comment, up to its closing "*&#47;".
 */
class MultiLineCommentProcessor extends CommentProcessor {

    MultiLineCommentProcessor(CharacterProcessor parent) {
        super(parent);
    }

    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        // A '*' not followed by '/' is kept as text, and the closing pair itself is never
        // appended.
        if (c == '*' && source.consume('/')) { // end of comment
            return getParent();
        }
        appendComment(c);
        return this;
    }

}
