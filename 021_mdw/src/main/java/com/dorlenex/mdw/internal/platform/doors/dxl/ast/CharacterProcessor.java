package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * A character processor is in charge of extracting the root function calls
 * within an AST.
 */
abstract class CharacterProcessor {

    /**
     * Null only for the root processor. A child hands control back by returning this parent when
     * its construct ends.
     */
    final private CharacterProcessor parent;
    
    /**
     * The parent is fixed for the processor's lifetime.
     */
    CharacterProcessor (CharacterProcessor parent) {
        this.parent = parent;
    }
    
    /**
     * Get parent processor.
     * @return the parent processor
     */
    final CharacterProcessor getParent() {
        return parent;
    }
    
    /**
     * Process a character.
     * @param source source of character
     * @param ast AST being built
     * @param c the character
     * @return the next processor to use
     */
    abstract CharacterProcessor process (CharacterSource source, AST ast, char c) throws CoreException;
}
