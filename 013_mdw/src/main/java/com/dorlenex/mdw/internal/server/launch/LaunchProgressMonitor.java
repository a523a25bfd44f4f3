/*
 * Adapts the evaluation progress interface to a launch, so that a running evaluation can be
 * followed through the launch log. Repeated names collapse into one log entry. The cancel flag
 * lives only in the wrapped monitor, so reading and setting it here act on that shared monitor.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.server.launch.LogEntryKind;

/**
 * Reports the progress of an evaluation to a launch, as {@link LaunchIProgressMonitor} does for
 * the Eclipse monitor API. Task and subtask names become progress log entries, cancellation goes
 * to the shared monitor, and work amounts are ignored.
 */
class LaunchProgressMonitor implements ProgressMonitor {

    private final LiveLaunch launch;
    private final ProgressMonitor cancelMonitor;
    private String currentProgress = null;

    LaunchProgressMonitor(LiveLaunch launch, ProgressMonitor cancelMonitor) {
        this.launch = launch;
        this.cancelMonitor = cancelMonitor;
    }

    private void addProgress(String name) {
        // Null names, empty names and a name equal to the last one added are skipped, so a subtask
        // reported twice in a row gives one entry; setTaskName never updates currentProgress.
        if (name != null && name.length() != 0 && !name.equals(currentProgress)) {
            currentProgress = name;
            launch.addLogEntry(new LogEntryImpl(LogEntryKind.PROGRESS, name));
        }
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
        cancelMonitor.setCanceled(value);
    }

    @Override
    public void setTaskName(String name) {
        // Unlike beginTask and subTask, this overwrites the last progress entry instead of adding
        // one, and it skips the repeat check.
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
