/*
 * Runs a DatabaseOperation as an Eclipse background Job and turns its outcome into a job status. A
 * normal return gives OK, an OperationCanceledException gives CANCEL, and a CoreException hands
 * back its own status.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class DatabaseOperationJob extends Job
{
	private final DatabaseOperation operation;
	
	public DatabaseOperationJob(String label, DatabaseOperation operation)
	{
		super(label);
		this.operation = operation;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor)
	{
		try
		{
			// The amount of work is UNKNOWN up front. done() is reached only on the normal path.
			monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
			operation.run(monitor);
			monitor.done();
			return Status.OK_STATUS;
		}
		catch (OperationCanceledException ex)
		{
			return Status.CANCEL_STATUS;
		}
		catch (CoreException ex)
		{
			return ex.getStatus();
		}
	}
}
