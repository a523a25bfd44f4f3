package com.dorlenex.mdw.ext.platform.model.util;

import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;

import java.io.File;
import java.io.IOException;

import org.xml.sax.InputSource;

/**
 * An {@link InputSourceWriter} and {@link ContentWriter} that forwards all writes to the writer that
 * {@link IDEAdapter#createContentWriter(ContentWriter)} creates for a given delegate {@link ContentWriter}.
 * 
 */
public class WorkspaceContentWriter implements ContentWriter, InputSourceWriter {

    /**
     * Typed as InputSourceWriter so both write overloads can forward to the same wrapped writer.
     */
    private final InputSourceWriter delegate;

    /**
     * Constructs a new writer based on the given <code>delegate</code> writer.
     * 
     * @param delegate the other writer
     */
    public WorkspaceContentWriter(ContentWriter delegate) {
        // The given delegate is wrapped once, here, by the IDE adapter; every write goes to that
        // wrapper rather than to the ContentWriter passed in.
        this.delegate = IDEAdapter.getDefault().createContentWriter(delegate);
    }

    @Override
    public void write (File file, String charsetName, String contents) throws IOException {
        delegate.write(file, charsetName, contents);
    }

    @Override
    public void write (File file, String charsetName, InputSource source) throws IOException {
        delegate.write(file, charsetName, source);
    }

}
