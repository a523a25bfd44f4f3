package com.dorlenex.mdw.platform.model.importer.operations;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Operation that executes a sequence of operations.
 */
public final class CompoundOperation implements IRunnableWithProgress {

	private final IRunnableWithProgress[] operations;

	/**
	 * Constructor.
	 * 
	 * @param operations
	 *            the operations to execute
	 */
	public CompoundOperation(IRunnableWithProgress[] operations) {
		this.operations = operations;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Cancellation is checked only between operations, so a running operation is not cut short
		// here. An empty array returns at once.
		for (IRunnableWithProgress operation : operations) {
			// Check for cancelation
			if (monitor.isCanceled()) {
				throw new InterruptedException("canceled");
			}
			// Every operation reports to the same monitor; no share of the work is set aside for
			// each step.
			operation.run(monitor);
		}
	}
}
