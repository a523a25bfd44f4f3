/*
 * Stream and text helpers shared by the DXL editor code: copying and buffering bytes, closing
 * without errors, recognising byte order mark values and reading text in a file's charset. copy is
 * the core that toByteArray and toString build on. The helpers leave the streams they are given
 * open, except toString, which closes the stream it obtains itself.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import org.eclipse.compare.IEncodedStreamContentAccessor;
import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * I/O helpers of the DXL editor.
 */
public final class IOUtils {

    /**
     * Private, so the class only offers its static methods.
     */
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

    /**
     * Tells whether the character, or byte, belongs to a byte order mark: U+FEFF, or a byte of the
     * UTF-8 (EF BB BF) or UTF-16 (FE FF, FF FE) marks read one at a time.
     */
    public static boolean isBOM(int c) {
        return c == 0xFEFF || c == 0xEF || c == 0xBB || c == 0xBF || c == 0xFE || c == 0xFF;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1, writing only the bytes actually read.
     * Neither stream is flushed or closed here; that stays the caller's duty.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[8192];
        int length;
        while ((length = in.read(chunk)) != -1) {
            out.write(chunk, 0, length);
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /**
     * Reads the content of a compare element, in its charset when it has one, else in UTF-8.
     */
    public static String toString(IStreamContentAccessor accessor) throws CoreException, IOException {
        // Only encoded accessors report a charset. A null charset, in either case, falls back to
        // UTF-8.
        String charset = accessor instanceof IEncodedStreamContentAccessor ? ((IEncodedStreamContentAccessor) accessor).getCharset() : null;
        InputStream in = accessor.getContents();
        try {
            return new String(toByteArray(in), charset == null ? "UTF-8" : charset); //$NON-NLS-1$
        } finally {
            // The stream from getContents is closed here even when reading or decoding fails.
            closeQuietly(in);
        }
    }

    /**
     * Opens a workspace file as text, in its charset.
     */
    public static Reader createReader(IFile file) throws CoreException, IOException {
        // The returned reader owns the workspace file's stream, so the caller must close it.
        // getContents(true) reads the file even when it is out of sync with the file system.
        return new BufferedReader(new InputStreamReader(file.getContents(true), file.getCharset()));
    }
}
