/*
 * Base for model jobs run under a JFace progress monitor. run(IProgressMonitor) fetches the
 * workbench, replaces its configured logger with a ModelLogger bound to the reference, connects
 * SystemStream to that logger, and then calls the subclass run(Logger, ProgressMonitor) with the
 * Eclipse monitor wrapped. The finally block restores the original logger and disconnects
 * SystemStream, so an operation's output goes to its own console only while it runs.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.SystemStream;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.platform.EclipseProgressMonitor;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.BaseModelReference;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class AbstractModelOperation implements IRunnableWithProgress {

    private final BaseModelReference reference;

    public AbstractModelOperation(BaseModelReference reference) {
        this.reference = reference;
    }
    
    protected BaseModelReference getReference() {
        return reference;
    }

    @Override
    public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
        MDWorkbench workbench = null;
        try {
            workbench = PlatformPlugin.getDefault().getWorkbench();
        } catch (CoreException e) {
            // A workbench that cannot be obtained is reported unchecked, carrying only the status
            // message.
            throw new RuntimeException(e.getStatus().getMessage());
        }

        // Saved before the swap so the finally block can put it back even when the subclass fails.
        Logger originalLogger = workbench.getConfiguration().getLogger();
        try {
            ModelLogger modelLogger = new ModelLogger(reference);
            // The new logger takes the current level, so verbosity does not change during the
            // operation.
            modelLogger.setLevel(originalLogger.getLevel());
            workbench.getConfiguration().setLogger(modelLogger);
            SystemStream.connect(modelLogger);

            run(modelLogger, new EclipseProgressMonitor(progressMonitor));

        } catch (OperationCanceledException e) {
            // Cancellation passes through unwrapped, so callers can tell it apart from the
            // failures wrapped below.
            throw e;
        } catch (CoreException e) {
            throw new InvocationTargetException(e);

        } catch (Throwable e) {
            throw new InvocationTargetException(e); // for any undeclared failure

        } finally {
            workbench.getConfiguration().setLogger(originalLogger);
            SystemStream.disconnect();
        }
    }

    protected abstract void run(Logger logger, ProgressMonitor monitor) throws CoreException, com.dorlenex.mdw.core.CoreException;
}
