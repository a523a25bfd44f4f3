/*
 * Runs one LiveLaunch through its life cycle on a worker thread. The constructor creates a scratch
 * evaluation directory. run calls doRun, which sets RUNNING, notifies the manager, calls the
 * subclass's run(Service) between two cancel checks and then builds the result. Whatever happens,
 * the manager is then told the launch terminated, and run's finally deletes the directory,
 * schedules the status notifier and disposes Disposable arguments. Subclasses use the helpers to
 * resolve arguments, pass options and create loggers and monitors that write into the launch's
 * log.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.storage.StorageManagerImpl;
import com.dorlenex.mdw.internal.server.storage.ZipStorage;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.Argument;
import com.dorlenex.mdw.server.launch.LaunchState;
import com.dorlenex.mdw.server.launch.LogEntryKind;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.utils.Disposable;
import com.dorlenex.mdw.server.utils.HeaderUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Superclass for a runnable job for launching a Launch.
 */
abstract class LaunchJob implements Runnable {

    private final LiveLaunch launch;
    private final ProgressMonitor cancelMonitor;
    private final File evaluationDirectory; // automatically deleted at the end of the launch

    LaunchJob(LiveLaunch launch, ProgressMonitor cancelMonitor) {
        this.launch = launch;
        this.cancelMonitor = cancelMonitor;

        StorageManagerImpl manager = (StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager();
        // The directory is created when the job is built, not when it runs, and only run's finally
        // deletes it.
        this.evaluationDirectory = manager.getStorageArea().createDirectory();
    }

    /**
     * Returns this launch's evaluation directory (every file present in this directory will be zipped as the launch's result).
     */
    final File getEvaluationDirectory() {
        return evaluationDirectory;
    }

    /**
     * Marks the launch CANCELED before returning true, and callers return at once, so no result is
     * built for a canceled launch.
     */
    final boolean checkCanceled() {
        if (cancelMonitor.isCanceled()) {
            launch.setState(LaunchState.CANCELED);
            return true;
        }
        return false;
    }

    @Override
    public final void run() {
        try {
            doRun();
        } finally {
            // Deletion comes after doRun has already copied the directory into a zip storage, so
            // the result survives the cleanup.
            FileUtils.delete(evaluationDirectory);
            LaunchStatusNotifier.schedule(launch);
            for (Argument argument : launch.getArguments()) {
                if (argument instanceof Disposable) {
                    ((Disposable) argument).dispose();
                }
            }
        }
    }

    private void doRun() {
        try {
            // Set before notifying the manager. If an interceptor's launchStarted throws, the
            // catch-all below turns the launch into FAILED.
            launch.setState(LaunchState.RUNNING);
            ((LaunchManagerImpl) MDWorkbenchServerImpl.INSTANCE.getLaunchManager()).notifyStarted(launch);

            if (checkCanceled()) {
                return;
            }

            // Any exception from the subclass is handled by the catches below: either cancel
            // exception type gives CANCELED, anything else gives FAILED.
            run(launch.getService());

            if (checkCanceled()) {
                return;
            }

            launch.setResult(createLaunchResult()); // will be null if no file has been generated

            // Only a launch still RUNNING becomes COMPLETED, so a state changed during
            // run(service) is kept.
            if (launch.getState() == LaunchState.RUNNING) {
                launch.setState(LaunchState.COMPLETED);
            }
        } catch (OperationCanceledException e) {
            // we know how to handle this
            launch.addLogEntry(new LogEntryImpl(LogEntryKind.PROGRESS, "Canceled."));
            launch.setState(LaunchState.CANCELED);
        } catch (org.eclipse.core.runtime.OperationCanceledException e) {
            // we know how to handle this
            launch.addLogEntry(new LogEntryImpl(LogEntryKind.PROGRESS, "Canceled."));
            launch.setState(LaunchState.CANCELED);
        } catch (Throwable e) {
            // failed
            launch.addLogEntry(new LogEntryImpl(LogEntryKind.ERROR, e));
            // Reached for any other Throwable, Errors included: the exception is logged as an
            // ERROR entry, then a failure message follows.
            launch.addLogEntry(new LogEntryImpl(LogEntryKind.PROGRESS, "Evaluation failed!"));
            launch.setState(LaunchState.FAILED);
        } finally {
            ((LaunchManagerImpl) MDWorkbenchServerImpl.INSTANCE.getLaunchManager()).notifyTerminated(launch);
        }
    }

    /**
     * Called when the job execution begins, and should perform the actual launch operation.
     */
    abstract void run(Service service) throws Exception;

    /**
     * Returns the resolved values of the launch arguments.
     */
    final List<Object> resolveArguments() throws CoreException {
        // Values follow the order of launch.getArguments and are resolved against this launch.
        List<Object> arguments = new ArrayList<Object>();
        for (Argument argument : launch.getArguments()) {
            arguments.add(argument.resolveValue(launch));
        }
        return arguments;
    }

    /**
     * Adds launch options into the given property set.
     */
    final void addLaunchOptionsInto(PropertySet context) {
        // standard options
        context.setProperty("launch.evaluationDirectory", evaluationDirectory.toString());

        // other launch options
        for (String name : launch.getContextOptions().getPropertyNames()) {
            // Copied after the standard option, so a context option named
            // "launch.evaluationDirectory" replaces the directory path set above.
            context.setProperty(name, launch.getContextOptions().getProperty(name));
        }
    }

    final Logger createLogger() {
        return new LaunchLogger(launch);
    }

    final ProgressMonitor createProgressMonitor() {
        // This monitor, like the IProgressMonitor below, shares cancelMonitor, so a cancel through
        // any of them stops the job at its next checkCanceled.
        return new LaunchProgressMonitor(launch, cancelMonitor);
    }

    final IProgressMonitor createIProgressMonitor() {
        return new LaunchIProgressMonitor(launch, cancelMonitor);
    }

    private LaunchResultImpl createLaunchResult() throws CoreException {
        // nothing to keep if there is no generated file
        if (FileUtils.isEmpty(evaluationDirectory)) {
            // An evaluation directory holding only empty folders also counts as empty, so the
            // launch result stays null.
            return null;
        }

        // create a zip with all directory content
        try {
            StorageManagerImpl manager = (StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager();
            // The zip goes to a new file in the storage area rather than into the evaluation
            // directory, which run deletes afterwards.
            File zip = manager.getStorageArea().createFile(".zip");
            FileUtils.zip(zip, evaluationDirectory);

            ZipStorage storage = createZipStorage(zip);
            LaunchResultImpl launchResult = new LaunchResultImpl(storage.getId());
            createZipEntries(storage, launchResult);
            return launchResult;
        } catch (IOException e) {
            // An IOException from reading the zip's entries is wrapped here.
            throw new CoreException(e);
        }
    }

    /**
     * Creates a zip storage from the given file.
     */
    private ZipStorage createZipStorage(File zip) throws CoreException {
        Map<String, String> options = new HashMap<String, String>();
        // These headers describe the archive as a whole when it is downloaded: a zip named
        // result.zip.
        options.put("Content-Type", "application/zip");
        options.put("Content-Disposition", HeaderUtils.createContentDispositionValue("result.zip"));

        ZipStorage storage = ((StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager()).createZipStorage(zip);
        storage.updateContentDescription(options);
        return storage;
    }

    /**
     * Creates a generated file entry for each entry in the given zip storage, and adds it into the given launch result.
     */
    private void createZipEntries(ZipStorage storage, LaunchResultImpl launchResult) throws IOException {
        ZipFile zip = new ZipFile(storage.getFile());
        try {
            Enumeration<? extends ZipEntry> e = zip.entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = e.nextElement();
                // FileUtils.zip writes no directory entries, so this skip only guards archives
                // that contain them. For example, a directory holding out/a.txt and b.txt gives
                // two GeneratedFiles, "out/a.txt" and "b.txt", each with the storage id of its own
                // entry.
                if (entry.isDirectory()) {
                    continue;
                }
                String entryName = entry.getName();
                String storageId = storage.getEntryStorageId(entryName);
                launchResult.addFile(new GeneratedFileImpl(entryName, storageId));
            }
        } finally {
            // Closed in finally so the archive is released even if adding an entry fails.
            zip.close();
        }
    }

}
