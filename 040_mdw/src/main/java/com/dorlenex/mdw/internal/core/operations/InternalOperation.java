/*
 * Holds an operation's name and its own status, created on construction with the operation as
 * owner, and forwards status changes to the runner the operation is attached to.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Base class for an operation.
 */
public abstract class InternalOperation {

	private final String name;
	private final OperationStatusImpl status;
	/**
	 * Set by the runner before run; until then fireStatusChanged reports nothing.
	 */
	private InternalOperationRunner runner;

	public InternalOperation(String name) {
		this.name = name;
		status = new OperationStatusImpl(this);
	}

	protected final void setRunner(InternalOperationRunner runner) {
		this.runner = runner;
	}

	protected final InternalOperationRunner getRunner() {
		return runner;
	}
	
	public String getName() {
		return name;
	}

	protected OperationStatus getStatus() {
		return status;
	}

	protected abstract void run(IProgressMonitor monitor);

	protected abstract boolean isCanceledOrFailed(IProgressMonitor monitor);

	void fireStatusChanged(IStatus status) {
		if (runner != null) {
			runner.fireStatusChanged(status);
		}
	}
}
