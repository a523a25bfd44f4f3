/*
 * Attaches a console listener to the internal plugin's activation log when the job runs on the UI
 * thread, then reports OK status.
 */
package com.dorlenex.mdw.internal.platform.ui;

import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.UIJob;

/**
 * UIJob that starts the listener for activation log messages
 */
public class ActivationLogJob extends UIJob {

    public ActivationLogJob(String name) {
        super(name);
    }

    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {
        // Registration happens only inside runInUIThread, so nothing is attached until the job has
        // been scheduled and run.
        InternalPlatformPlugin.getDefaultInternal().getActivationLog().addLogListener(new ConsoleLogListener());
        return Status.OK_STATUS;
    }
}
