/*
 * Consumes the body of a quoted string for the root processor and returns the parent once the end
 * delimiter arrives; a backslash skips the next character, so an escaped delimiter never ends the
 * string.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * A string processor.
 */
class StringProcessor extends CharacterProcessor {

    final private char endDelimiter;
    
    StringProcessor(CharacterProcessor parent, char endDelimiter) {
        super(parent);
        this.endDelimiter = endDelimiter;
    }

    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        if (c == this.endDelimiter) { // end of string
            return getParent();
        }
        else if (c == '\\') { // skipping the next character
            // skip(1) takes the escaped character straight from the source, so in "a\"b" the inner
            // quote never reaches this method.
            source.skip(1); 
        }      
        return this;
    }

}
