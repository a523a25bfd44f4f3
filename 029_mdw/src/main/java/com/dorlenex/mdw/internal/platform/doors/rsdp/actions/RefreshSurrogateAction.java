/*
 * Rebuilds the surrogate module for the selected UML package. The rebuild is scheduled as a
 * DatabaseOperation through OperationUIRunner, using the action's label as its name. The module ID
 * is resolved only when the operation runs. If it no longer resolves, the operation does nothing.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.dorlenex.mdw.internal.platform.doors.rsdp.operations.UMLSurrogateModuleRebuildOperation;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;
import com.dorlenex.mdw.platform.doors.ui.operations.OperationUIRunner;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Action that rebuilds a surrogate module from its UML package.
 */
class RefreshSurrogateAction extends SurrogateBasedAction {

	RefreshSurrogateAction() {
		super("Refresh Surrogate Module");
	}

	@Override
	void run(final org.eclipse.uml2.uml.Package _package, final DoorsModuleID moduleId) {
		OperationUIRunner.schedule(getText(), new DatabaseOperation() {

			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				DoorsModule module = moduleId.resolve(); // resolve the module from its ID
				if (module != null) {
					// The rebuild is given the module's parent, not the module itself, as its
					// target alongside the package.
					new UMLSurrogateModuleRebuildOperation(_package, module.getParent()).run(monitor);
				}
			}
		});
	}
}
