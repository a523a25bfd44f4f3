package com.dorlenex.mdw.internal.platform.doors;

import java.io.Closeable;
import java.io.IOException;

/**
 * I/O helpers of the DOORS platform.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes the passed stream, reader or writer, ignoring null and any I/O error.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
