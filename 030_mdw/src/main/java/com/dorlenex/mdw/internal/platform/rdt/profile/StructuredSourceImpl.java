/*
 * Reads a profile source fully into memory once, at construction, then replays those bytes through
 * the profile parser with a new handler for each pass: structure, resolution or binary write.
 * Every pass reads a new stream over the same array, so passes can run repeatedly and in any
 * order. Read and parse failures reach callers as Eclipse CoreExceptions built by
 * ProfileIDEPlugin.createError.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.profile.ProfileContentHandler;
import com.dorlenex.mdw.corext.profile.ProfileFactory;
import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.eclipse.core.runtime.CoreException;

/**
 * Stores the content of a profile file and allows clients to generate the AST from it or to resolve its content.
 */
public class StructuredSourceImpl implements StructuredSource {

    private byte[] contents;

    public StructuredSourceImpl(ParseableSource source) throws CoreException {
        try {
            // Copying into a byte array lets later passes run without going back to the source.
            this.contents = IOUtils.toByteArray(source.createInputStream());
        } catch (IOException e) {
            throw new CoreException(ProfileIDEPlugin.createError(e));
        }
    }

    /**
     * A new ByteArrayInputStream starts each pass at the first byte, and each public method passes
     * in a fresh handler, so per-element state in ResolveProfileHandler never carries from one
     * pass to the next.
     */
    private void read(ProfileContentHandler handler) throws CoreException {
        try {
            ProfileFactory.readProfile(handler, new ByteArrayInputStream(this.contents));
        } catch (com.dorlenex.mdw.core.CoreException e) {
            throw new CoreException(ProfileIDEPlugin.createError(e));
        }
    }

    @Override
    public void parseStructure(StructureRequestor requestor) throws CoreException {
        read(new ParseableProfileHandler(requestor));
    }

    @Override
    public void resolve(ResolveRequestor requestor) throws CoreException {
        read(new ResolveProfileHandler(requestor));
    }

    @Override
    public void binaryWrite(BinaryWriteRequestor requestor) throws CoreException {
        read(new BinaryWriteProfileHandler(requestor));
    }

}
