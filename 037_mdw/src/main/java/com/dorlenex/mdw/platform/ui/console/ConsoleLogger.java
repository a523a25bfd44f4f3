/*
 * Sends log messages to an Eclipse message console that a subclass creates, and registers that
 * console with the console manager on first use. For each message, the code first switches to the
 * UI thread, opens a stream if none is open and sets its color: red for warnings and errors, black
 * for anything else. A background job then prints the message and any stack trace. The write jobs
 * and the close job share this logger's scheduling rule. Each write reschedules the close job, so
 * the stream closes once writing stops and reopens on the next message.
 */
package com.dorlenex.mdw.platform.ui.console;

import com.dorlenex.mdw.core.util.log.AbstractLogger;
import com.dorlenex.mdw.core.util.log.Level;

import java.io.IOException;
import java.io.PrintStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public abstract class ConsoleLogger extends AbstractLogger {

    private MessageConsole console;
    private MessageConsoleStream stream;
    private final CloseStreamJob closeJob;
    /**
     * There is one rule instance per logger, and isConflicting matches only that instance. This
     * runs the logger's own jobs one at a time but never blocks jobs of other loggers.
     */
    private final ISchedulingRule rule = new ConsoleSchedulingRule();

    public ConsoleLogger() {
        this.closeJob = new CloseStreamJob();
        closeJob.setSystem(true);
        closeJob.setRule(rule);
    }

    protected abstract MessageConsole createConsole();

    private MessageConsole getConsole() {
        if (console == null) {
            console = createConsole();
            console.setTabWidth(8);
            ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] { console });
        }
        return console;
    }

    @Override
    protected void log(Level level, Object message, Throwable error) {
        if (level == Level.WARNING || level == Level.ERROR) {
            log(message, error, SWT.COLOR_RED);
        }
        else {
            log(message, error, SWT.COLOR_BLACK);
        }
    }

    private void log(final Object message, final Throwable error, final int color) {
        PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

            @Override
            public void run() {
                if (stream == null || stream.isClosed()) {
                    stream = getConsole().newMessageStream();
                    stream.setActivateOnWrite(true);
                }

                // getSystemColor needs the display thread, which is why the stream is prepared
                // inside syncExec.
                stream.setColor(PlatformUI.getWorkbench().getDisplay().getSystemColor(color));

                // write the output in a background job rather than in the Display SWT thread
                Job job = new Job("Write in Console") {

                    @Override
                    protected IStatus run(IProgressMonitor monitor) {
                        // The close job may have closed and cleared the stream between the UI step
                        // and this job. In that case the message is dropped.
                        if (stream != null && !stream.isClosed()) {
                            if (message != null) {
                                stream.println(message.toString());
                            }
                            if (error != null) {
                                error.printStackTrace(new PrintStream(stream));
                            }
                        }
                        // Cancelling and then rescheduling restarts a five-second idle timer. For
                        // example, writes at 0 s and 3 s close the stream at about 8 s.
                        closeJob.cancel();
                        closeJob.schedule(5000);
                        return Status.OK_STATUS;
                    }
                };
                job.setRule(rule);
                job.setSystem(true);
                job.schedule();
            }
        });
    }

    private class CloseStreamJob extends Job {

        private CloseStreamJob() {
            super("Closing Console Stream");
        }

        @Override
        protected IStatus run(IProgressMonitor monitor) {
            // This job runs under the same rule as the writes, so it never closes the stream in
            // the middle of a write. The field is cleared even if closing fails, so the next log
            // call opens a new stream.
            try {
                stream.close();
            }
            catch (IOException e) {
                // nothing to do
            } finally {
                stream = null;
            }
            return Status.OK_STATUS;
        }
    }

    private static class ConsoleSchedulingRule implements ISchedulingRule {

        @Override
        public boolean contains(ISchedulingRule rule) {
            return rule instanceof ConsoleSchedulingRule;
        }

        @Override
        public boolean isConflicting(ISchedulingRule rule) {
            if (rule == this) {
                return true;
            }
            else {
                return false;
            }
        }
    }
}
