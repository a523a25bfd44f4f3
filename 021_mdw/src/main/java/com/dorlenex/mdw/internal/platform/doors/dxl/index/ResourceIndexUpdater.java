/*
 * Keeps the DXL index current by reacting to workspace change events. Each event's delta tree is
 * walked, and every DXL file found in it is handed to the index job that the shared IndexManager
 * returns for that file's project. Any exception during the walk ends that walk and is then
 * dropped.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.index;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;

/**
 * Requests an index update when changes in a DXL resource are detected.
 */
class ResourceIndexUpdater implements IResourceChangeListener {

    private final IndexManager manager;

    /**
     * Instantiates the resource index updater.
     * 
     * @param manager
     *            The index manager to use to request indexation.
     */
    ResourceIndexUpdater(IndexManager manager) {
        this.manager = manager;
    }

    /* (non-Javadoc)
     * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(org.eclipse.core.resources.IResourceChangeEvent)
     */
    @Override
    public void resourceChanged(IResourceChangeEvent event) {
        final IResourceDelta delta = event.getDelta();
        // Events without a delta carry no changed resources to walk.
        if (delta != null) {
            SafeRunner.run(new ISafeRunnable() {
                @Override
                public void run() throws Exception {
                    delta.accept(new IResourceDeltaVisitor() {

                        @Override
                        public boolean visit(IResourceDelta delta) throws CoreException {
                            // The cast on the next line assumes isDXLFile matches only IFile
                            // resources.
                            if (EditorUtils.isDXLFile(delta.getResource())) {
                                IFile file = (IFile) delta.getResource();
                                // The request goes to the job for the project that owns the file.
                                manager.getIndexJob(file.getProject()).requestIndex(file);
                            }
                            // Returning true makes the visitor descend into children, so DXL files
                            // nested at any depth in folders are reached.
                            return true;
                        }
                    });
                }

                @Override
                public void handleException(Throwable exception) {
                    // ignore the exception
                }
            });
        }
    }
}
