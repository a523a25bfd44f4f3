package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.ZipInputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.xml.sax.InputSource;

public class SAInputSourceFactory {

    private static final String ENCODING_PREFIX = "encoding=\"";
    /**
     * A pseudo-string used to refer to UTF-16 LE (little-endian) by the xml spec.
     */
    public static final String XML_UTF_16 = "UTF-16";
    /**
     * A string used to refer to UTF-16 LE (little-endian) by Java.
     */
    public static final String JAVA_UTF_16 = "UTF-16LE";

    /**
     * The cleaning reader is used only when "sa.fixControlCharacters" (default true) is set and
     * the first line declares UTF-16. Any failure, including one in the checks, falls back to the
     * raw stream. The URI is opened separately for the first-line check, the BOM count and the
     * content.
     */
    public static InputSource create(URI uri, ConnectorContext context) throws IOException {
        try {
            if (context.getProperty("sa.fixControlCharacters", true) && isUTF16Encoding(uri)) {
                Reader reader = new XMLCleaningReader(new InputStreamReader(createInputStream(uri), JAVA_UTF_16));
                // Skip BOM because sometimes it is present in source file
                int bomLength = getBOMLength(uri, JAVA_UTF_16);
                if (bomLength > 0) {
                    // The BOM is counted on a separate stream and skipped here, because U+FEFF
                    // passes the cleaning filter and would otherwise reach the parser ahead of the
                    // XML declaration.
                    reader.skip(bomLength);
                }
                return new InputSource(reader);
            }
        } catch (Throwable e) {
            // Anything going wrong here falls back to the standard behavior.
            e.printStackTrace();
        }
        return new InputSource(createInputStream(uri));
    }

    private static InputStream createInputStream(URI uri) throws IOException {
        InputStream input = new ExtensibleURIConverterImpl().createInputStream(uri);
        // For a .zip URI, the content of its first entry is read.
        if (uri.toString().endsWith(".zip")) {
            return getUnderlyingInputStream(input);
        } else {
            return input;
        }
    }

    private static InputStream getUnderlyingInputStream(InputStream input) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(input);
        if (zipInputStream.available() != 0) {
            zipInputStream.getNextEntry();
            return zipInputStream;
        } else {
            return input;
        }
    }

    /**
     * Checks whether the the given URI uses 16-bit Unicode transformation format.
     */
    private static boolean isUTF16Encoding(URI uri) {
        // The line is decoded as UTF-16LE, so only a UTF-16LE file yields readable text. For
        // example, `<?xml version="1.0" encoding="UTF-16"?>` gives "UTF-16" between the quotes and
        // returns true.
        String firstLine = getFirstLine(uri, JAVA_UTF_16);
        if (firstLine != null) {
            int start = firstLine.indexOf(ENCODING_PREFIX);
            if (start > 0) {
                start += ENCODING_PREFIX.length();
                int end = firstLine.indexOf('"', start);
                if (end > 0) {
                    return XML_UTF_16.equals(firstLine.substring(start, end));
                }
            }
        }
        return false;
    }

    /**
     * Returns the first line of the given uri, considering at most 200 characters, using given encoding.
     */
    private static String getFirstLine(URI uri, String charSetName) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(createInputStream(uri), charSetName));
            StringBuilder buffer = new StringBuilder();
            int i = 0;
            // Returns null when no line break is found within 200 characters, or on an
            // IOException.
            while (i < 200) {
                int read = reader.read();
                if (read < 0) {
                    return buffer.toString();
                }
                char current = (char) read;
                if (current == '\r' || current == '\n') {
                    return buffer.toString();
                } else {
                    buffer.append(current);
                    i++;
                }
            }
        } catch (IOException e) {
            // ignored
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return null;
    }

    /**
     * Returns the number of byte order mark (BOM) characters present at the start of the uri using given encoding.
     * 
     * @return the number of consumed BOM characters
     */
    private static int getBOMLength(URI uri, String charSetName) {
        int count = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(createInputStream(uri), charSetName));
            // Counts consecutive BOM characters from the start. The first non-BOM character ends
            // the loop and is consumed only on this throwaway reader.
            while (isBOM(reader.read())) {
                count++;
            }
        } catch (IOException e) {
            // ignored
        } finally {
            IOUtils.closeQuietly(reader);
        }

        return count;
    }

    /**
     * Checks whether given character is a byte order mark (BOM).
     */
    private static boolean isBOM(int c) {
        return c == '\uFEFF' || c == 0xEF || c == 0xBB || c == 0xBF;
    }

    /**
     * A reader that will cleanup characters that do not verify XML spec: http://www.w3.org/TR/2008/REC-xml-20081126/#charsets
     */
    private static class XMLCleaningReader extends FilterReader {

        private XMLCleaningReader(Reader reader) {
            super(reader);
        }

        /**
         * These are the XML 1.0 character ranges. Surrogate halves (0xD800 to 0xDFFF) also fail
         * the test, so a supplementary character becomes two spaces.
         */
        private boolean isValidChar(char c) {
            if (c >= 0x20 && c <= 0xD7FF) {
                return true;
            } else if (c >= 0xE000 && c <= 0xFFFD) {
                return true;
            } else if (c == 0x9 || c == 0xA || c == 0xD) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            int charsRead = super.read(cbuf, off, len);
            if (charsRead > -1) {
                int limit = charsRead + off;
                for (int j = off; j < limit; j++) {
                    if (!isValidChar(cbuf[j])) {
                        // Invalid characters are replaced with a space in place, so the returned
                        // count and the offsets stay unchanged.
                        cbuf[j] = ' ';
                    }
                }
            }
            return charsRead;
        }

        @Override
        public int read() throws IOException {
            int c = super.read();
            if (c < 0) {
                return c;
            } else if (!isValidChar((char) c)) {
                return ' ';
            } else {
                return c;
            }
        }
    }

}
