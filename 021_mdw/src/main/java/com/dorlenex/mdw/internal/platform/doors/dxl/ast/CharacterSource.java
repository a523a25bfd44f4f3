package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import org.eclipse.core.runtime.CoreException;

/**
 * A source of characters read one at a time, with a small look-ahead.
 */
public interface CharacterSource {

    /**
     * Returns the object the characters are read from (a file, a document...), or null.
     */
    Object getInput();

    /**
     * Reads the next character.
     * 
     * @return the character, or -1 at the end of the source
     */
    int read() throws CoreException;

    /**
     * Pushes back a character, which the next read returns.
     */
    void unread(char c) throws CoreException;

    /**
     * Skips characters.
     */
    void skip(int count) throws CoreException;

    /**
     * Reads the next character if it is the given one.
     * 
     * @return whether the character was read
     */
    boolean consume(char c) throws CoreException;

    /**
     * Reads the next characters if they are the given ones.
     * 
     * @return whether the characters were read
     */
    boolean consume(char[] chars) throws CoreException;

    /**
     * Returns the number of characters read so far, which is the offset of the next character.
     */
    int position();

    /**
     * Releases the source.
     */
    void dispose();
}
