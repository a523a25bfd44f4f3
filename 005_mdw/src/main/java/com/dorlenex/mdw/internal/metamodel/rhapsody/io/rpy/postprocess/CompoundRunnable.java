/*
 * Runs a batch of child steps under one sub-progress monitor. Subclasses supply the children, and
 * each runs in order after a cancellation check. A failing child is reported through error and the
 * remaining ones still run. The monitor is finished even when the loop exits by exception.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;

abstract class CompoundRunnable extends ResourceRunnable {
	
	private final int parentTicks;

	abstract protected ResourceRunnable[] createRunnables();

	
	CompoundRunnable(final ReaderConfiguration configuration, int parentTicks) {
		super(configuration);
		
		this.parentTicks = parentTicks;
	}
	
	@Override
	public void run() {
		ResourceRunnable[] runnables = createRunnables();
		ProgressMonitor monitor = this.createSubProgress(getConfiguration().getProgressMonitor(), runnables, toString(), parentTicks);
		try {
			for (ResourceRunnable runnable : runnables) {
				checkCanceled();
				try {
					runnable.runPostProcess(monitor);
				} catch (Exception e) {
					error(e);
				}
			}
		} finally {
			monitor.done();
		}
	}
}
