/*
 * Holds the queue that the runner and the launch manager share, guarded by its own lock. Every
 * change that can alter the set or the order of waiting launches rewrites the saved list while the
 * lock is still held, so saves happen in the same order as the changes.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.server.launch.LaunchState;

import java.util.ArrayList;
import java.util.List;

/**
 * The launches not yet terminated, in the order they are to run: running ones and waiting ones.
 * Each change of the waiting launches is saved, so that they can be restored at the next start.
 */
class LaunchQueue {

    private final List<LiveLaunch> launches = new ArrayList<LiveLaunch>();

    synchronized void add(LiveLaunch launch) {
        launches.add(launch);
        saveScheduledLaunches();
    }

    /**
     * Returns the first waiting launch, or null.
     */
    synchronized LiveLaunch getNextWaiting() {
        for (LiveLaunch launch : launches) {
            if (launch.getState() == LaunchState.WAITING) {
                return launch;
            }
        }
        return null;
    }

    /**
     * Returns a copy, so callers can iterate over it while the queue changes.
     */
    synchronized List<LiveLaunch> getLaunches() {
        return new ArrayList<LiveLaunch>(launches);
    }

    synchronized void notifyStarted(LiveLaunch launch) {
        // The started launch is no longer WAITING, so this save drops it from the saved list.
        saveScheduledLaunches();
    }

    synchronized void notifyTerminated(LiveLaunch launch) {
        // The queue is saved only when the launch was in it, so a second notification for the same
        // launch writes nothing.
        if (launches.remove(launch)) {
            saveScheduledLaunches();
        }
    }

    synchronized void reorder(String[] launchIds, ReorderDirection direction) {
        ReorderRunnable.create(launches, launchIds, direction).run();
        saveScheduledLaunches();
    }

    private void saveScheduledLaunches() {
        List<LiveLaunch> waiting = new ArrayList<LiveLaunch>();
        for (LiveLaunch launch : launches) {
            if (launch.getState() == LaunchState.WAITING) {
                waiting.add(launch);
            }
        }
        LaunchQueueLifecycle.writeScheduledLaunches(waiting);
    }

}
