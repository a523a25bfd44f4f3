package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A full build, or an incremental build with no delta, compiles all sources. Otherwise it compiles
 * the changed DXL files plus any extra files passed through the arguments.
 */
public class DXLProjectBuilder extends IncrementalProjectBuilder {

    /**
     * extraResource is a special argument that hints the builder about one (or many)
     * extra resources to process. To use it, provide a map whose extraResource
     * key/value pair contains an ID of the extra resources. These extra resources
     * will be added to the resources to compile of an incremental build, unless
     * they are already part of them.
     */
    public static final String EXTRA_RESOURCES_KEY = "extraResource";

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected IProject[] build(int kind, Map args, IProgressMonitor pm) throws CoreException {
        // Without a license checkout nothing is compiled and no markers change. The null return
        // means no other projects are of interest.
        if (!checkLicense()) {
            return null;
        }

        BuildMonitor monitor = new BuildMonitor(pm);
        try {
            monitor.begin();
            monitor.checkCancel();
            if (kind == IncrementalProjectBuilder.FULL_BUILD) {
                buildAll(monitor);
            } else {
                IResourceDelta delta = getDelta(getProject());
                // No delta means there is no previous build state, so everything is compiled.
                if (delta == null) {
                    buildAll(monitor);
                } else {
                    List<IFile> extraFiles = Collections.emptyList();
                    if (args.containsKey(EXTRA_RESOURCES_KEY)) {
                        // Removing the entry uses each id only once. An unknown or already used id
                        // yields null, which is handled below.
                        extraFiles = ExtraFileSet.remove((String) args.get(EXTRA_RESOURCES_KEY));
                    }
                    if (extraFiles == null) {
                        extraFiles = Collections.emptyList();
                    }
                    buildDelta(delta, extraFiles, monitor);
                }
            }
        } catch (CoreException e) {
            // The project gets an error marker before the exception is rethrown, so the failure
            // shows among the problems.
            MarkerManager.addError(getProject(), e.getMessage());
            throw e;
        } finally {
            monitor.done();
        }
        return null;
    }

    private boolean checkLicense() {
        try {
            DXLActivator.getDefault().getPlatformAdapter().checkout();
            return true;
        } catch (CoreException e) {
            return false;
        }
    }

    private void buildAll(BuildMonitor monitor) throws CoreException {
        monitor.checkCancel();
        new BatchImageBuilder(getProject(), monitor).build();
    }

    private void buildDelta(IResourceDelta delta, List<IFile> extraFiles, BuildMonitor monitor) throws CoreException {
        monitor.checkCancel();
        new IncrementalImageBuilder(getProject(), delta, extraFiles, monitor).build();
    }
}
