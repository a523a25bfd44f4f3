/*
 * Base class for runnable operations. It narrows the status type and counts an operation as
 * canceled or failed when the monitor is canceled or the status holds an error. It runs nested
 * operations, including ones contributed through extensions, under the same runner, so that their
 * statuses nest under this one.
 */
package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.internal.core.operations.Extension;
import com.dorlenex.mdw.internal.core.operations.InternalOperation;
import com.dorlenex.mdw.internal.core.operations.InternalOperationRunner;

import org.eclipse.core.runtime.CoreException;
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
		// Narrows the return type to OperationStatus; the value comes unchanged from the
		// superclass.
		return super.getStatus();
	}

	/**
	 * Returns true when the monitor is canceled or the status holds an error.
	 */
	@Override
	protected boolean isCanceledOrFailed(IProgressMonitor monitor) {
		// Eclipse severities rise from OK through INFO, WARNING and ERROR to CANCEL, so a CANCEL
		// status also counts as failed.
		return monitor.isCanceled() || getStatus().getSeverity() >= IStatus.ERROR;
	}

	/**
	 * Runs a nested operation with the runner of this one. Its status becomes a child of this
	 * operation's status.
	 */
	protected final void run(Operation operation, IProgressMonitor monitor) {
		// The child status is attached before the run, so it is already part of this status if the
		// nested run fails.
		getStatus().add(operation.getStatus());
		InternalOperationRunner runner = getRunner();
		if (runner instanceof OperationRunner) {
			((OperationRunner) runner).run(operation, monitor);
		} else {
			// When the current runner is not an OperationRunner, a new runner is made for this one
			// call.
			new OperationRunner().run(operation, monitor);
		}
	}

	/**
	 * Runs, as nested operations, the operations contributed to the given operation extension
	 * point (elements "operation" of the extension point "com.dorlenex.mdw.core.operations" whose
	 * "extends" is that id), each created by its factory with the given context. An undeclared
	 * extension point is a warning of this operation, a factory that cannot be created an error.
	 */
	protected final void runExtensions(String extensionPoint, OperationContext context, IProgressMonitor monitor) {
		for (Extension extension : Extension.getExtensions(extensionPoint, getStatus())) {
			try {
				run(extension.createFactory().create(context), monitor);
			} catch (CoreException e) {
				// A factory failure is recorded, and the loop goes on with the next extension.
				getStatus().addError("Failed to create the operation " + extension.getId(), e);
			}
		}
	}

}
