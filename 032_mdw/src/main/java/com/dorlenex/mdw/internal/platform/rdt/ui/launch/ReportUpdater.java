/*
 * Loads the report saved by a launch and, when run as a workspace operation, brings the workspace
 * in line with it. First it refreshes the workspace files of every written model. Then it moves
 * each still-temporary generated file to its final location and saves the report again if any such
 * file was found. The file is first written into every workspace container that maps to the target
 * directory, creating missing folders through a per-directory cache. If that fails, the temporary
 * file is renamed on disk, and a plain copy is the last resort. isUpdateRequired tests the same
 * two conditions that run acts on.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

/**
 * Workspace runnable in charge of refreshing written models in the workspace, moving temporary generated files to
 * their final location and saving the updated report.
 */
class ReportUpdater implements IWorkspaceRunnable {

    /**
     * Gives the path of the report file, which is both loaded and saved, and receives a
     * writeFailed notice for each generated file that cannot be written.
     */
    private final MDWLaunchImpl launch;
    /**
     * Stays null when the report file name is empty or loading failed; isUpdateRequired and run
     * then do nothing.
     */
    private Report report;
    /**
     * Created on first use; maps a target directory to its workspace containers so that several
     * generated files in one directory share one lookup and folder creation. A cached empty array
     * means the workspace route is not used for that directory.
     */
    private Map<File, IContainer[]> fileToContainers;

    ReportUpdater(MDWLaunchImpl launch) {
        this.launch = launch;

        // An empty report file name means there is nothing to load. The MDW core exception is
        // turned into a status before logging, while the Eclipse one is logged directly. In both
        // cases report stays null.
        if (launch.getReportFile().length() != 0) {
            try {
                report = RDTPlugin.getDefault().getWorkbench().getEvaluationManager().loadReport(launch.getReportFile());
            } catch (CoreException e) {
                RDTUIPlugin.getDefault().getLog().log(ExceptionHandler.createErrorStatus(e));
            } catch (org.eclipse.core.runtime.CoreException e) {
                ExceptionHandler.log(e);
            }
        }
    }

    /**
     * Returns true as soon as one written model has a non-empty URI to refresh, or one generated
     * file is still temporary; otherwise false.
     */
    boolean isUpdateRequired() {
        if (report == null) {
            return false;
        }

        for (ReportModel model : report.getReportModels()) {
            if (model.isWrite()) {
                String uri = model.getURI();
                if (uri != null && uri.length() != 0) {
                    return true;
                }
            }
        }

        for (GeneratedFile element : report.getGeneratedFiles()) {
            InternalGeneratedFile generatedFile = (InternalGeneratedFile) element;
            if (generatedFile.isTemporary()) {
                // a temporary file requires an update
                return true;
            }
        }
        return false;
    }

    @Override
    public void run(IProgressMonitor monitor) throws org.eclipse.core.runtime.CoreException {
        if (report == null) {
            return;
        }

        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

        // refresh existing files
        for (ReportModel model : report.getReportModels()) {
            if (model.isWrite()) {
                String uri = model.getURI();
                if (uri != null && uri.length() != 0) {
                    // Maps the absolute location to every workspace file at that place, which may
                    // be several or none. Each one is refreshed so the workspace sees content
                    // written outside it.
                    IFile[] files = root.findFilesForLocation(new Path(uri));
                    refreshFiles(files);
                }
            }
        }

        // Set as soon as one temporary file is handled, even if writing it then fails, so the
        // report is saved with the temporary flags that were cleared.
        boolean updated = false;

        // update and save generated files
        for (GeneratedFile element : report.getGeneratedFiles()) {
            InternalGeneratedFile generatedFile = (InternalGeneratedFile) element;
            if (generatedFile.isTemporary()) {
                updated = true;
                update(root, generatedFile);
            }
        }

        // save modifications in report
        if (updated) {
            try {
                // Writes back to the same file it was loaded from; the MDW exception is wrapped so
                // that the workspace operation reports it.
                report.save(launch.getReportFile());
            } catch (CoreException e) {
                throw new org.eclipse.core.runtime.CoreException(ExceptionHandler.createErrorStatus(e));
            }
        }
    }

    private void refreshFiles(IFile[] files) {
        for (IFile file : files) {
            try {
                // DEPTH_ZERO refreshes only the file itself; a failure is logged and the remaining
                // files are still refreshed.
                file.refreshLocal(IResource.DEPTH_ZERO, null);
            } catch (org.eclipse.core.runtime.CoreException e) {
                ExceptionHandler.log(e);
            }
        }
    }

