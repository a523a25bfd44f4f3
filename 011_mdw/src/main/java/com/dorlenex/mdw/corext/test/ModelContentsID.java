package com.dorlenex.mdw.corext.test;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unique identifier for a model's contents. It is computed from a model's serialization in a specific character set.
 * <p>
 * Two models may have the same ModelContentsID if they have the same contents, regardless of the instances used to serialize them.
 * <p>
 * It can also be used to identify models created from a zip archive.
 *
 */
public class ModelContentsID {

    /**
     * Holds either a string-based or a zip-entry-based identifier. Equality, hash code and text
     * are all delegated to it, so the two kinds compare by decoded contents.
     */
    private ContentsID ID;

    /**
     * Creates an identifier from the specified contents. The contents are decoded using the platform default character set.
     * 
     * @param in the contents.
     */
    @Deprecated
    public ModelContentsID(InputStream in) throws IOException {
        this.ID = new StringContentsID(new String(IOUtils.toByteArray(in)));
    }

    /**
     * Creates an identifier from the specified contents. The contents (an input stream) is converted in a string using
     * the specified character set or the default if null or empty, and the resulting string is used to compute the ModelContentsID
     * itself.
     * 
     * @param in the contents.
     * @param charSetName is the name of a supported character set, or null.
     * @throws UnsupportedEncodingException if the specified character set is not supported.
     */
    public ModelContentsID(InputStream in, String charSetName) throws IOException {
        // A null or empty character set name falls back to the platform default, as in the
        // deprecated constructor.
        if (charSetName != null && charSetName.length() != 0) {
            this.ID = new StringContentsID(new String(IOUtils.toByteArray(in), charSetName));
        } else {
            this.ID = new StringContentsID(new String(IOUtils.toByteArray(in)));
        }
    }

    /**
     * Creates an identifier for the contents of a zip archive entry.
     * 
     * @param zipURL is the URL of the zip file.
     * @param charSetName is the name of a supported character set, or null.
     * @param entryName is the name of the entry in the zip.
     */
    public ModelContentsID(URL zipURL, String charSetName, String entryName) {
        // The zip entry is not opened here. It is read again on every equals, hashCode, toString
        // and write call, so a missing entry only fails at that point.
        this.ID = new ZipContentsID(zipURL, charSetName, entryName);
    }

    /**
     * Creates an identifier from the specified model.
     * 
     * @param model the input model.
     */
    @Deprecated
    public ModelContentsID(Model model) {
        this.ID = new ModelContentsFactory().create(model).ID;
    }

