/*
 * Builds and runs in-place reorderings of a shared list of queued launches. The static factory
 * turns requested ids into a selection kept in list order, dropping unknown ids and running
 * launches. It then picks one strategy per direction, and each strategy mutates the caller's list
 * when run. Running launches are never moved by the stepwise strategies, and an empty selection
 * yields a runnable that does nothing.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.server.launch.LaunchState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

abstract class ReorderRunnable implements Runnable {

  /**
   * The selection follows the order of launches, not the order of ids, because the Up and Down
   * strategies depend on that order; duplicate ids collapse in the set.
   */
  static ReorderRunnable create(List<LiveLaunch> launches, String[] ids, ReorderDirection direction) {
    // retrieve corresponding launch, sorted in list order, with permutable check
    List<LiveLaunch> selection = new ArrayList<LiveLaunch>();
    Set<String> launchIds = new HashSet<String>(Arrays.asList(ids));
    Iterator<LiveLaunch> i = launches.iterator();
    // Stops as soon as every requested id has been matched, so the rest of the list is not
    // scanned; ids that match nothing are silently ignored.
    while (i.hasNext() && !launchIds.isEmpty()) {
      LiveLaunch launch = i.next();
      if (launchIds.contains(launch.getId())) {
        // The id is consumed even when the launch is running, so a running launch counts as found
        // but is left out of the selection.
        launchIds.remove(launch.getId());
        if (isPermutable(launch)) {
          selection.add(launch);
        }
      }
    }
    // Covers both no matching ids and all matches running, e.g. ids [x] where x is RUNNING gives
    // an empty selection and a no-op.
    if (selection.isEmpty()) {
      return new NullReorderRunnable(launches, selection);
    }
    switch (direction) {
    case TOP:
      return new TopReorderRunnable(launches, selection);
    case UP:
      return new UpReorderRunnable(launches, selection);
    case DOWN:
      return new DownReorderRunnable(launches, selection);
    case BOTTOM:
      return new BottomReorderRunnable(launches, selection);
    default:
      return new NullReorderRunnable(launches, selection);
    }
  }
  
  /**
   * The caller's list, mutated in place by run; it is not copied.
   */
  final List<LiveLaunch> launches;
  /**
   * Matched, non-running launches in the same relative order as in launches.
   */
  final List<LiveLaunch> selection;
  
  ReorderRunnable(List<LiveLaunch> launches, List<LiveLaunch> selection) {
    this.launches = launches;
    this.selection = selection;
  }

  /**
   * Only the RUNNING state blocks a move; every other state is permutable.
   */
  private static boolean isPermutable(LiveLaunch launch) {
    if (launch.getState() == LaunchState.RUNNING) {
      // running launches cannot be reordered
      return false;
    }
    return true;
  }
  
  private static class NullReorderRunnable extends ReorderRunnable {
    NullReorderRunnable(List<LiveLaunch> launches, List<LiveLaunch> selection) {
      super(launches, selection);
    }
    @Override
    public void run() {
    }
  }

  private static class TopReorderRunnable extends ReorderRunnable {
    TopReorderRunnable(List<LiveLaunch> launches, List<LiveLaunch> selection) {
      super(launches, selection);
    }
    @Override
    public void run() {
      // Removing then reinserting at index 0 keeps the selected launches in their previous
      // relative order, e.g. [A,B,C,D] with selection [B,D] becomes [B,D,A,C]; launches in between
      // are not checked for permutability.
      launches.removeAll(selection);
      launches.addAll(0, selection);
    }
  }

  private static class UpReorderRunnable extends ReorderRunnable {
    UpReorderRunnable(List<LiveLaunch> launches, List<LiveLaunch> selection) {
      super(launches, selection);
    }
    @Override
    public void run() {
      // Walks the selection from top to bottom so a contiguous block moves as a unit: with
      // [A,B,C,D] and selection [C,D], C swaps with B giving [A,C,B,D], then D swaps with B giving
      // [A,C,D,B].
      for (LiveLaunch launch : selection) {
        int index = launches.indexOf(launch);
        if (index > 0) {
          LiveLaunch previousLaunch = launches.get(index - 1);
          // A selected neighbour is not swapped, so a block already at the top stays put, e.g.
          // selection [A,B] leaves the list unchanged; a running neighbour also blocks the step.
          if (isPermutable(previousLaunch) && !selection.contains(previousLaunch)) {
            launches.set(index - 1, launch);
            launches.set(index, previousLaunch);
          }
        }
      }
    }
  }

  private static class DownReorderRunnable extends ReorderRunnable {
    DownReorderRunnable(List<LiveLaunch> launches, List<LiveLaunch> selection) {
      super(launches, selection);
    }
    @Override
    public void run() {
      // Walks the selection from bottom to top, mirroring the Up strategy, so the lowest selected
      // launch moves first and a block stays contiguous.
      ListIterator<LiveLaunch> i = selection.listIterator(selection.size());
      while (i.hasPrevious()) {
        LiveLaunch launch = i.previous();
        int index = launches.indexOf(launch);
        // Skips the last launch, which has no successor to swap with.
        if (index + 1 < launches.size()) {
          LiveLaunch nextLaunch = launches.get(index + 1);
          if (isPermutable(nextLaunch) && !selection.contains(nextLaunch)) {
            launches.set(index + 1, launch);
            launches.set(index, nextLaunch);
          }
        }
      }
    }
  }

  private static class BottomReorderRunnable extends ReorderRunnable {
    BottomReorderRunnable(List<LiveLaunch> launches, List<LiveLaunch> selection) {
      super(launches, selection);
    }
    @Override
    public void run() {
      // The selection is appended at the end in its existing relative order, e.g. [A,B,C,D] with
      // selection [A,C] becomes [B,D,A,C].
      launches.removeAll(selection);
      launches.addAll(selection);
    }
  }
}
