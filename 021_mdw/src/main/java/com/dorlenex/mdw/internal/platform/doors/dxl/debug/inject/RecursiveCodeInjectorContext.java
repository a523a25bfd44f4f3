package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

/**
 * Gives the {@link RecursiveCodeInjector} the files in which it writes the instrumented copies.
 */
public abstract class RecursiveCodeInjectorContext {

    /**
     * Creates the file that receives the instrumented copy of a source file.
     */
    public abstract File createTempFile(File file) throws CoreException;

}