    ModelContentsID(String ID) {
        this.ID = new StringContentsID(ID);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ModelContentsID) {
            return this.ID.equals(((ModelContentsID)obj).ID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every ContentsID hashes its decoded text. A string identifier and a zip identifier with
        // the same contents therefore hash alike, which matches equals.
        return ID.hashCode();
    }

    @Override
    public String toString() {
        return ID.toString();
    }

    /**
     * Zip-based identifiers copy the entry bytes as stored and do not apply charSetName;
     * string-based ones encode with it.
     */
    public void write(OutputStream os, String charSetName) throws IOException {
        ID.write(os, charSetName);
    }

    private static abstract class ContentsID {
        public abstract void write(OutputStream os, String charSetName) throws IOException;

        @Override
        public abstract String toString();

        @Override
        public final int hashCode() {
            // For zip identifiers this decodes the whole entry on each call.
            return toString().hashCode();
        }

        @Override
        public abstract boolean equals(Object obj);

        abstract Reader createReader() throws IOException;
    }

    private static class StringContentsID extends ContentsID {
        private final String ID;

        StringContentsID(String ID) {
            this.ID = ID;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Handing off to the zip side keeps equality symmetric: both directions go through the
            // same streaming comparison.
            if (obj instanceof ZipContentsID) {
                return ((ZipContentsID)obj).equals(this);
            }
            if (obj instanceof ContentsID) {
                return toString().equals(((ContentsID)obj).toString());
            }
            return false;
        }

        @Override
        public void write(OutputStream os, String charSetName) throws IOException {
            if (charSetName != null && charSetName.length() != 0) {
                os.write(ID.getBytes(charSetName));
            } else {
                // The platform default character set is used when no name is given.
                os.write(ID.getBytes());
            }
        }

        @Override
        Reader createReader() throws IOException {
            return new StringReader(ID);
        }

        @Override
        public String toString() {
            return ID;
        }
    }

    private static class ZipContentsID extends ContentsID {
        private final URL zipURL;
        private final String charSetName;
        private final String entryName;

        ZipContentsID(URL zipURL, String charSetName, String entryName) {
            this.zipURL = zipURL;
            this.charSetName = charSetName;
            this.entryName = entryName;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Both contents are compared as character streams, 2048 chars at a time, so a zip
            // entry is never fully loaded for equality.
            if (obj instanceof ContentsID) {
                Reader r1 = null;
                Reader r2 = null;
                try {
                    r1 = createReader();
                    r2 = ((ContentsID)obj).createReader();

                    int read;
                    char[] c1 = new char[2048];
                    char[] c2 = new char[2048];
                    while ((read = r1.read(c1)) > 0) {
                        int read2 = readFully(r2, c2, read);
                        // The other reader must supply exactly as many chars for this chunk; any
                        // difference counts as unequal.
                        if (read2 != read) {
                            return false;
                        }
                        if (!contentsEquals(c1, c2, read)) {
                            return false;
                        }
                    }
                    // This side is exhausted, so the other must be at its end too; one more char
                    // means the other contents are longer.
                    return r2.read() == -1;
                } catch (IOException e) {
                    // A read failure on either side makes the identifiers unequal instead of
                    // propagating.
                    return false;
                } finally {
                    // Both readers are closed on every exit, including the early returns above.
                    IOUtils.closeQuietly(r1);
                    IOUtils.closeQuietly(r2);
                }
            }
            return false;
        }

        /**
         * Only the first length chars are compared; older data left past that index in the buffers
         * is ignored.
         */
        private static boolean contentsEquals(char[] c1, char[] c2, int length) {
            for (int i = 0; i < length; i++) {
                if (c1[i] != c2[i]) {
                    return false;
                }
            }
            return true;
        }

        private static int readFully(Reader reader, char[] buffer, int length) throws IOException {
            int total = 0;
            while (total < length) {
                int n = reader.read(buffer, total, length - total);
                if (n < 0) {
                    break;
                }
                total += n;
            }
            return total;
        }

        @Override
        public void write(OutputStream os, String charSetName) throws IOException {
            InputStream is = null;
            try {
                is = openStream();
                IOUtils.copy(is, os);
            } finally {
                IOUtils.closeQuietly(is);
            }
        }

        @Override
        Reader createReader() throws IOException {
            // Decodes with the character set given at construction; a null or empty name means the
            // platform default.
            if (charSetName != null && charSetName.length() != 0) {
                return new InputStreamReader(openStream(), charSetName);
            } else {
                return new InputStreamReader(openStream());
            }
        }

        @Override
        public String toString() {
            InputStream is = null;
            try {
                is = openStream();
                byte[] array = IOUtils.toByteArray(is);
                if (charSetName != null && charSetName.length() != 0) {
                    return new String(array, charSetName);
                } else {
                    return new String(array);
                }
            } catch (IOException e) {
                // toString cannot throw checked exceptions, so I/O failures become unchecked here.
                throw new RuntimeException(e);
            } finally {
                IOUtils.closeQuietly(is);
            }
        }

        /**
         * Scans entries in order and returns the zip stream positioned at the first non-directory
         * entry whose name matches exactly. Reads then yield only that entry's bytes, and the
         * caller must close the stream.
         */
        private InputStream openStream() throws IOException {
            ZipInputStream zip = new ZipInputStream(zipURL.openStream());
            ZipEntry entry = null;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                if (entry.getName().equals(entryName)) {
                    return zip;
                }
            }
            // The stream is closed before throwing. A missing entry raises IllegalStateException,
            // not IOException.
            zip.close();
            throw new IllegalStateException(entryName + " not found");
        }
    }
}
