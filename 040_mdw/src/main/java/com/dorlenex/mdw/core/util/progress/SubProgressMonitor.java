/*
 * Turns the work of a subtask into a fixed share of the parent's units, scaling each report and
 * never sending more than that share.
 */
package com.dorlenex.mdw.core.util.progress;

/**
 * A progress monitor for a subtask that stands for a number of work units of its parent monitor.
 * The work of the subtask, whatever its total, is scaled to these units; {@link #done()} reports
 * those not reported yet.
 */
public class SubProgressMonitor extends ProgressMonitorWrapper {

	private final int parentTicks;
	private double scale;
	private double sentToParent;
	private int nestedBeginTasks;

	/**
	 * Creates a monitor for a subtask.
	 * 
	 * @param monitor the parent monitor
	 * @param ticks the number of work units of the parent that the subtask stands for
	 */
	public SubProgressMonitor(ProgressMonitor monitor, int ticks) {
		super(monitor);
		this.parentTicks = (ticks > 0) ? ticks : 0;
	}

	/**
	 * Starts the subtask. Its name is shown as a subtask of the parent. Nested calls are counted
	 * and only the outermost one is taken into account.
	 */
	@Override
	public void beginTask(String name, int totalWork) {
		nestedBeginTasks++;
		if (nestedBeginTasks > 1) {
			return;
		}
		// Example: 10 parent ticks and a totalWork of 4 give a scale of 2.5, so worked(1) sends
		// 2.5. A totalWork of 0 or less gives a scale of 0, and all the ticks arrive at done.
		scale = (totalWork <= 0) ? 0 : (double) parentTicks / (double) totalWork;
		if (name != null && name.length() != 0) {
			subTask(name);
		}
	}

	@Override
	public void done() {
		// A done without a matching beginTask is ignored; inner done calls only unwind the count.
		if (nestedBeginTasks == 0 || --nestedBeginTasks > 0) {
			return;
		}
		double remaining = parentTicks - sentToParent;
		if (remaining > 0) {
			super.internalWorked(remaining);
		}
		sentToParent = 0;
		subTask(""); //$NON-NLS-1$
	}

	@Override
	public void internalWorked(double work) {
		if (nestedBeginTasks != 1) {
			return;
		}
		// Clamping to the unsent remainder keeps the total at parentTicks even when more work than
		// announced is reported.
		double delta = Math.min(work * scale, parentTicks - sentToParent);
		if (delta > 0) {
			super.internalWorked(delta);
			sentToParent += delta;
		}
	}

	@Override
	public void setTaskName(String name) {
		// the task name belongs to the parent
	}
}
