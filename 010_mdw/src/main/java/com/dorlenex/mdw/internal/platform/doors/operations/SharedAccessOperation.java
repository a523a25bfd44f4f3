package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Do actions common to all operations that modify DOORS, i.e.:
 * <ol>
 * <li>Run operation-specific shared access {@link #runShared(IProgressMonitor)}</li>
 * <li>Close modules in finally</li>
 * </ol>
 */
public abstract class SharedAccessOperation extends DatabaseOperation {

	@Override
	public final void run(IProgressMonitor monitor) throws CoreException {
		// Created before runShared so that the finally block can always run it.
		DatabaseOperation finalizeOperation = InternalDXLModelEditFrament.createCloseModulesOperation();
		boolean failed = false;

		// Close modules once the operation is done, even on failure.
		try {
			runShared(monitor);
		}
		catch (CoreException e) {
			failed = true;
			throw e;
		}
		finally {
			monitor.subTask("Finalizing");
			monitor.worked(1);

			try {
				finalizeOperation.run(monitor);
			}
			catch (CoreException e) {
				// If runShared already failed, a close failure is only logged, so it does not
				// replace the original exception.
				if (!failed) {
					throw e;
				}
				else {
					DoorsModelActivator.getDefault().getLog().log(e.getStatus());
				}
			}
			monitor.done();
		}
	}

	protected abstract void runShared(IProgressMonitor monitor) throws CoreException;

}
