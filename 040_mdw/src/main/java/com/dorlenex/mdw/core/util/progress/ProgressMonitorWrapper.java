/*
 * Delegates each call to the monitor given at construction, which is held for the wrapper's
 * lifetime.
 */
package com.dorlenex.mdw.core.util.progress;

/**
 * A progress monitor forwarding every call to another monitor. Subclasses override the calls they
 * want to observe or change.
 */
public class ProgressMonitorWrapper implements ProgressMonitor {

	/**
	 * Never reassigned; a null monitor fails on the first forwarded call.
	 */
	private final ProgressMonitor monitor;

	/**
	 * Creates a wrapper of the given monitor.
	 * 
	 * @param monitor the wrapped monitor
	 */
	public ProgressMonitorWrapper(ProgressMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void beginTask(String name, int totalWork) {
		monitor.beginTask(name, totalWork);
	}

	@Override
	public void done() {
		monitor.done();
	}

	@Override
	public void internalWorked(double work) {
		monitor.internalWorked(work);
	}

	@Override
	public boolean isCanceled() {
		return monitor.isCanceled();
	}

	@Override
	public void setCanceled(boolean value) {
		monitor.setCanceled(value);
	}

	@Override
	public void setTaskName(String name) {
		monitor.setTaskName(name);
	}

	@Override
	public void subTask(String name) {
		monitor.subTask(name);
	}

	@Override
	public void worked(int work) {
		// Goes through this object's internalWorked rather than the wrapped monitor's worked, so a
		// subclass that overrides internalWorked also sees whole units; 3 units arrive there as
		// 3.0.
		internalWorked(work);
	}
}
