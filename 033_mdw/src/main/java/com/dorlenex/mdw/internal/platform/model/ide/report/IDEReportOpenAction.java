/*
 * Opens the elements selected in a workbench site. Generated-file and report-model wrappers are
 * opened here, and then the inherited file-opening behavior runs for the selected resources. The
 * action registers itself as a selection listener when it is constructed, and dispose must be
 * called to unregister it. A generated file opens as an external editor input in the editor
 * registered for its file name, or in the default text editor if none is found. A model opens
 * through the model-opening utility. Failures while opening are logged and shown in an error
 * dialog.
 */
package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.editors.ExternalFileEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.OpenFileAction;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.services.IDisposable;

/**
 * An action which displays {@link GeneratedFile}s and models when executed.
 */
final class IDEReportOpenAction extends OpenFileAction implements IDisposable {

	/**
	 * Editor ID used when no editor is registered for the generated file's name, or when the
	 * editor lookup throws.
	 */
	private static final String DEFAULT_EDITOR_ID = "org.eclipse.ui.DefaultTextEditor"; //$NON-NLS-1$

	private final IWorkbenchSite site;

	/**
	 * Constructor.
	 * 
	 * @param site the site where this action is to be added
	 */
	IDEReportOpenAction(IWorkbenchSite site) {
		super(site.getPage());
		this.site = site;
		// Registering here makes the enabled state follow the selection; dispose removes the same
		// listener.
		site.getSelectionProvider().addSelectionChangedListener(this);
		// Stays disabled until the first selection change reports a non-empty selection.
		setEnabled(false);
	}

	@Override
	public void dispose() {
		site.getSelectionProvider().removeSelectionChangedListener(this);
	}

	@Override
	protected boolean updateSelection(IStructuredSelection selection) {
		// Any non-empty selection enables the action, whatever types its elements have.
		return !selection.isEmpty();
	}

	@Override
	public void run() {

		// open non-resource fileUIs
		for (Object nonResource : this.getSelectedNonResources()) {
			// Only the two wrapper kinds are handled; other non-resource elements are skipped.
			if (nonResource instanceof GeneratedFileUI) {
				openGeneratedFile(((GeneratedFileUI) nonResource).getGeneratedFile());
			}
			else if (nonResource instanceof ReportModelUI) {
				openModelReference(((ReportModelUI) nonResource).getModelReference());
			}
		}

		// Resources in the selection are opened by the inherited action after all wrappers have
		// been handled.
		super.run();
	}

	/**
	 * Opens the given file.
	 * 
	 * @param generatedFile the generated file to open
	 */
	private static void openGeneratedFile(InternalGeneratedFile generatedFile) {
		File file = null;
		// A temporary generated file is opened from its temporary copy instead of its declared
		// path.
		if (generatedFile.isTemporary()) {
			file = generatedFile.getTemporaryFile();
		}
		else {
			file = generatedFile.getFile();
		}
		// A missing file is skipped silently, with no editor and no error dialog.
		if (!file.exists()) {
			return;
		}

		try {
			ExternalFileEditorInput input = new ExternalFileEditorInput(file);
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			String editorID = DEFAULT_EDITOR_ID;
			try {
				// If the lookup throws, the default text editor ID is kept.
				IEditorDescriptor descriptor = IDE.getEditorDescriptor(file.getName());
				if (descriptor != null) {
					editorID = descriptor.getId();
				}
			}
			catch (PartInitException e) {
				// do nothing, stick with default editor
			}
			IDE.openEditor(page, (IEditorInput) input, editorID);

		}
		catch (CoreException e) {
			// The status is written to the model plug-in's log and then shown to the user.
			ModelPlugin.getDefault().getLog().log(e.getStatus());
			ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, e.getStatus());
		}
	}

	/**
	 * Opens the given model reference.
	 * 
	 * @param modelReference the model reference to open
	 */
	private static void openModelReference(ModelReference modelReference) {
		try {
			// Any failure is handled the same way as for generated files.
			OpenModelActionUtil.open(modelReference);

		}
		catch (CoreException e) {
			ModelPlugin.getDefault().getLog().log(e.getStatus());
			ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, e.getStatus());
		}
	}
}
