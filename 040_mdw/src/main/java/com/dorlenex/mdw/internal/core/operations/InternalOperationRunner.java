package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.operations.StatusEvent;
import com.dorlenex.mdw.core.operations.StatusListener;
import com.dorlenex.mdw.corext.util.ListenerList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;

/**
 * Runs operations.
 */
public class InternalOperationRunner {

	private final ListenerList listeners;

	public InternalOperationRunner() {
		listeners = new ListenerList();
	}

	/**
	 * Adds a status listener.
	 */
	public void addStatusListener(StatusListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes a status listener.
	 */
	public void removeStatusListener(StatusListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Notifies listeners that a status has changed.
	 */
	void fireStatusChanged(final IStatus status) {
		for (Object o : listeners.getListeners()) {
			final StatusListener listener = ((StatusListener) o);
			// Each listener runs isolated. Its exception does not reach the caller, and the
			// remaining listeners are still notified.
			SafeRunner.run(new ISafeRunnable() {
				public void run() throws Exception {
					listener.statusChanged(new StatusEvent(status));
				}

				public void handleException(Throwable exception) {
				}
			});
		}
	}

	protected void run(InternalOperation operation, IProgressMonitor monitor) {
		// The runner is attached first so that status changes made while running reach the
		// listeners.
		operation.setRunner(this);
		try {
			((OperationStatusImpl) operation.getStatus()).setState(OperationStatus.State.RUNNING);
			operation.run(monitor);
		} catch (OperationCanceledException e) {
			// the operation was interrupted because of a cancellation request, do not attempt to continue
			monitor.setCanceled(true);
			throw e;
		} catch (com.dorlenex.mdw.core.OperationCanceledException e) {
			// the operation was interrupted because of a cancellation request, do not attempt to continue
			monitor.setCanceled(true);
			throw e;
		} catch (RuntimeException e) {
			IStatus status = new Status(IStatus.ERROR, operation.getStatus().getPlugin(), e.toString(), e);
			((OperationStatusImpl) operation.getStatus()).add(status);
		} finally {
			((OperationStatusImpl) operation.getStatus()).setState(OperationStatus.State.TERMINATED);
		}
	}
}
