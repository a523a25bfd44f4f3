/*
 * Maps file names to MIME types using a properties table, keyed by extension, that is loaded once
 * from the "mimeTypes.properties" resource next to this class. If loading fails, the stack trace
 * is printed and the table stays empty or partly filled, so lookups fall back to the caller's
 * default.
 */
package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

class Utils {

    private static final Properties MIME_TYPES = new Properties();
    static {
        InputStream is = null;
        try {
            is = Utils.class.getResourceAsStream("mimeTypes.properties");
            MIME_TYPES.load(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    /**
     * The extension is lower-cased before the lookup, so "Report.PDF" and "report.pdf" both look
     * up "pdf". No extension and an unknown extension both return defaultType.
     */
    static String getMimeType(String filename, String defaultType) {
        String extension = IOUtils.getFileExtension(filename);
        if (extension != null) {
            String type = MIME_TYPES.getProperty(extension.toLowerCase(Locale.getDefault()));
            if (type != null) {
                return type;
            }
        }
        return defaultType;
    }

    private Utils() {
        // prevent instantiation
    }
}
