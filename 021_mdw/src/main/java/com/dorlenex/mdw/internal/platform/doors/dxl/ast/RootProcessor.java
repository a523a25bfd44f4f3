package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * A character processor which both handles function calls, comments, and string value.
 * Any other character is ignored.
 */
class RootProcessor extends CharacterProcessor {

    /**
     * Holds the active nested processor. It equals this while waiting between root function calls.
     */
    private CharacterProcessor currentProcessor;
    private char previousChar;
    /**
     * Starts at -1 so the first character is always recorded.
     */
    private int oldPosition;
    
    RootProcessor() {
        super (null);
        this.previousChar = '\0';
        this.oldPosition = -1;
        this.currentProcessor = new FunctionProcessor(this);
    }
    
    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        // The nested processor is tracked here and this processor is always returned, so the
        // caller keeps feeding every character to the root.
        this.currentProcessor = doProcess(source, ast, c);
        
        // at each different position (meaning one single character read less than usually),
        // record the character for later use, to know if it is '\n' or not.
        // we use all characters (including comments) so that we are more reliable (and we don't expect comments to be reported as line break anyway)
        
        int newPosition = source.position();
        if (newPosition != this.oldPosition) {
            this.previousChar = c;
            this.oldPosition = newPosition;
        }
        
        return this;
    }
    
    private CharacterProcessor doProcess(CharacterSource source, AST ast, char c) throws CoreException {
        // When the comment processor returns anything else, the comment has ended. The resumed
        // parent receives the comment if it can take one. The current character, usually the '\n'
        // that ended a single-line comment, then decides whether a new root function starts.
        if (this.currentProcessor instanceof CommentProcessor) {
            CommentProcessor commentProcessor = (CommentProcessor) this.currentProcessor;
            this.currentProcessor = this.currentProcessor.process(source, ast, c);
            if (this.currentProcessor != commentProcessor) {
                if (this.currentProcessor instanceof CommentParentProcessor) {
                    ((CommentParentProcessor)this.currentProcessor).commentProcessed(commentProcessor);
                }
                this.currentProcessor = createDefaultProcessor(source, c);
            }
            return this.currentProcessor;
        }
        
        else if (this.currentProcessor instanceof StringProcessor) {
            // Inside a string, slashes and other quotes are not interpreted until the closing
            // delimiter returns the parent.
            return this.currentProcessor.process(source, ast, c);
        }
        
        else if (c == '/' && source.consume('/')) {
            return new SingleLineCommentProcessor(this.currentProcessor);
        }
        
        else if (c == '/' && source.consume('*')) {
            return new MultiLineCommentProcessor(this.currentProcessor);
        }
        
        else if (c == '"') {
            return new StringProcessor(this.currentProcessor, '"');
        }
        
        else if (c == '\'' || c == '`') {
            // Strings opened with '`' also end at a single quote.
            return new StringProcessor(this.currentProcessor, '\'');
        }
        
        else {
            // we are in-between extraction of root function calls
            this.currentProcessor = createDefaultProcessor(source, c);
            // A newly created function processor receives the current character straight away, so
            // that character is not lost. While waiting, other characters are dropped.
            if (this.currentProcessor != this) {
                this.currentProcessor = this.currentProcessor.process(source, ast, c);
            }
            return this.currentProcessor;
        }
    }
    
    /**
     * Rule: a root function starts only after a newline, either as the current character or as the
     * last recorded one.
     */
    private CharacterProcessor createDefaultProcessor(CharacterSource source, char c) { 
        if (this.currentProcessor != this) {
            // we are in nested function processor
            return this.currentProcessor;
        }
        else if (this.previousChar == '\n' || c == '\n') {
            // we are waiting for beginning of a new root function
            return new FunctionProcessor(this.currentProcessor);
        }
        else {
            // we are waiting for the next root function, but won't start it until we encounter a new line character (root function are all separated by newline characters)
            return this.currentProcessor;
        }
    }

}
