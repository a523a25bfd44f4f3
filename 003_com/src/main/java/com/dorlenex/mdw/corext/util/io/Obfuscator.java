package com.dorlenex.mdw.corext.util.io;

import com.dorlenex.mdw.internal.core.util.io.ObfuscateInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads script sources that may have been obfuscated on export; a plain source passes through
 * unchanged.
 */
public final class Obfuscator {

    public static InputStream create(InputStream in) throws IOException {
        return ObfuscateInputStream.create(in);
    }

    private Obfuscator() {
    }
}
