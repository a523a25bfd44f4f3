/*
 * Looks up every indexed function with the given name in one project on a background job, then
 * passes the result to a UI job that either reports a miss or opens the chosen declaration. The
 * background run only reads the project index. All widget work happens in the UI job, scheduled 10
 * ms later on the display thread. When several functions share the name, a selection dialog lets
 * the user pick one, and cancelling it opens nothing.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.FunctionSelectionDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLEditor;
import com.dorlenex.mdw.internal.platform.doors.dxl.index.ProjectIndex;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

class FunctionDeclarationJob extends Job {
	private final IProject project;
	private final String functionName;

	FunctionDeclarationJob(String jobName, IProject project, String functionName) {
		super(jobName);
		this.project = project;
		this.functionName = functionName;
	}

	/**
	 * Joins the plug-in's job family, so a job-manager join on that family name also waits for
	 * this job.
	 */
	@Override
	public boolean belongsTo(Object family) {
		return "com.dorlenex.mdw.platform.doors.dxl".equals(family);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(project);
		return run(index.getFunctions(functionName), monitor);
	}

	/**
	 * Returns OK at once in every case; the lookup outcome is handled only inside the UI job, so
	 * nothing that happens there reaches this job's status.
	 */
	private IStatus run(final Collection<ASTFunction> functions, IProgressMonitor monitor) {
		UIJob uiJob = new UIJob(PlatformUI.getWorkbench().getDisplay(), getName()) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				if (functions.isEmpty()) {
					// report the failure in the status line of the active DXL editor
					String message = "Current text selection does not resolve to a DXL function.";
					IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
							.getActiveEditor();
					if (editor instanceof DXLEditor) {
						editor.getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(message);
					}
					
					// A miss is not reported as an error status; only the status line shows it,
					// and nothing is shown when the active editor is not a DXL editor.
					return Status.OK_STATUS;
				}
				
				ASTFunction function = selectFunction(functions);
				if (function == null) {
					return Status.OK_STATUS;
				}
				EditorUtils.openAndReveal(function);
				return Status.OK_STATUS;
			}
		};
		uiJob.setUser(true);
		uiJob.schedule(10L);
		return Status.OK_STATUS;
	}

	/**
	 * Returns the only element without any dialog when there is exactly one. For two or more it
	 * opens the dialog and uses the first selected result, or null if the user does not press OK.
	 */
	private ASTFunction selectFunction(Collection<ASTFunction> functions) {
		if (functions.isEmpty()) {
			return null;
		} else if (functions.size() == 1) {
			return functions.iterator().next();
		}
		Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
		FunctionSelectionDialog dialog = new FunctionSelectionDialog(shell);
		dialog.setTitle(getName());
		dialog.setElements(functions.toArray());
		if (dialog.open() == Window.OK) {
			return (ASTFunction) dialog.getResult()[0];
		}
		return null;
	}

}
