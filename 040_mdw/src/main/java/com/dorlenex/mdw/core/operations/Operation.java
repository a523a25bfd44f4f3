package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.internal.core.operations.InternalOperation;
import com.dorlenex.mdw.internal.core.operations.InternalOperationRunner;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * An operation, run by an {@link OperationRunner}. Subclasses implement
 * {@link #run(IProgressMonitor)} and report problems in their status.
 */
public abstract class Operation extends InternalOperation {

	public Operation(String name) {
		super(name);
	}

	@Override
	public OperationStatus getStatus() {
		return super.getStatus();
	}

	/**
	 * Returns true when the monitor is canceled or the status holds an error.
	 */
	@Override
	protected boolean isCanceledOrFailed(IProgressMonitor monitor) {
		return monitor.isCanceled() || getStatus().getSeverity() >= IStatus.ERROR;
	}

	/**
	 * Runs a nested operation with the runner of this one. Its status becomes a child of this
	 * operation's status.
	 */
	protected final void run(Operation operation, IProgressMonitor monitor) {
		getStatus().add(operation.getStatus());
		InternalOperationRunner runner = getRunner();
		if (runner instanceof OperationRunner) {
			((OperationRunner) runner).run(operation, monitor);
		} else {
			new OperationRunner().run(operation, monitor);
		}
	}

}
