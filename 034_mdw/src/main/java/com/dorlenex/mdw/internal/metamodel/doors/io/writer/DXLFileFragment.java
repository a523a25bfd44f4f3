package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * Copies a DXL file (UTF-8) of the writer into the script being built.
 */
public class DXLFileFragment implements DXLBufferRunnable {

    private final URL location;

    public DXLFileFragment(URL location) {
        this.location = location;
    }

    /**
     * @throws IllegalStateException when the file cannot be read
     */
    @Override
    public void run(DXLBuffer buffer) {
        if (this.location == null) {
            throw new IllegalStateException("DXL file not found"); //$NON-NLS-1$
        }
        StringBuilder content = new StringBuilder();
        try (InputStream in = this.location.openStream(); Reader reader = new InputStreamReader(in, "UTF-8")) { //$NON-NLS-1$
            char[] chars = new char[4096];
            int length;
            while ((length = reader.read(chars)) != -1) {
                content.append(chars, 0, length);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the DXL file " + this.location, e); //$NON-NLS-1$
        }
        buffer.append(content.toString()).appendLine();
    }
}
