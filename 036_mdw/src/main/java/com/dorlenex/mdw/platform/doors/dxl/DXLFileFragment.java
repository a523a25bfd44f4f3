/*
 * Copies DXL code from a URL into the writer when the fragment is written. The stream is opened
 * anew on each write, decoded as UTF-8, copied in 4096-char chunks and followed by a newline.
 * create accepts a null location, but write then fails with an IOException; toString shows the
 * location.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

/**
 * A fragment of DXL code read from a file or a bundle resource (UTF-8). The content is copied into
 * the DXL file that DOORS runs.
 */
public class DXLFileFragment implements DXLFragment {

    private final URL location;

    private DXLFileFragment(URL location) {
        this.location = location;
    }

    /**
     * Creates a fragment for the DXL code at the given location. The location is read when the
     * fragment is written.
     */
    public static DXLFragment create(URL location) {
        return new DXLFileFragment(location);
    }

    public URL getLocation() {
        return this.location;
    }

    @Override
    public void write(Writer writer) throws IOException {
        // The missing location is only reported when the DXL file is being assembled, as an
        // IOException from write.
        if (this.location == null) {
            throw new IOException("DXL file not found"); //$NON-NLS-1$
        }
        try (InputStream in = this.location.openStream(); Reader reader = new InputStreamReader(in, "UTF-8")) { //$NON-NLS-1$
            char[] chars = new char[4096];
            int length;
            while ((length = reader.read(chars)) != -1) {
                writer.write(chars, 0, length);
            }
        }
        // The added newline makes the next fragment start on its own line even when the source
        // lacks a final newline.
        writer.write('\n');
    }

    @Override
    public String toString() {
        return String.valueOf(this.location);
    }
}
