package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * A comment processor in charge of extracting a single line comment. Consecutive
 * lines that all start with a single line comment are merged into one comment.
 */
class SingleLineCommentProcessor extends CommentProcessor {

    SingleLineCommentProcessor(CharacterProcessor parent) {
        super (parent);
    }
    
    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        if (c == '\n') {
            // as soon as a line break is found, we consider the end of comment is found
            // but we need to check if next line is also a single line comment
            if (source.consume(new char[] { '/', '/' })) { // comment on next line: continue to process comment
                appendComment(c);
                return this;
            }
            else { // no more comment on next line: end of comment
                // The '\n' is not appended. RootProcessor re-examines it to decide whether a new
                // root function starts.
                return getParent();
            }
        }
        else { // a character within comment: continue
            appendComment(c);
            return this;
        }
    }

}
