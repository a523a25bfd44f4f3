/*
 * Lets code that expects an Eclipse IProgressMonitor report to a ProgressMonitor. Each of the
 * eight methods forwards its arguments and result unchanged and keeps no state here, so
 * cancellation set through either interface is seen through both.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Adapts a {@link ProgressMonitor} to an Eclipse IProgressMonitor by passing every call straight
 * through. Cancellation state lives in the delegate.
 */
class ProgressMonitorWrapper implements IProgressMonitor {

	/**
	 * Never null-checked; a null monitor fails on the first forwarded call.
	 */
	private final ProgressMonitor delegate;

	ProgressMonitorWrapper(ProgressMonitor monitor) {
		this.delegate = monitor;
	}

	@Override
	public void beginTask(String name, int totalWork) {
		this.delegate.beginTask(name, totalWork);
	}

	@Override
	public void done() {
		this.delegate.done();
	}

	@Override
	public void internalWorked(double work) {
		this.delegate.internalWorked(work);
	}

	@Override
	public boolean isCanceled() {
		return this.delegate.isCanceled();
	}

	@Override
	public void setCanceled(boolean value) {
		this.delegate.setCanceled(value);
	}

	@Override
	public void setTaskName(String name) {
		this.delegate.setTaskName(name);
	}

	@Override
	public void subTask(String name) {
		this.delegate.subTask(name);
	}

	@Override
	public void worked(int work) {
		this.delegate.worked(work);
	}

}
