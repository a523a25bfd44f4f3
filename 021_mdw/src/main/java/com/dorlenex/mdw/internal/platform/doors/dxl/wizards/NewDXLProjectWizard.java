/*
 * Extends the standard new-project wizard with a page for importing DXL files, and makes sure the
 * created project gets the DXL nature and builder. On finish, the base wizard creates the project,
 * the nature is added, and then the import page finishes. The nature is also checked before the
 * perspective switch. Adding it is done in a background job, so callers cannot rely on it being
 * set when finish returns.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.wizards;

import java.util.Arrays;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

/**
 * New project wizard that can import DXL files
 * 
 */
public class NewDXLProjectWizard extends BasicNewProjectResourceWizard {
	/**
	 * Used both as the nature ID and as the builder name in the build spec.
	 */
	private static final String ID_NATURE = "com.dorlenex.mdw.platform.doors.dxl.editor";
	private ImportDXLFilesPage importPage;

	@Override
	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		super.init(workbench, currentSelection);
		setWindowTitle("New DXL Project");
	}

	@Override
	protected void initializeDefaultPageImageDescriptor() {
		setDefaultPageImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin(
				"com.dorlenex.mdw.platform.doors.dxl", "/icons/wizban/new_dxl_prj.png"));
	}

	@Override
	public void addPages() {
		super.addPages();
		this.importPage = new ImportDXLFilesPage("importDXLFiles", this);
		addPage(this.importPage);
	}

	@Override
	public boolean performFinish() {
		boolean result = super.performFinish();
		ensureNatureIsSet();
		// Runs even when the base finish returned false; the method still returns the base
		// wizard's result.
		this.importPage.performFinish();
		return result;
	}

	@Override
	protected void updatePerspective() {
		ensureNatureIsSet();
		super.updatePerspective();
	}

	/**
	 * Does nothing when the project is missing or already has the nature; a CoreException from
	 * reading the description is swallowed and the nature stays unset.
	 */
	private void ensureNatureIsSet() {
		try {
			IProject project = getNewProject();
			if ((project != null) && project.exists()) {
				IProjectDescription description = project.getDescription();
				String[] ids = description.getNatureIds();
				if (!Arrays.asList(ids).contains(ID_NATURE)) {
					// Copies the existing IDs and appends the nature, e.g. two IDs give an array
					// of three with the nature at index 2.
					String[] array = new String[ids.length + 1];
					System.arraycopy(ids, 0, array, 0, ids.length);
					array[ids.length] = ID_NATURE;
					description.setNatureIds(array);
					ICommand command = description.newCommand();
					command.setBuilderName(ID_NATURE);
					// Replaces the whole build spec, so any builders already listed are dropped.
					description.setBuildSpec(new ICommand[] {
						command
					});
					// will be asynchronous
					Job job = new Job("Adding DXL nature") {
						@Override
						protected IStatus run(IProgressMonitor monitor) {
							try {
								project.setDescription(description, monitor);
								return Status.OK_STATUS;
							} catch (CoreException e) {
								return e.getStatus();
							}
						}
					};
					// Locks the project's parent, hides the work as a system job and delays its
					// start by 100 ms.
					job.setRule(project.getParent());
					job.setSystem(true);
					job.schedule(100);
				}
			}
		} catch (CoreException e) {
			// the nature is left unset
		}
	}
}
