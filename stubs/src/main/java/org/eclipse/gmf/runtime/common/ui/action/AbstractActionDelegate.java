/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.common.ui.action;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * An action delegate that keeps the current selection and runs {@link #doRun(IProgressMonitor)}.
 */
public abstract class AbstractActionDelegate {

	private ISelection selection = StructuredSelection.EMPTY;

	private IWorkbenchPart activePart;

	private IWorkbenchWindow window;

	protected abstract void doRun(IProgressMonitor progressMonitor);

	public void run(IAction action) {
		doRun(new NullProgressMonitor());
	}

	public void selectionChanged(IAction action, ISelection newSelection) {
		this.selection = newSelection == null ? StructuredSelection.EMPTY : newSelection;
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.activePart = targetPart;
	}

	public void init(IWorkbenchWindow workbenchWindow) {
		this.window = workbenchWindow;
	}

	public void dispose() {
		this.activePart = null;
		this.window = null;
	}

	protected IWorkbenchPart getActivePart() {
		return activePart;
	}

	protected IWorkbenchWindow getWorkbenchWindow() {
		return window;
	}

	protected IStructuredSelection getStructuredSelection() {
		if (selection instanceof IStructuredSelection) {
			return (IStructuredSelection) selection;
		}
		return StructuredSelection.EMPTY;
	}

}
