/*
 * Lets the user pick existing DXL files and folders on disk and, once the wizard finishes, links
 * each one into the new project instead of copying it. The `files` set is the single model: the
 * table viewer uses it directly as its input, the add and remove handlers change it and then
 * refresh the viewer, and `performFinish` later reads the same set from a background job. Because
 * it is a set, adding a path that is already listed leaves it listed once. `performFinish` only
 * has an effect once the wizard's new project exists.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.wizards;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class ImportDXLFilesPage extends WizardPage {
	
	/**
	 * Owning wizard, asked for the newly created project at finish time.
	 */
	private final NewDXLProjectWizard wizard;
	private TableViewer viewer;
	/**
	 * Chosen files and folders; also the viewer's input, so each change here needs a
	 * `viewer.refresh()` to show.
	 */
	private final Set<File> files;
	
	ImportDXLFilesPage(final String pageName, final NewDXLProjectWizard wizard) {
		super(pageName);
		//
		setTitle("Existing DXL files");
		setDescription("Select existing DXL files to use. Those files will be referenced, they won't be copied into the workspace");
		//
		this.files = new HashSet<File>();
		this.wizard = wizard;
	}

	@Override
	public void createControl(final Composite parent) {
		final Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 2, false, true);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		//
		setControl(composite);
		//
		this.createViewer(composite);
		this.createButtonsArea(composite);
	}
	
	///////////////////////////////////////////////////////////////////////
	
	private void createViewer(final Composite parent) {
		// MULTI allows several rows to be selected, which `handleRemove` removes together.
		this.viewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		this.viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		//
		this.viewer.setLabelProvider(new FileLabelProvider());
		this.viewer.setContentProvider(new ArrayContentProvider());
		// The default sorter orders rows by label text; `FileLabelProvider` does not override
		// `getText`, so the label is the `File`'s string form, its path.
		this.viewer.setSorter(new ViewerSorter());
		// The viewer is given the live set, not a copy, so later changes to `files` appear on
		// refresh.
		this.viewer.setInput(this.files);
	}
	
	private void createButtonsArea(final Composite parent) {
		final Composite composite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(composite, 1, false, false);
		// Top-aligned and not grabbing space, so the buttons sit at the top of the second grid
		// column beside the table.
		composite.setLayoutData(new GridData(SWT.TOP, SWT.NONE, false, false));
		//
		this.createButton(composite, "Add Folders...", new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				handleAddFolder();
			}	
		});
		//
		this.createButton(composite, "Add Files...", new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				handleAddFile();
			}	
		});
		//
		this.createButton(composite, "Remove", new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				handleRemove();
			}	
		});
	}
	
	private Button createButton(final Composite parent, final String label, final SelectionListener listener) {
		final Button button = SWTUtils.createPushButton(parent, label);
		button.addSelectionListener(listener);
		return button;
	}
	
	private void handleAddFile() {
		// Show file dialog
		final FileDialog dlg = new FileDialog(this.viewer.getControl().getShell(), SWT.OPEN | SWT.MULTI);
		dlg.setText("Add DXL File");
		dlg.setFilterNames(new String [] {"DXL Files (*.dxl, *.inc)"});
	    dlg.setFilterExtensions(new String [] {"*.dxl;*.inc"});
		if (dlg.open() != null) {
			final String[] names = dlg.getFileNames();
			// `getFileNames` returns bare names relative to `getFilterPath`; each is joined with
			// that folder to build a full path.
			final File[] files = new File[names.length];
			for (int i = 0; i < names.length; i++) {
				files[i] = new File(dlg.getFilterPath(), names[i]);
			}
			// Add files
			this.files.addAll(Arrays.asList(files));
			// Refresh viewer
			this.viewer.refresh();
			// Selects and reveals just the files added by this dialog, so the user can see where
			// they were sorted in.
			this.viewer.setSelection(new StructuredSelection(files), true);
		}
	}
	
	private void handleAddFolder() {
		// Show folder dialog
		final DirectoryDialog dlg = new DirectoryDialog(this.viewer.getControl().getShell(), SWT.OPEN | SWT.MULTI);
		dlg.setText("Add DXL Folder");
		dlg.setMessage("Choose a DXL folder to reference in the project:");
		final String name = dlg.open();
		if (name != null) {
			final File folder = new File(name);
			this.files.add(folder);
			// Refresh viewer
			this.viewer.refresh();
			this.viewer.setSelection(new StructuredSelection(folder), true);
		}
	}
	
	private void handleRemove() {
		final IStructuredSelection selection = (IStructuredSelection) this.viewer.getSelection();
		if (!selection.isEmpty()) {
			// The selection holds the same `File` objects that are in the set, so `removeAll`
			// drops exactly the selected rows.
			this.files.removeAll(selection.toList());
			this.viewer.refresh();
		}
	}
	
	// Imports the files and folders listed in the page in the configured new project
	void performFinish() {
		// With nothing listed, no job is scheduled.
		if (!this.files.isEmpty()) {
			final IProject project = this.wizard.getNewProject();
			if ((project != null) && project.exists()) {
				final Job job = new Job("Importing DXL files and folders") {
					@Override
					protected IStatus run(final IProgressMonitor monitor) {
						try {
							// One unit of work per listed entry; entries that no longer exist are
							// skipped without calling `worked`.
							monitor.beginTask(getName(), files.size());
							// Loop on configured DXL files and folders
							for (final File file : files) {
								if (file.exists()) {
									monitor.subTask(file.getPath());
									monitor.worked(1);
									// Is a folder?
									if (file.isDirectory()) {
										// Each link is created at the project root under the
										// entry's own name; for example, `/data/lib` becomes
										// project folder `lib`.
										final IFolder folder = project.getFolder(file.getName());
										folder.createLink(Path.fromOSString(file.getPath()), IResource.NONE, null);
									} else { // Is a file
										final IFile dxlFile = project.getFile(file.getName());
										dxlFile.createLink(Path.fromOSString(file.getPath()), IResource.NONE, null);
									}
								}
							}
							return Status.OK_STATUS;
						} catch (final CoreException e) {
							// A `CoreException` from `createLink` ends the loop and its status
							// becomes the job result; links already created stay in place.
							return e.getStatus();
						}
					}
				};
				job.setUser(true);
				// The project is the scheduling rule, so other jobs holding that project wait
				// while the links are created.
				job.setRule(project);
				job.schedule(100);
			}
		}
	}
	
	private static class FileLabelProvider extends LabelProvider {
		
		@Override
		public Image getImage(final Object element) {
			// Whether an entry is a directory is checked each time the icon is drawn, not when it
			// is added.
			if (((File) element).isDirectory()) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
			} else {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
			}
		}
		
	}

}
