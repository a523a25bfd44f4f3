/*
 * Lets the user pick a file and exports the selected package's DOORS module as an XMI model file
 * in a background job. The base class calls run with the package and its module ID. run opens a
 * save dialog whose default name is the module's short name plus ".xmi", and stops if the user
 * cancels. Otherwise it schedules a user Job that resolves the module, fills a new empty model
 * from the "doors" metamodel through ExportSurrogateModelOperation, and writes it to the chosen
 * file. Both Eclipse and product CoreExceptions become the job's result status.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.operations.ExportSurrogateModelOperation;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;

/**
 * Action that exports a surrogate module data to a file.
 */
class ExportSurrogateAction extends SurrogateBasedAction {

	ExportSurrogateAction() {
		super("Save DOORS Information for Reporting...");
	}

	@Override
	void run(org.eclipse.uml2.uml.Package _package, final DoorsModuleID moduleId) {
		// ask for the file name
		final String taskName = "Save DOORS Information for Reporting";
		// setOverwrite(true) makes the SWT dialog ask for confirmation before an existing file is
		// chosen for replacement.
		FileDialog dialog = new FileDialog(WorkbenchUtils.getActiveShell(), SWT.SAVE);
		dialog.setFilterNames(new String[] { "XMI Files (*.xmi)", "All Files (*.*)" });
		dialog.setText(taskName);
		dialog.setFilterExtensions(new String[] { "*.xmi", "*.*" });
		// Default name example: a full name "/Proj/Reqs/System" gives "System.xmi".
		dialog.setFileName(getModuleName(moduleId) + ".xmi");
		dialog.setOverwrite(true);
		final String filename = dialog.open();
		// A null result means the dialog was cancelled; an empty name is handled the same way, so
		// no job is scheduled.
		if ((filename == null) || (filename.length() == 0)) {
			return;
		}

		// run operation once a file name has been specified
		Job job = new Job(taskName) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					// The 5 work units are split as 1 for resolving the module, 3 for the export
					// and 1 for writing the file.
					monitor.beginTask(getName(), 5);

					// create a new empty surrogate model
					Model model = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel("doors").createModel();

					// read surrogate module data
					DoorsModule module = moduleId.resolve(); // resolve the module from its ID
					// The module is resolved again inside the job because it may have been removed
					// since the dialog closed; in that case no file is written.
					if (module == null) {
						return Status.CANCEL_STATUS; // module no longer available
					}
					monitor.worked(1);
					monitor.subTask("Reading Surrogate Module Data...");
					ExportSurrogateModelOperation op = new ExportSurrogateModelOperation(module, model);
					op.run(monitor);
					monitor.worked(3);

					// save model file
					monitor.subTask("Saving XMI File...");
					// The format name passed to write selects the serializer used for the file.
					model.write("XMI 2.1", filename); // use "XMI 2.1" serializer
					monitor.worked(1);
					monitor.done();
					return Status.OK_STATUS;

				} catch (CoreException e) {
					return e.getStatus();

				} catch (com.dorlenex.mdw.core.CoreException e) {
					// Product exceptions carry no status, so they are wrapped in an ERROR status
					// with their message and cause.
					return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.ui", e.getMessage(), e);

				}
			}
		};
		// A user job is shown to the user with progress feedback instead of running silently.
		job.setUser(true);
		job.schedule();
	}

	/**
	 * Returns the text after the last '/', or the whole name if it has no '/'.
	 */
	private String getModuleName(DoorsModuleID moduleId) {
		String name = moduleId.getFullName();
		int index = name.lastIndexOf('/');
		if (index >= 0) {
			name = name.substring(index + 1);
		}
		return name;
	}

}