    private IContainer[] findContainers(IWorkspaceRoot root, File directory) throws org.eclipse.core.runtime.CoreException {
        if (fileToContainers == null) {
            fileToContainers = new HashMap<File, IContainer[]>();
        }

        IContainer[] containers = fileToContainers.get(directory);
        if (containers == null) {
            // Can return an empty array, for example for a directory outside the workspace;
            // createInWorkspace then reports failure and the file-system route is taken.
            containers = root.findContainersForLocation(Path.fromOSString(directory.getPath()));
            for (int i = 0; i < containers.length; i++) {
                // If one container cannot be created, the result becomes empty and the loop ends.
                // The file then goes to the file system instead of being written into only some of
                // the containers.
                if (!create(containers[i])) {
                    containers = new IContainer[0]; // failure to create expected folders
                }
            }
            fileToContainers.put(directory, containers);
        }
        return containers;
    }

    /**
     * Creates missing parents first, recursively. Returns false for a closed project, for the
     * workspace root itself or when a parent fails. Existing folders and open projects return
     * true.
     */
    private boolean create(IContainer container) throws org.eclipse.core.runtime.CoreException {
        IContainer parent = container.getParent();
        if (parent != null && !parent.exists() && !create(parent)) {
            return false;
        }
        switch (container.getType()) {
            case IResource.FOLDER: {
                if (!container.exists()) {
                    ((IFolder) container).create(true, true, null);
                }
                break;
            }
            case IResource.PROJECT: {
                IProject project = (IProject) container;
                if (!project.isOpen()) {
                    return false; /* Closed Project */
                }
                break;
            }
            case IResource.ROOT:
                return false;
        }
        return true;
    }

    /**
     * The workspace route is tried first so that the workspace records the new file; move is used
     * only when that route returns false.
     */
    private void update(IWorkspaceRoot root, InternalGeneratedFile generatedFile) {
        // if the file cannot be created in the workspace, try moving it directly on the file system
        if (!createInWorkspace(root, generatedFile)) {
            move(generatedFile);
        }
    }

    /**
     * Example: a result file /ws/proj/gen/a.txt whose parent maps to container proj/gen is written
     * as proj/gen/a.txt, replacing any existing content. The temporary file is deleted and the
     * flag cleared only after every container was written.
     */
    private boolean createInWorkspace(IWorkspaceRoot root, InternalGeneratedFile generatedFile) {
        File temporaryFile = generatedFile.getTemporaryFile();
        File resultFile = generatedFile.getFile();

        try {
            // find target containers
            IContainer[] containers = findContainers(root, resultFile.getParentFile());
            if (containers == null || containers.length == 0) {
                return false;
            }

            // create (or replace) file into each container
            for (IContainer container : containers) {
                IFile file = container.getFile(new Path(resultFile.getName()));
                // A new stream is opened per container because each write consumes it; finally
                // closes it even when the write throws.
                InputStream is = new BufferedInputStream(new FileInputStream(temporaryFile));
                try {
                    if (file.exists()) {
                        if (file.isReadOnly()) {
                            // For a read-only file, validateEdit is called without UI before
                            // setContents, which lets the workspace make it writable.
                            root.getWorkspace().validateEdit(new IFile[] { file } /* file to validate */, null /* no UI on validateEdit*/);
                        }
                        file.setContents(is, true, true, null /* no progress monitor */);
                    } else {
                        file.create(is, true, null /* no progress monitor */);
                    }
                } finally {
                    IOUtils.closeQuietly(is);
                }
            }

            // temporary file is no more needed
            IOUtils.deleteFile(temporaryFile);
            generatedFile.clearTemporary();

            return true;
        } catch (IOException e) {
            // An I/O failure is reported with toString and a workspace failure with its message;
            // both return false so that update falls back to move.
            launch.writeFailed(generatedFile, e.toString());
            return false;
        } catch (org.eclipse.core.runtime.CoreException e) {
            launch.writeFailed(generatedFile, e.getMessage());
            return false;
        }
    }

    /**
     * Either deletes the existing target or creates its parent directories, then renames the
     * temporary file; if any of these steps fails, copy is tried. Returns true once the content is
     * at the result location.
     */
    private boolean move(InternalGeneratedFile generatedFile) {
        File temporaryFile = generatedFile.getTemporaryFile();
        File resultFile = generatedFile.getFile();

        if (resultFile.exists()) {
            // delete existing file
            if (!resultFile.delete()) {
                return copy(generatedFile);
            }
        } else {
            // create parent dirs
            if (!resultFile.getParentFile().exists() && !resultFile.getParentFile().mkdirs()) {
                return copy(generatedFile);
            }
        }

        if (!temporaryFile.renameTo(resultFile)) {
            return copy(generatedFile);
        }

        generatedFile.clearTemporary();
        return true;
    }

    /**
     * Copies the content with IOUtils and clears the temporary flag only on success; a failure is
     * reported through writeFailed and the file stays temporary.
     */
    private boolean copy(InternalGeneratedFile generatedFile) {
        try {
            File temporaryFile = generatedFile.getTemporaryFile();
            File resultFile = generatedFile.getFile();
            IOUtils.copy(temporaryFile, resultFile);
            generatedFile.clearTemporary();
            return true;
        } catch (IOException e) {
            launch.writeFailed(generatedFile, e.toString());
            return false;
        }
    }
}
