/*
 * Base for builders that gather DXL files and hand them to a compiler chosen on each call, turning
 * the compiler's per-file callbacks into problem markers and build progress.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

abstract class ImageBuilder {
    private final IProject project;
    private final BuildMonitor monitor;

    ImageBuilder(IProject project, BuildMonitor monitor) {
        this.project = project;
        this.monitor = monitor;
    }

    final IProject getProject() {
        return project;
    }

    final BuildMonitor getMonitor() {
        return monitor;
    }

    abstract void build() throws CoreException;

    /**
     * An empty list returns before DXLCompiler.create, so no DOORS check or dialog happens when
     * there is nothing to compile.
     */
    final void compile(List<IFile> sourceFiles) throws CoreException {
        if (!sourceFiles.isEmpty()) {
            getMonitor().compiling(sourceFiles.get(0));
            getMonitor().checkCancel();
            DXLCompiler.create().compile(this, sourceFiles);
        }
    }

    /**
     * Old markers are removed first so each run replaces them; a failed removal is ignored.
     */
    void compilationStarted(IFile file) {
        monitor.compiling(file);
        monitor.checkCancel();
        MarkerManager.removeProblems(file);
    }

    /**
     * A failure adding a marker is logged, not thrown, and the finally still reports the file as
     * compiled so progress moves on.
     */
    void compilationCompleted(CompilationResult result) {
        try {
            IFile file = result.getFile();
            for (Problem problem : result.getProblems()) {
                MarkerManager.addProblem(file, problem);
            }
        } catch (CoreException e) {
            DXLActivator.getDefault().getLog().log(e.getStatus());
        } finally {
            monitor.compiled(result.getFile());
        }
    }

    final boolean isCompilableFilename(String name) {
        return EditorUtils.hasDXLExtensionFilename(name);
    }
}
