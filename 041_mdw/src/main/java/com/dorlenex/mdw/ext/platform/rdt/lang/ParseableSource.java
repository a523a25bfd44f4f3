package com.dorlenex.mdw.ext.platform.rdt.lang;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * Internal callback used to parse textual files.
 * @see ParseableLanguage#parse(ParseableSource, ProblemRequestor)
 */
public interface ParseableSource
{
    String getName();

    String getPath();

    String getPackageName();

    /**
     * Create a new input stream that must be closed by caller.
     */
    InputStream createInputStream() throws CoreException;

    /**
     * The workspace file behind this source; name, path and package describe it to the parser.
     */
    IFile getFile();
}
