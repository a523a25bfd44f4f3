/*
 * Records when each module was last read and, as a repeatedly scheduled Eclipse job, closes in
 * DOORS the modules idle longer than the configured delay. addReadModule stamps the time and
 * schedules the job 2000 ms ahead. run selects the modules past the delay and sends one DXL script
 * with a closeModule call for each through the resource. It then removes the entries not read
 * again since the close began. It reschedules itself while modules remain, the application runs
 * and the resource has contents.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/** Job that automatically closes any module not actively used (that is, not loaded for read any more recently than
 * {@link #autoCloseDelay}). */
class CloseModulesJob extends Job {

    private static final int DEFAULT_AUTO_CLOSE_DELAY = 10000; // 10s
    private static final int DEFAULT_AUTO_CLOSE_SCHEDULE = 2000; // 2s

    private final OnDemandResourceImpl resource;
    /**
     * Module full name mapped to its last read time in milliseconds; a ConcurrentHashMap since
     * addReadModule may update it while the job runs.
     */
    private final Map<String, Long> readModules;
    private final int autoCloseDelay;

    CloseModulesJob(String name, OnDemandResourceImpl resource) {
        super(name);
        this.resource = resource;
        this.readModules = new ConcurrentHashMap<>();
        // Idle delay in milliseconds, read from the property and defaulting to 10000.
        this.autoCloseDelay = resource.getProperties().getProperty("doors.ondemand.autoClose.delay", DEFAULT_AUTO_CLOSE_DELAY);
        resource.getLogger().autoCloseDelay(this.autoCloseDelay);
    }

    /** Add/update a module to close (if it is not actively used with long delay). */
    void addReadModule(String fullName) {
        // Null or empty names are ignored and do not schedule the job.
        if (fullName == null || fullName.length() == 0) {
            return;
        }
        // Reading a module again replaces its timestamp, which postpones its close.
        readModules.put(fullName, System.currentTimeMillis());

        // ensure job is running
        schedule(DEFAULT_AUTO_CLOSE_SCHEDULE);
        resource.getLogger().autoCloseReschedule(fullName);
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        // Returns without rescheduling when nothing is tracked or the job was cancelled.
        if (readModules.isEmpty() || monitor.isCanceled()) {
            return Status.OK_STATUS;
        }

        // get modules to close
        Collection<String> moduleToClose = getModulesToClose();
        if (!moduleToClose.isEmpty() && !monitor.isCanceled()) {
            try {
                closeModules(moduleToClose);

            } catch (CoreException e) {
                // A failed close returns its error status and skips rescheduling for this run.
                return e.getStatus();
            }
        }

        // ensure job is running (if there is something else to read later...)
        if (shouldReschedule()) {
            schedule(DEFAULT_AUTO_CLOSE_SCHEDULE);
            resource.getLogger().autoCloseReschedule();
        }

        return Status.OK_STATUS;
    }

    private Collection<String> getModulesToClose() {
        // The scan works on a copy. With a 10000 ms delay, a module last read 12000 ms ago is
        // selected; one read 8000 ms ago waits for a later run. The comparison is strict, so
        // exactly 10000 ms does not qualify.
        Map<String, Long> readModulesCopy = new HashMap<>(readModules);
        Collection<String> moduleToClose = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        for (Map.Entry<String, Long> entry : readModulesCopy.entrySet()) {
            long lastAccessTime = entry.getValue().longValue();
            if ((currentTime - lastAccessTime) > this.autoCloseDelay) {
                moduleToClose.add(entry.getKey());
            }
        }
        return moduleToClose;
    }

    private void closeModules(Collection<String> fullNames) throws CoreException {
        final long closeStart = System.currentTimeMillis();
        // generate DXL command
        DXLBufferFragment buffer = DXLBufferFragment.create();
        for (String fullName : fullNames) {
            buffer.append("closeModule(").quote(fullName).appendLine(");");
            resource.getLogger().autoCloseClosing(fullName);
        }

        // Execute
        StringBuffer outputBuffer = new StringBuffer();
        DXLEngine.Context context = new DXLEngine.Context("dxl_close_modules_", "Closing modules not actively used");
        // The constant, memory-management, option, output-file and common fragments come before
        // the close commands; outputBuffer receives the script's file output in UTF-8.
        resource.execute(
                new DXLFragment[] { DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Constants.inc")),
                        DXLFileFragment.create(resource.getDoorsVersion().getMemoryManagementFragmentLocation()),
                        new ElementOperations.OnDemandOptionsFragment(resource),
                        DXLVariable.FileOutput.create("outputFile", outputBuffer, "UTF-8"),
                        DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Common.inc")),
                        DXLFileFragment.create(CloseModulesJob.class.getResource("CloseModulesJob.inc")),
                        buffer }, context);

        // clean loaded module cache
        for (String fullName : fullNames) {
            // Returning null removes the entry, but only when the module was last read before the
            // close started. A module read again during closing keeps its newer time and stays
            // tracked.
            readModules.computeIfPresent(fullName,
                    (name, lastAccess) -> lastAccess.longValue() < closeStart ? null : lastAccess);
        }
    }

    /**
     * All three checks must pass for the job to run again; otherwise it stops until the next
     * addReadModule.
     */
    private boolean shouldReschedule() {
        // don't schedule if read modules is empty (nothing else to close)
        if (readModules.isEmpty()) {
            return false;
        }

        // don't schedule if the application is no longer running
        if (!resource.getApplication().isRunning()) {
            return false;
        }

        // don't schedule if no object in that resource
        if (resource.getContents().isEmpty()) {
            return false;
        }

        return true;
    }
}
