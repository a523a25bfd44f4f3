/*
 * Walks the delta tree to collect files, appends the extra files it has not already found, sets
 * per-file progress, then compiles the whole list in one call. Removed files are never collected.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;

/**
 * <br>
 * Incremental build that compiles the DXL files added or changed in a resource delta,
 * together with the given extra files.
 * <br>
 */
class IncrementalImageBuilder extends ImageBuilder {

    private final IResourceDelta sourceDelta;
    private final List<IFile> extraFiles;

    IncrementalImageBuilder(IProject project, IResourceDelta sourceDelta, List<IFile> extraFiles, BuildMonitor monitor) {
        super(project, monitor);
        this.sourceDelta = sourceDelta;
        this.extraFiles = extraFiles;
    }

    void build() throws CoreException {
        
        getMonitor().subTask("Analysing sources");

        List<IFile> files = findSourceFiles();
        // The first quarter of the progress goes to analysis.
        getMonitor().updateProgressDelta(0.25f); // simulate 1/4 of build time

        // 40% is shared among the files, e.g. four files get 0.1 each.
        getMonitor().setProgressPerFile(0.4f / files.size());
        compile(files);
    }

    private List<IFile> findSourceFiles() throws CoreException {
        final List<IFile> files = new ArrayList<IFile>();
        sourceDelta.accept(new IResourceDeltaVisitor() {
            @Override
            public boolean visit(IResourceDelta delta) throws CoreException {
                // Folders and the project return true so the visitor descends into their children.
                if (delta.getResource() instanceof IFile == false) {
                    return true;
                }
                if (delta.getKind() == IResourceDelta.CHANGED) {
                    // A changed file counts only when its content changed, not for other kinds of
                    // change.
                    if ((delta.getFlags() & IResourceDelta.CONTENT) != 0 && isCompilableFilename(delta.getResource().getName())) {
                        files.add((IFile) delta.getResource());
                    }
                } else if (delta.getKind() == IResourceDelta.ADDED && isCompilableFilename(delta.getResource().getName())) {
                    files.add((IFile) delta.getResource());
                }
                // Files have no children, so false only stops further descent.
                return false;
            }
        });
        
        // add extraFiles
        for (IFile file : extraFiles) {
            // The check uses resource equality, so an extra file that also appears in the delta is
            // compiled once.
            if (!files.contains(file)) {
                files.add(file);
            }
        }
        return files;
    }
}
