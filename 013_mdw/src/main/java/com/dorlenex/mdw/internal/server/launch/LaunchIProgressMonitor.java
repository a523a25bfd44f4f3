/*
 * Adapts an Eclipse IProgressMonitor to a live launch. Task and subtask names become PROGRESS log
 * entries on the launch. setTaskName replaces the current progress instead of adding a new entry.
 * Cancellation reads and writes the shared ProgressMonitor that LaunchJob also checks. Work
 * amounts and done are ignored.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.server.launch.LogEntryKind;

import org.eclipse.core.runtime.IProgressMonitor;

class LaunchIProgressMonitor implements IProgressMonitor {

    private final LiveLaunch launch;
    private final ProgressMonitor cancelMonitor;
    /**
     * The last name logged through addProgress. setTaskName does not update it.
     */
    private String currentProgress = null;

    LaunchIProgressMonitor(LiveLaunch launch, ProgressMonitor cancelMonitor) {
        this.launch = launch;
        this.cancelMonitor = cancelMonitor;
    }

    private void addProgress(String name) {
        // Skips null, empty and repeated names. For example, subTask("Parsing") called twice in a
        // row logs only one entry.
        if (name != null && name.length() != 0 && !name.equals(currentProgress)) {
            currentProgress = name;
            reportProgress(currentProgress);
        }
    }
    
    private void reportProgress(String name) {
        launch.addLogEntry(new LogEntryImpl(LogEntryKind.PROGRESS, name));
    }

    @Override
    public void beginTask(String name, int totalWork) {
        addProgress(name);
    }

    @Override
    public void done() {
    }

    @Override
    public void internalWorked(double work) {
    }

    @Override
    public boolean isCanceled() {
        return cancelMonitor.isCanceled();
    }

    @Override
    public void setCanceled(boolean value) {
        // Writing through to the shared monitor means a cancel set here is seen by
        // LaunchJob.checkCanceled.
        cancelMonitor.setCanceled(value);
    }

    @Override
    public void setTaskName(String name) {
        launch.replaceProgress(name);
    }

    @Override
    public void subTask(String name) {
        addProgress(name);
    }

    @Override
    public void worked(int work) {
    }

}
