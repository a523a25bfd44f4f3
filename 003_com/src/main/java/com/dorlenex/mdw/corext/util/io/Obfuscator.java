package com.dorlenex.mdw.corext.util.io;

import com.dorlenex.mdw.internal.core.util.io.ObfuscateInputStream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads script sources that may have been obfuscated on export; a plain source passes through
 * unchanged. Writes them obfuscated on export, in the form that {@link ObfuscateInputStream} reads.
 */
public final class Obfuscator {

    public static InputStream create(InputStream in) throws IOException {
        return ObfuscateInputStream.create(in);
    }

    /**
     * The obfuscating side of {@link ObfuscateInputStream}: a zero byte, then each byte XORed with
     * the byte written before it (the first one with the initial mask). Closing the returned stream
     * does not close <code>out</code>, which may be a zip stream that takes more entries.
     */
    public static OutputStream create(OutputStream out) throws IOException {
        // The leading zero byte is written at once, before any content, so it comes first even
        // when nothing else is written.
        out.write(0);
        return new FilterOutputStream(out) {
            private byte mask = 0x40;

            @Override
            public void write(int b) throws IOException {
                // The mask becomes the byte just sent, so each output byte depends on all bytes
                // before it: with mask 0x40, writing 0x41 sends 0x01, and writing 0x41 again sends
                // 0x40.
                mask = (byte) (b ^ mask);
                out.write(mask);
            }

            @Override
            public void close() throws IOException {
                // Only flushing keeps the underlying stream open for the caller.
                flush();
            }
        };
    }

    private Obfuscator() {
    }
}
