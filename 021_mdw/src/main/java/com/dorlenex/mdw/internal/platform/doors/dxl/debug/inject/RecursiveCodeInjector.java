/*
 * Instruments a top file and, when include debugging is enabled, each file it includes, using one
 * CodeInjector per file. The map from absolute source file to instrumented copy is filled before a
 * file is instrumented. A file included again, or a cycle leading back to a file already being
 * instrumented, therefore resolves to the existing copy instead of recursing. Each CodeInjector's
 * include resolver resolves paths against the directory of the file that holds the include.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Instruments a DXL file for the debugger, and, when the preferences ask for it, the files it
 * includes: each included file found next to the including one, or at its absolute path, is
 * instrumented into its own copy and the include is pointed at that copy.
 */
public class RecursiveCodeInjector {

    private final RecursiveCodeInjectorContext context;
    /**
     * Source file to its instrumented copy, so that a file included twice is instrumented once.
     */
    private final Map<File, File> injected = new HashMap<File, File>();

    public RecursiveCodeInjector(RecursiveCodeInjectorContext context) {
        this.context = context;
    }

    /**
     * Instruments the workspace file into the output file.
     */
    public void inject(IFile workspaceFile, File outputFile, DXLExecutionLogger logger) throws CoreException {
        IPath location = workspaceFile.getLocation();
        // A workspace file with no local location cannot be read from disk, so instrumentation
        // stops with an error.
        if (location == null) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "The file is not on the file system: " + workspaceFile.getFullPath())); //$NON-NLS-1$ //$NON-NLS-2$
        }
        File source = location.toFile().getAbsoluteFile();
        // Registering the top file first lets an include that points back at it use the output
        // file.
        this.injected.put(source, outputFile);
        inject(source, outputFile, logger);
    }

    private void inject(final File source, File outputFile, final DXLExecutionLogger logger) throws CoreException {
        CodeInjector injector = new CodeInjector();
        if (DXLPreferences.isDebugIncludes()) {
            injector.setIncludeResolver(new IncludeResolver() {
                @Override
                public String resolve(String include) {
                    // The anonymous resolver keeps the including file, so relative includes
                    // resolve from that file's directory.
                    return resolveInclude(source, include, logger);
                }
            });
        }
        injector.inject(source, outputFile);
    }

    /**
     * Returns the path of the instrumented copy of an included file, or null to keep the include
     * as written.
     */
    private String resolveInclude(File includingFile, String include, DXLExecutionLogger logger) {
        File file = new File(include.trim());
        if (!file.isAbsolute()) {
            file = new File(includingFile.getParentFile(), include.trim());
        }
        file = file.getAbsoluteFile();
        if (!file.isFile()) {
            return null;
        }
        File copy = this.injected.get(file);
        if (copy == null) {
            try {
                copy = this.context.createTempFile(file);
                // The entry is added before the recursive inject, which is what stops include
                // cycles.
                this.injected.put(file, copy);
                inject(file, copy, logger);
            } catch (CoreException e) {
                if (logger != null) {
                    logger.error("Cannot instrument the included file " + file + ": " + e.getStatus().getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // If the copy fails, the failure is logged when a logger is given, and the include
                // keeps its text.
                return null;
            }
        }
        // Separators become forward slashes, so C:\tmp\a.dxl is returned as C:/tmp/a.dxl.
        return copy.getPath().replace('\\', '/');
    }
}
