/*
 * Collects characters into a growable array and turns the collected text into a String through the
 * StringIntern that each buffer holds. A buffer is reused by calling reset between texts, which
 * keeps the already grown array.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

/**
 * A character buffer whose text is given as an interned string, so that the many equal token
 * images of a parsed text share one String.
 */
public class StringInternBuffer {

    private final StringIntern intern = new StringIntern();
    /**
     * Starts with room for 64 characters and doubles when full; for example, the 65th append
     * copies everything into a 128-slot array.
     */
    private char[] chars = new char[64];
    private int length;

    public void reset() {
        this.length = 0;
    }

    public StringInternBuffer append(char c) {
        if (this.length == this.chars.length) {
            char[] larger = new char[this.chars.length * 2];
            System.arraycopy(this.chars, 0, larger, 0, this.length);
            this.chars = larger;
        }
        this.chars[this.length++] = c;
        return this;
    }

    public StringInternBuffer append(String text) {
        for (int i = 0; i < text.length(); i++) {
            append(text.charAt(i));
        }
        return this;
    }

    public int length() {
        return this.length;
    }

    public char charAt(int index) {
        // Bounds are checked against the filled length, not the array capacity, so characters left
        // over from before a reset cannot be read.
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return this.chars[index];
    }

    /**
     * Returns the text of the buffer, interned.
     */
    @Override
    public String toString() {
        // Only the filled range is passed, so stale characters past length never reach the string.
        return this.intern.intern(this.chars, 0, this.length);
    }
}
