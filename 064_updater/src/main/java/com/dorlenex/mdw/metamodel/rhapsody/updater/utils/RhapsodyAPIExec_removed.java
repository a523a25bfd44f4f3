/*
 * Runs function objects on one shared daemon thread, so calls into the Rhapsody API happen on that
 * thread while each caller blocks for the result. The static synchExec starts the worker lazily
 * and passes the function to the worker's instance synchExec, which parks the caller on a shared
 * lock until the worker's polling loop has run it. The worker stores the return value or thrown
 * error in fields, wakes the caller, then waits until the caller has copied the value out.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.utils;

import com.dorlenex.mdw.core.OperationCanceledException;

public class RhapsodyAPIExec_removed {

    private static class RhapsodyAPIThread extends Thread {

        /**
         * Set by FINISH_THREAD; checked before each poll, so the thread ends after the current
         * pass.
         */
        protected boolean shouldQuit = false;
        /**
         * True from submission until the worker has finished the function; the caller's wait loop
         * spins on it.
         */
        private boolean isRunning = false;

        private Object value = null;
        /**
         * Reset on each submission and rethrown to the caller after the handshake.
         */
        private Throwable lastError;
        private RhapsodyRunnableFunction_removed currentRunnable = null;
        private final Object lock = new Object();

        /**
         * Set on the first loop pass; the static synchExec busy-waits on it after start().
         */
        private boolean started = false;
        RhapsodyAPIThread() {
            super("MDWorkbench Rhapsody Connection");
            setDaemon(true);
        }

        @Override
        public void run() {
            while(!shouldQuit) {
                try {
                    started = true;
                    if (currentRunnable != null) {
                        value = currentRunnable.run();
                        // Both are cleared before notifying so the caller's while loop can exit.
                        currentRunnable = null;
                        isRunning = false;
                        synchronized (lock) {
                            lock.notifyAll();
                            try {
                                // Waits until the caller has read value, so a later poll cannot
                                // overwrite it first.
                                lock.wait();
                            } catch (InterruptedException e1) {
                            } catch (Throwable e1) {
                                throw new RuntimeException(e1);
                            }
                        }
                    }
                    try {
                        // Polls every 50 ms; submitters interrupt this sleep so new work starts at
                        // once.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {

                    }
                } catch (Throwable e) {
                    // Failures, including those thrown by the function, go through the same
                    // handshake as a normal result.
                    lastError = e;
                    currentRunnable = null;
                    isRunning = false;
                    synchronized (lock) {
                        lock.notifyAll();
                        try {
                            lock.wait();
                        } catch (InterruptedException e1) {
                        }
                    }
                }

            }
        }

        private Object synchExec(RhapsodyRunnableFunction_removed runnable) {
            if (RHAPSODY_DEFAULT_DAEMON != null && RHAPSODY_DEFAULT_DAEMON.isAlive()) {
                // Interrupt for 50ms sleep of RhapsodyAPIThread
                RHAPSODY_DEFAULT_DAEMON.interrupt();
            }
            lastError = null;
            isRunning = true;
            Object res = null;
            // Only one function may be pending; a second caller arriving meanwhile is rejected.
            if (currentRunnable != null) {
                throw new RuntimeException("Concurrent Rhapsody access, previous runnable not stopped");
            }
            if (isRunning ) {
                synchronized (lock) {
                    currentRunnable = runnable;
                    boolean interrupted = false;
                    // An interrupt of the caller does not abandon the handoff; it is remembered
                    // and re-asserted once the result is in.
                    while (isRunning) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e1) {
                            interrupted = true;
                        } catch (Throwable e1) {
                            throw new RuntimeException(e1);
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                res = value;
                value = null;
                // Releases the worker from its wait at the end of the handshake.
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
            // OperationCanceledException and other RuntimeExceptions pass through unchanged; any
            // other Throwable is wrapped.
            if(lastError != null) {
                if (lastError instanceof OperationCanceledException) {
                    throw (OperationCanceledException)lastError;
                } else if (lastError instanceof RuntimeException) {
                    throw (RuntimeException)lastError;
                } else {
                    throw new RuntimeException(lastError);
                }
            }
            return res;
        }

    }

    /**
     * Runs on the worker itself; it clears the static, so the next synchExec starts a fresh
     * thread.
     */
    public static RhapsodyRunnableFunction_removed FINISH_THREAD = new RhapsodyRunnableFunction_removed() {

        @Override
        public Object run() {
            RHAPSODY_DEFAULT_DAEMON.shouldQuit = true;
            RHAPSODY_DEFAULT_DAEMON = null;
            return null;
        }
    };

    private static RhapsodyAPIThread RHAPSODY_DEFAULT_DAEMON = null;
    public static boolean NO_THREAD = false;

    public static Object synchExec(RhapsodyRunnableFunction_removed runnable) {
        // The worker cannot wait for its own result, so nested calls run inline.
        if (RhapsodyAPIExec_removed.isInRhapsodyThread()) {
            return runnable.run();
        }
        if (NO_THREAD) {
            return runnable.run();
        }
        if (RHAPSODY_DEFAULT_DAEMON == null) {
            RHAPSODY_DEFAULT_DAEMON = new RhapsodyAPIThread();
            RHAPSODY_DEFAULT_DAEMON.start();
            while (!RHAPSODY_DEFAULT_DAEMON.started) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {

                }
            }
        }
        return RHAPSODY_DEFAULT_DAEMON.synchExec(runnable);
    }

    public static boolean isInRhapsodyThread() {
        return Thread.currentThread() instanceof RhapsodyAPIThread;
    }


}
