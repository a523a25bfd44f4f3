/*
 * Drives the launch queue with a single worker thread, created on the first request and kept until
 * dispose. requestRun and dispose wake the thread through this object's monitor. The running map,
 * guarded by the same lock, lets cancel reach the monitor of the launch in progress. Each launch
 * becomes a job chosen by the type of its service.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.server.services.OperationService;
import com.dorlenex.mdw.internal.server.services.RuleService;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.LaunchState;
import com.dorlenex.mdw.server.launch.LogEntryKind;
import com.dorlenex.mdw.server.utils.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the launches of a queue one at a time, in queue order, in its own thread. Launches are
 * started only while the server is active: when suspended or under maintenance they wait.
 */
class LaunchRunner implements Disposable {

    /**
     * How long the runner sleeps before looking at the server state again.
     */
    private static final long POLL_INTERVAL = 1000L;

    private final LaunchQueue queue;
    /**
     * The cancel monitor of each launch being run.
     */
    private final Map<LiveLaunch, ProgressMonitor> running = new HashMap<LiveLaunch, ProgressMonitor>();
    private Thread thread;
    private boolean disposed;

    LaunchRunner(LaunchQueue queue) {
        this.queue = queue;
    }

    List<LiveLaunch> getLaunchQueue() {
        return queue.getLaunches();
    }

    synchronized void requestRun(LiveLaunch launch) {
        queue.add(launch);
        // The thread is created only once; after dispose a request is still queued and saved, but
        // no thread is started to run it.
        if (thread == null && !disposed) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runLaunches();
                }
            }, "MDWorkbench Launch Runner"); //$NON-NLS-1$
            // A daemon thread does not keep the JVM alive at shutdown.
            thread.setDaemon(true);
            thread.start();
        }
        notifyAll();
    }

    /**
     * A waiting launch leaves the queue; a running one is asked to stop through its monitor. Both
     * are marked canceled.
     */
    synchronized void cancel(LiveLaunch launch) {
        // A launch found in the map is running: it is marked canceled at once, while its job is
        // only asked to stop through the monitor. A launch in neither case has already ended and
        // is left as it is.
        ProgressMonitor monitor = running.get(launch);
        if (monitor != null) {
            monitor.setCanceled(true);
            launch.setState(LaunchState.CANCELED);
        } else if (launch.getState() == LaunchState.WAITING) {
            launch.setState(LaunchState.CANCELED);
            queue.notifyTerminated(launch);
        }
    }

    private void runLaunches() {
        while (true) {
            LiveLaunch launch;
            // Each launch gets a fresh monitor, so a cancel of one launch never carries over to
            // the next.
            ProgressMonitor monitor = new NullProgressMonitor();
            synchronized (this) {
                launch = null;
                while (!disposed && (launch = getNextLaunch()) == null) {
                    try {
                        // The timeout lets the loop see a change of server state within
                        // POLL_INTERVAL even when no notify comes; the lock is released while
                        // waiting.
                        wait(POLL_INTERVAL);
                    } catch (InterruptedException e) {
                        // look again
                    }
                }
                if (disposed) {
                    return;
                }
                // The monitor is registered before the lock is released, so a cancel that arrives
                // once the launch is chosen finds it.
                running.put(launch, monitor);
            }
            try {
                // The next pass takes the first launch still in WAITING state, so the job has to
                // move this launch out of that state.
                createJob(launch, monitor).run();
            } catch (Throwable e) {
                // the job could not be created: the launch fails without running
                MDWorkbenchServer.INSTANCE.getLogger().error("Cannot run launch: " + launch.getId(), e); //$NON-NLS-1$
                launch.addLogEntry(new LogEntryImpl(LogEntryKind.ERROR, e));
                launch.setState(LaunchState.FAILED);
                ((LaunchManagerImpl) MDWorkbenchServer.INSTANCE.getLaunchManager()).notifyTerminated(launch);
            } finally {
                synchronized (this) {
                    running.remove(launch);
                }
            }
        }
    }

    private LiveLaunch getNextLaunch() {
        if (!MDWorkbenchServer.INSTANCE.getState().isActive()) {
            return null;
        }
        return queue.getNextWaiting();
    }

    private LaunchJob createJob(LiveLaunch launch, ProgressMonitor monitor) {
        if (launch.getService() instanceof RuleService) {
            return new RuleLaunchJob(launch, monitor);
        } else if (launch.getService() instanceof OperationService) {
            return new OperationLaunchJob(launch, monitor);
        }
        // Any other service type ends here, and the exception sends the launch down the failure
        // path in runLaunches.
        throw new IllegalStateException("No launch job for a service of kind " + launch.getService().getKind()); //$NON-NLS-1$
    }

    @Override
    public synchronized void dispose() {
        // A launch already running is not stopped; the loop returns at its next check of the flag.
        disposed = true;
        notifyAll();
    }

}
