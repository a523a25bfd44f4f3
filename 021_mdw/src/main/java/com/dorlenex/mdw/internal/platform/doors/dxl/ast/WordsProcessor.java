/*
 * Collects identifier-like words, made of Java identifier characters plus '&', '[' and ']', which
 * are split by whitespace. On the first character that fits neither, it stores the pending word
 * and hands control back to its parent. The parent reads the result through isEmpty and getWords
 * and clears it with reset. Both flags default to false, so line breaks and parentheses end the
 * words unless the parent enables them.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Processor that accumulates words until any character which cannot be part
 * of a word is encountered.
 */
class WordsProcessor extends CharacterProcessor {

    /**
     * Null until the first word is completed; getWords hands out this list itself.
     */
    private List<String> words;
    /**
     * Characters of the word being built, or null between words.
     */
    private StringBuffer currentWord;
    private boolean lineBreakAllowed;
    private boolean parenthesisAllowed;
    
    WordsProcessor(CharacterProcessor parent) {
        super(parent);
    }
    
    /**
     * Defines if line break characters are allowed or not.
     * @param lineBreakAllowed flag
     */
    void setLineBreakAllowed(boolean lineBreakAllowed) {
        this.lineBreakAllowed = lineBreakAllowed;
    }
    
    /**
     * Defines if parenthesis are allowed or not.
     * @param parenthesisAllowed flag
     */
    void setParenthesisAllowed(boolean parenthesisAllowed) {
        this.parenthesisAllowed = parenthesisAllowed;
    }
    
    @Override
    CharacterProcessor process(CharacterSource source, AST ast, char c) throws CoreException {
        // When line breaks are not allowed, '\n' returns to the parent before the whitespace
        // branch could treat it as a separator; the pending word is kept and completed later by
        // getWords.
        if (!this.lineBreakAllowed && c == '\n') {
            return getParent();
        }        
        if (isWordPart(c)) {
            appendWordPart(c);
            return this;
        }
        else if (Character.isWhitespace(c)) {
            wordCompleted();
            return this;
        }
        else if (c == '(') { // special handling for parenthesis
            if (this.parenthesisAllowed) { // words can continue in (...) (ex. a enumeration variable used as integer elsewhere)
                // The word gets "()" appended, so reading "Color(x)" yields the word "Color()";
                // the block processor is created with this processor's parent, not with this one.
                appendWordPart('(');
                appendWordPart(')');
                return new BlockProcessor(getParent(), '(', ')');
            }
            else { // not allowed: end of words
                wordCompleted();
                return getParent();
            }
        }
        else {
            wordCompleted();
            return getParent();
        }      
    }
    
    void reset() {
        this.words = null;
        this.currentWord = null;
    }
    
    boolean isEmpty() {
        // A word still being built does not count: after reading "int" with no separator yet, this
        // returns true until a separator or getWords completes it.
        if (this.words == null || this.words.isEmpty()) {
            return true;
        }
        return false;
    }
    
    List<String> getWords() {
        // Completes the pending word first, so trailing text with no separator after it is still
        // returned.
        wordCompleted ();
        if (this.words != null) {
            return this.words;
        }
        else {
            return Collections.emptyList();
        }
    }
        
    private boolean isWordPart(char c) {
        if (c == '&' || c == '[' || c == ']'
                || Character.isJavaIdentifierStart(c) || Character.isJavaIdentifierPart(c)) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private void appendWordPart(char c) {
        if (this.currentWord == null) {
            this.currentWord = new StringBuffer();
        }
        this.currentWord.append(c);
    }
    
    private void wordCompleted() {
        // Ignores an empty word, so a run of whitespace adds no empty strings.
        if (this.currentWord == null || this.currentWord.length() == 0) {
            return;
        }
        if (this.words == null) {
            this.words = new ArrayList<String>();
        }
        this.words.add(this.currentWord.toString());
        this.currentWord = null;
    }

}
