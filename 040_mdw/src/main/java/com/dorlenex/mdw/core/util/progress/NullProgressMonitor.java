/*
 * Ignores all progress reports and keeps only the cancel flag, so code that polls isCanceled works
 * without a visible monitor.
 */
package com.dorlenex.mdw.core.util.progress;

/**
 * A progress monitor that shows nothing. It only keeps the cancelled state.
 */
public class NullProgressMonitor implements ProgressMonitor {

	/**
	 * Volatile, so a cancel set from another thread is seen by the task that polls isCanceled.
	 */
	private volatile boolean canceled;

	@Override
	public void beginTask(String name, int totalWork) {
		// nothing to show
	}

	@Override
	public void done() {
		// nothing to show
	}

	@Override
	public void internalWorked(double work) {
		// nothing to show
	}

	@Override
	public boolean isCanceled() {
		return canceled;
	}

	@Override
	public void setCanceled(boolean value) {
		this.canceled = value;
	}

	@Override
	public void setTaskName(String name) {
		// nothing to show
	}

	@Override
	public void subTask(String name) {
		// nothing to show
	}

	@Override
	public void worked(int work) {
		// nothing to show
	}
}
