/*
 * Background job that runs one operation, writes its status as an HTML log to a temporary file and
 * schedules a LogJob to present the result. Failures inside the operation are added to its status
 * instead of ending the job, so they are logged too. Cancellation ends the job without showing a
 * report, and a failure to write the log becomes the job's own status.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.core.operations.StatusWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

final class RunJob extends Job {
	
	private final OperationService service;
	private final Operation operation;
	private final OperationContext context;
	
	RunJob(OperationService service, Operation operation, OperationContext context) {
		super(service.getName());
		this.service = service;
		this.operation = operation;
		this.context = context;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			try {
				OperationRunner operationRunner = new OperationRunner();
				operationRunner.run(operation, monitor);
			} 
			catch (OperationCanceledException e) {
				// it is the user cancelling
				return Status.CANCEL_STATUS;
			}
			catch (com.dorlenex.mdw.core.OperationCanceledException e) {
				// it is the user cancelling
				return Status.CANCEL_STATUS;
			}
			catch (OutOfMemoryError e) {
				String message = "An out of memory error has occurred. Consult the product documentation for guidance on increasing the Java Virtual Machine heap size.";
				// Errors, including running out of memory, go into the operation status so they
				// appear in the written log.
				operation.getStatus().addError(message, e);
			} 
			catch (Throwable e) {
				String message = "An error has occurred running the service";
				operation.getStatus().addError(message, e);
			}
			
			// write the operation log to a temporary file
			File logFile = writeLog(operation);
	
			// A cancel noticed only after the operation returned leaves the log file written but
			// shows no report.
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
	
			// display the log in a UI job - note: flagged as "system"
			Job logJob = new LogJob(service, operation.getStatus(), logFile);
			// As a system job, the display step does not appear as a separate entry in the
			// progress view.
			logJob.setSystem(true);
			logJob.schedule(200);
			return Status.OK_STATUS;
		}
		catch (CoreException e) {
			return e.getStatus();
		}
	}

	File writeLog(Operation operation) throws CoreException {
		File file = null;
		OutputStream os = null;
		try {
			// Each run gets a new temporary file named like "log_*.html"; OperationReportPage
			// deletes it when its page is disposed.
			file = File.createTempFile("log_", ".html");
			os = new FileOutputStream(file);
			StatusWriter.Factory.createHTML(context).write(operation.getStatus(), os);
			return file;
		} catch (IOException e) {
			String message = "Failed to write the operation log file";
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", message, e));			
		} catch (com.dorlenex.mdw.core.CoreException e) {
			String message = "Failed to write the operation log file";
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", message, e));			
		} finally {
			// The stream is closed on every path, including after a write failure, before the
			// CoreException propagates.
			IOUtils.closeQuietly(os);
		}
	}

}
