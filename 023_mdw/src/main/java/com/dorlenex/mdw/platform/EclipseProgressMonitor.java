/*
 * Adapts an Eclipse IProgressMonitor to the ProgressMonitor interface by forwarding every call
 * unchanged to the wrapped monitor.
 */
package com.dorlenex.mdw.platform;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * A workbench {@link ProgressMonitor} that reports to an Eclipse {@link IProgressMonitor}.
 */
public class EclipseProgressMonitor implements ProgressMonitor {

	private final IProgressMonitor monitor;

	public EclipseProgressMonitor(IProgressMonitor monitor) {
		// A null monitor is replaced by a NullProgressMonitor, so the forwarding methods need no
		// null check and getWrappedProgressMonitor never returns null.
		this.monitor = (monitor != null) ? monitor : new NullProgressMonitor();
	}

	public IProgressMonitor getWrappedProgressMonitor() {
		return monitor;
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
		// Cancellation state lives only in the wrapped monitor, so setCanceled and isCanceled
		// called through either object see the same flag.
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
		monitor.worked(work);
	}
}
