package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;

public class OpenDeclarationAction extends Action {

	private final IProject project;
	private final String functionName;

	public OpenDeclarationAction(IProject project, String functionName) {
		super("Open Declaration"); //$NON-NLS-1$
		this.project = project;
		this.functionName = functionName;
	}

	@Override
	public void run() {
		Job indexJob = null; 

		// make sure sources of the project are indexed
		indexJob = DXLActivator.getDefault().getIndexManager().getIndexJob(project);
		// setUser is only allowed before a job is scheduled, so a job already waiting or running
		// keeps its current flag.
		if (indexJob.getState() == Job.NONE) {
			indexJob.setUser(true); // show the indexJob in the Progress View to give the user feedback
		}
		indexJob.schedule(); // schedule an indexJob

		// target search Job
		FunctionDeclarationJob job = new FunctionDeclarationJob(getText(), project, functionName);
		job.setUser(true); // shows the job in the UI, so the user has feedback while it is blocked
		// The rule keeps the search from running alongside any job holding a conflicting index
		// rule for this project.
		job.setRule(DXLActivator.getDefault().getIndexManager().createIndexRule(project));
		job.schedule(); // schedule a Job

		// with the proviso that we will just join() if the indexing job has been started
		if (indexJob.getState() != Job.NONE) {
			try {
				PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress() {
					public void run(IProgressMonitor pm) throws InvocationTargetException, InterruptedException {
						Job.getJobManager().join("com.dorlenex.mdw.platform.doors.dxl", pm);
					}
				});
			} catch (InterruptedException ex) {
				// nothing to log
			} catch (InvocationTargetException ex) {
				IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, ex.toString(), ex);
				DXLActivator.getDefault().getLog().log(status);
			}
		}
	}
}
