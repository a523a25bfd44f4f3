/*
 * UI job that refreshes a fixed group of viewers in one pass. It turns redraw off on every usable
 * viewer, refreshes each, then turns redraw back on in a finally block, so a refresh that throws
 * cannot leave a control frozen.
 */
package com.dorlenex.mdw.internal.platform.model.editors.model;

import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

class RefreshTypesJob extends UIJob {

	private final Viewer[] viewers;

	RefreshTypesJob(Collection<Viewer> viewers) {
		super(PlatformUI.getWorkbench().getDisplay(), "Refreshing Model Editor"); //$NON-NLS-1$
		// The collection is copied into an array here, so later changes to the caller's collection
		// do not affect this job.
		this.viewers = viewers.toArray(new Viewer[viewers.size()]);
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		try {
			// disable redrawing during whole refresh, let refresh be smooth
			for (Viewer viewer : viewers) {
				if (canRefresh(viewer)) {
					viewer.getControl().setRedraw(false);
				}
			}
			for (Viewer viewer : viewers) {
				if (canRefresh(viewer)) {
					viewer.refresh();
				}
			}
		} finally {
			// always let viewers redraw, even if exception is thrown by refresh
			for (Viewer viewer : viewers) {
				if (canRefresh(viewer)) {
					viewer.getControl().setRedraw(true);
				}
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * A viewer is used only when it is not null and its control exists and is not disposed; each
	 * of the three loops checks this again.
	 */
	private boolean canRefresh(Viewer viewer) {
		if (viewer == null ||viewer.getControl() == null || viewer.getControl().isDisposed()) {
			return false;
		} else {
			return true;
		}
	}
	
}
