/*
 * Shows an editable profile in a form-based editor and saves it back to a workspace file. The
 * input is parsed into an ASTProfile in createPartControl, before the form is built. The form
 * holds a problem status bar above a master/details block whose types tree drives both the site
 * selection and the status bar. Property changes on the profile reach the UI thread through
 * asyncExec and system UIJobs, which refresh dirty state and the tree. Saving commits pending form
 * edits into the profile first, then writes the profile to an IFile.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfile;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.LineRange;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.progress.UIJob;

public abstract class InternalProfileEditor extends EditorPart implements IGotoMarker {

	private ASTProfile profile;
	/**
	 * Created only for file inputs, where it is registered as a workspace resource change
	 * listener; it stays null for package-element inputs, and dispose unregisters it only when
	 * set.
	 */
	private EditorLifecycle lifecycle;
	private ASTManagedForm managedForm;
	private TypesFormPart typesPart;
	private DetailsPart detailsPart;
	private StatusBarPart statusBar;
	private StatusBarUpdater statusBarUpdater;
	
	private ASTProblemProvider problemProvider;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		// The input must also be an IStorageEditorInput; any other input fails here with a
		// ClassCastException.
		setPartName(((IStorageEditorInput) input).getName());
		InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreateRDTPart();
	}

	/**
	 * Safe to call from any thread: asyncExec defers both the dirty notification and the status
	 * bar update to the UI thread.
	 */
	void dirtyStateChanged() {
		// delayed refresh
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				firePropertyChange(IEditorPart.PROP_DIRTY);
				updateProblemStatus();
			}
		});
	}
	
	/**
	 * Shows the problem of the first selected type, greyed when dirty. The bar is cleared when the
	 * tree does not exist yet, the selection is empty, or the provider throws; in the last case
	 * the error is logged first.
	 */
	void updateProblemStatus() {
		if (typesPart != null) {
			IStructuredSelection selection = (IStructuredSelection) typesPart.getTreeViewer().getSelection();
			// Assumes every element in the types tree is an ASTType.
			ASTType type = (ASTType) selection.getFirstElement();
			if (type != null) {
				try {
					statusBar.updateStatus(getProblemProvider().getProblem(type), isDirty());
					return;
				} catch (CoreException e) {
					ProfileIDEPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		statusBar.updateStatus(null, false);
	}

	public ASTProblemProvider getProblemProvider() {
		return problemProvider;
	}
	
	void setProblemProvider(ASTProblemProvider problemProvider) {
		this.problemProvider = problemProvider;
	}
	
	@Override
	public void createPartControl(Composite parent) {
		try {
			// Must run first: the form title below reads getProfile(), which is null until the
			// profile is loaded.
			loadProfile();
			SWTUtils.setGridLayout(parent, 1, false, true);

			managedForm = new ASTManagedForm(this, parent);
			ScrolledForm form = managedForm.getForm();
			form.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
			SWTUtils.setGridLayout(form, 1, false, false);
			parent.setBackground(managedForm.getToolkit().getColors().getBackground());
			form.setBackground(managedForm.getToolkit().getColors().getBackground());

			// form body for all content
			SWTUtils.setGridLayout(form.getBody(), 1, false, true);
			form.getBody().setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
			form.getBody().setBackground(managedForm.getToolkit().getColors().getBackground());
			form.setText(getProfile().getPackageElement().getSimpleName());
			
			// Created before the master/details block, so in the body's one-column grid it sits
			// above the tree and details.
			statusBar = new StatusBarPart(managedForm.getToolkit(), form.getBody());
			
			ASTMasterDetailsBlock block = new ASTMasterDetailsBlock(this);
			block.createContent(managedForm);
			
			// The types part exists only after createContent has run on the block.
			typesPart = block.getTypesPart();
			statusBarUpdater = new StatusBarUpdater(this);
			typesPart.getTreeViewer().addSelectionChangedListener(statusBarUpdater);
			
			// The tree becomes the site's selection provider, so setting a selection on the site,
			// as ParentsPart does when opening a parent, selects that type in this tree.
			getSite().setSelectionProvider(typesPart.getTreeViewer());
		} catch (PartInitException e) {
			// createPartControl cannot declare checked exceptions, so load failures are rethrown
			// unchecked.
			throw new RuntimeException(e);
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
	}

	void setDetailsPart(DetailsPart detailsPart) {
		this.detailsPart = detailsPart;
	}

	DetailsPart getDetailsPart() {
		return detailsPart;
	}

	@Override
	public void dispose() {
		// Each piece is null-checked because createPartControl may have failed partway, leaving
		// later fields unset.
		if (profile != null) {
			profile.dispose();
		}
		if (managedForm != null) {
			managedForm.dispose();
		}
		if (typesPart != null && statusBarUpdater != null) {
			typesPart.getTreeViewer().removeSelectionChangedListener(statusBarUpdater);
		}
		if (lifecycle != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(lifecycle);
		}
		super.dispose();
	}

	/**
	 * Resolves the package element from the two supported input kinds and parses the input's
	 * storage into the profile. Any other input kind throws a CoreException, which
	 * createPartControl turns into a RuntimeException.
	 */
	private void loadProfile() throws CoreException {
		MDWPackageElement packageElement = null;
		if (getEditorInput() instanceof MDWPackageElementEditorInput) {
			packageElement = ((MDWPackageElementEditorInput) getEditorInput()).getPackageElement();
		} else if (getEditorInput() instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) getEditorInput()).getFile();
			packageElement = (MDWPackageElement) RDTPlugin.getDefault().create(file);
			// monitor resource for != external package elements
			this.lifecycle = new EditorLifecycle(this, file);
			ResourcesPlugin.getWorkspace().addResourceChangeListener(lifecycle);
		} else {
			String message = "Unsupported editor input: " + getEditorInput();
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.profile", message));
		}
		
		// Both supported input kinds are read here as storage inputs.
		IStorage storage = ((IStorageEditorInput) getEditorInput()).getStorage();
		this.profile = ASTProfile.parse(packageElement, storage);

		// refresh tree data
		profile.addPropertyListener(new IPropertyListener() {
			@Override
			public void propertyChanged(final Object source, int propId) {
				// Every property id refreshes the dirty flag and the problem bar, even ids that
				// leave the tree alone.
				dirtyStateChanged();
				
				// The ids of the first case refresh the whole tree. PROPERTY_STEREOTYPES updates
				// only the element that fired. Other ids leave the tree alone. The system UIJob
				// runs on the UI thread and stays out of the progress view.
				switch (propId) {
				case ASTProfile.PROPERTY_NAME:
				case ASTProfile.PROPERTY_METAMODEL:
				case ASTProfile.PROPERTY_BASE_CLASS:
				case ASTProfile.PROPERTY_PARENTS:
				case ASTProfile.PROPERTY_EXTERNAL_HIERARCHY: {
					UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "Refresh") {
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							typesPart.getTreeViewer().refresh();
							return Status.OK_STATUS;
						}
					};
					job.setSystem(true);
					job.schedule();

					break;
				}

				case ASTProfile.PROPERTY_STEREOTYPES: {
					UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "Refresh") {
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							// refresh only the relevant element
							typesPart.getTreeViewer().update(source, null);
							return Status.OK_STATUS;
						}
					};
					job.setSystem(true);
					job.schedule();

					break;
				}
				}
			}
		});
	}

	public ASTProfile getProfile() {
		return profile;
	}

	@Override
	public boolean isDirty() {
		// Dirty when the form holds uncommitted field edits or when the profile model itself has
		// changed.
		if ((managedForm != null && managedForm.isDirty()) || (profile != null && profile.isDirty())) {
			return true;
		}
		return false;
	}

	@Override
	public void doSave(final IProgressMonitor progressMonitor) {
		if (getEditorInput() instanceof IFileEditorInput) {
			// commit(true) moves pending field edits into the profile; without it, text still
			// being typed would not be written.
			managedForm.commit(true);
			performSave((IFileEditorInput) getEditorInput(), progressMonitor);
		} else {
			// A package-element input has no workspace file to write to, so a plain save goes
			// through the Save As dialog.
			doSaveAs();
		}
	}

	@Override
	public void doSaveAs() {
		Shell shell = getSite().getShell();
		SaveAsDialog dialog = new SaveAsDialog(shell);

		IEditorInput input = getEditorInput();
		IFile original = input instanceof IFileEditorInput ? ((IFileEditorInput) input).getFile() : null;
		if (original != null) {
			dialog.setOriginalFile(original);
		}

		// This monitor may be null. It is marked canceled on every path where nothing is written,
		// so the caller can see the save did not happen.
		final IProgressMonitor progressMonitor = getEditorSite().getActionBars().getStatusLineManager().getProgressMonitor();

		dialog.create();
		if (dialog.open() == Window.CANCEL) {
			if (progressMonitor != null) {
				progressMonitor.setCanceled(true);
			}
			return;
		}

		IPath filePath = dialog.getResult();
		if (filePath == null) {
			if (progressMonitor != null) {
				progressMonitor.setCanceled(true);
			}
			return;
		}

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// This only makes a handle: the file need not exist yet, and profile.write is what
		// produces it.
		IFile file = workspace.getRoot().getFile(filePath);
		final IFileEditorInput newInput = new FileEditorInput(file);

		managedForm.commit(true);
		performSave(newInput, progressMonitor);
	}

	@Override
	public boolean isSaveAsAllowed() {
		return getEditorInput() instanceof IFileEditorInput;
	}

	/**
	 * Writes the profile, then switches the editor input to the target file, so after Save As the
	 * editor follows the new file. Firing PROP_DIRTY lets the title drop its dirty mark.
	 * SafeRunnable reports any failure, and the monitor is marked canceled.
	 */
	private void performSave(final IFileEditorInput input, final IProgressMonitor progressMonitor) {
		SafeRunnable.run(new SafeRunnable() {

			@Override
			public void run() throws Exception {
				IFile file = input.getFile();
				
				profile.write(file);
				// Maintain the input.
				setInput(input);
				firePropertyChange(IEditorPart.PROP_DIRTY);
			}

			@Override
			public void handleException(Throwable exception) {
				if (progressMonitor != null) {
					progressMonitor.setCanceled(true);
				}
				super.handleException(exception);
			}
		});
	}

	@Override
	public void setFocus() {
		if (typesPart != null) {
			typesPart.setFocus();
		}
	}

	@Override
	public void gotoMarker(IMarker marker) {
		int lineNumber = marker.getAttribute(IMarker.LINE_NUMBER, -1);
		if (lineNumber > 0) {
			ASTProfileType type = getClosestType(lineNumber);
			if (type != null) {
				typesPart.getTreeViewer().setSelection(new StructuredSelection(type), true);
				// TODO go to attribute
			}
		}
	}

	private ASTProfileType getClosestType(int lineNumber) {
		Iterator<?> iterator = getProfile().getProfileTypes().iterator();
		while (iterator.hasNext()) {
			ASTProfileType type = (ASTProfileType) iterator.next();
			LineRange range = type.getLineRange();
			if (range != null && range.contains(lineNumber)) {
				return type;
			}
		}
		return null;
	}

}
