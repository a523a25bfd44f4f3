/*
 * Discards all output; the other write methods of Writer route to the char-array write, so nothing
 * is kept.
 */
package freemarker.template.utility;

import java.io.Writer;

/**
 * A writer that drops everything written to it.
 */
public final class NullWriter extends Writer {

    /**
     * Shared instance; the private constructor allows no other.
     */
    public static final NullWriter INSTANCE = new NullWriter();

    private NullWriter() {
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
