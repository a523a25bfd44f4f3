/*
 * Wizard that runs the surrogate module analysis over a scope the user picks and updates the
 * caller's module collection with the result. performFinish takes the scope from its single page
 * and runs AnalyseSurrogateModulesOperation in a cancelable background task. It then merges in
 * known modules outside that scope. The caller's collection is replaced only when the task
 * succeeds.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.prefs;

import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.operations.AnalyseSurrogateModulesOperation;
import com.dorlenex.mdw.platform.doors.model.operations.ElementScope;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

class SurrogateModulesWizard extends Wizard {

	private final DoorsDatabase database;
	/**
	 * Owned by the caller and edited in place, cleared and refilled only after a successful run.
	 */
	private final Collection<DoorsModule> knownSurrogateModules;

	private SurrogateModulesWizardPage page;

	public SurrogateModulesWizard(DoorsDatabase database, Collection<DoorsModule> knownSurrogateModules) {
		setWindowTitle("Surrogate Modules"); //$NON-NLS-1$
		this.database = database;
		this.knownSurrogateModules = knownSurrogateModules;
		setNeedsProgressMonitor(true);
	}

	public void addPages() {
		page = new SurrogateModulesWizardPage(database);
		addPage(page);
	}

	public boolean performFinish() {
		return refreshModules(page.createElementScope());
	}

	private boolean refreshModules(final ElementScope elementScope) {
		final Collection<DoorsModule> modules = new ArrayList<DoorsModule>();
		try {
			// The task is forked and cancelable; a cancel arrives as InterruptedException and
			// makes performFinish return false, so the wizard stays open.
			getContainer().run(true, true, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						monitor.beginTask("Analyzing Surrogate Modules...", IProgressMonitor.UNKNOWN); //$NON-NLS-1$
						new AnalyseSurrogateModulesOperation(modules, elementScope).run(monitor);
						mergeModules(elementScope, modules);
						// Checked after the merge, so a cancel discards the whole result and the
						// known modules stay untouched.
						if (monitor.isCanceled()) {
							throw new InterruptedException();
						}
						monitor.done();
					} catch (CoreException e) {
						throw new InvocationTargetException(e);
					}
				}
			});
			knownSurrogateModules.clear();
			knownSurrogateModules.addAll(modules);
			return true;
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			IStatus status = null;
			// A core failure keeps its own status, and any other cause becomes an ERROR status;
			// either way it is logged and shown, and the wizard stays open.
			if (e.getCause() instanceof CoreException) {
				status = ((CoreException) e.getCause()).getStatus();
			} else {
				status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.ui", -1, e.getCause().toString(), e.getCause()); //$NON-NLS-1$
			}
			DoorsUIActivator.getDefault().getLog().log(status);
			ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, status);
			return false;
		}
	}

	/**
	 * Keeps known modules the analysis did not cover: with known {A, B}, a scope containing only A
	 * and a result {A, C}, the list becomes {A, C, B}.
	 */
	private void mergeModules(final ElementScope elementScope, Collection<DoorsModule> modules) {
		for (DoorsModule oldModule : knownSurrogateModules) {
			if (!elementScope.contains(oldModule)) {
				modules.add(oldModule);
			}
		}
	}

}
