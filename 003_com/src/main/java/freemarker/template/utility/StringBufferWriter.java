/*
 * Collects written text in a StringBuffer that stays usable after close, since flush and close do
 * nothing.
 */
package freemarker.template.utility;

import java.io.Writer;

/**
 * A writer collecting its output in a string buffer.
 */
public class StringBufferWriter extends Writer {

    private final StringBuffer buffer = new StringBuffer();

    @Override
    public void write(char[] cbuf, int off, int len) {
        buffer.append(cbuf, off, len);
    }

    @Override
    public void write(String str) {
        buffer.append(str);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    public StringBuffer getBuffer() {
        // Returns the live buffer, not a copy, so changes made through it show in toString.
        return buffer;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
