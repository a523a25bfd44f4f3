/*
 * Exposes the operation runner as public API; the run logic and the listener notification live in
 * InternalOperationRunner.
 */
package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.internal.core.operations.InternalOperationRunner;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Runs operations and notifies its status listeners of their status changes.
 */
public class OperationRunner extends InternalOperationRunner {

	/**
	 * Holds no state of its own; all state is kept by the inherited runner.
	 */
	public OperationRunner() {
		super();
	}

	/**
	 * Runs the operation. A runtime exception it throws is added as an error to its status; a
	 * cancellation cancels the monitor and is rethrown.
	 */
	public void run(Operation operation, IProgressMonitor monitor) {
		// Passes the call on unchanged, so the inherited runner decides how failures and
		// cancellation are handled.
		super.run(operation, monitor);
	}

}
