/*
 * Opens what is selected in a report view. Generated files go to an editor chosen by file name,
 * model references go through the model-open helper, and workspace files are left to the inherited
 * file-open behaviour. The constructor registers the action as a selection listener on the site's
 * provider, so dispose must be called to unregister it. openDebugHierarchy is a package-level
 * helper that opens a file in the debug hierarchy editor.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.internal.platform.model.ide.report.GeneratedFileUI;
import com.dorlenex.mdw.internal.platform.model.ide.report.ReportModelUI;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.editors.EditorUtil;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.OpenFileAction;
import org.eclipse.ui.ide.IDE;

class ReportOpenAction extends OpenFileAction {
	
    private final IWorkbenchSite site;

    @SuppressWarnings("deprecation")
	ReportOpenAction(IWorkbenchSite site) {
		super(site.getPage());
		this.site = site;
		// Listening lets the inherited selection handling call updateSelection, which keeps
		// enablement in step with the view.
		site.getSelectionProvider().addSelectionChangedListener(this);
		setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.open.editor");
		// Starts disabled until a selection change reports a non-empty selection.
		setEnabled(false);
	}
	
	public void dispose() {
		site.getSelectionProvider().removeSelectionChangedListener(this);
	}
	
	@Override
	protected boolean updateSelection(IStructuredSelection selection) {
		// Any non-empty selection enables the action, and element types are sorted out only in
		// run. A selection of unrelated items is therefore enabled but opens nothing in the loop.
		return ! selection.isEmpty();
	}
	
	@Override
	public void run() {

		// Report elements are opened here and everything else is skipped, so a mixed selection
		// opens both these and the files handled by super.run.
		for (Object nonResource : getSelectedNonResources()) {
			if (nonResource instanceof GeneratedFileUI) {
				openGeneratedFile(((GeneratedFileUI) nonResource).getGeneratedFile());
			}
			else if (nonResource instanceof ReportModelUI) {
				openModelReference(((ReportModelUI) nonResource).getModelReference());
			}
		}
		// Inherited file opening handles the workspace files in the selection.
		super.run();
	}
	
	private static void openGeneratedFile(InternalGeneratedFile generatedFile) {
		File file = null;
		// Temporary outputs are read from their own file, so the path matches how the file was
		// generated.
		if (generatedFile.isTemporary()) {
			file = generatedFile.getTemporaryFile();
		} else {
			file = generatedFile.getFile();
		}
		// A file missing from disk is ignored without any report.
		if (! file.exists()) {
			return;
		}
		try {
			IEditorInput input = EditorUtil.createEditorInput(file);
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// Fallback editor, kept when no registered editor matches the file name or when the
			// lookup throws.
			String editorID = "org.eclipse.ui.DefaultTextEditor";
			try {
				IEditorDescriptor descriptor = IDE.getEditorDescriptor(file.getName());
				if (descriptor != null) {
					editorID = descriptor.getId();
				}
			} catch (PartInitException e) {
				// cannot identify editor
			}
			IDE.openEditor(page, input, editorID);
		}
		catch (Throwable t) {
			// Catching Throwable reports any failure, including failures in the workbench lookups,
			// and lets the loop in run continue with the next element.
			ExceptionHandler.handle("Open Generated File", t);
		}
	}
	
	static void openDebugHierarchy(File file) {
		if (! file.exists()) {
			return;
		}
		try {
			IEditorInput input = EditorUtil.createEditorInput(file);
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// The final true activates the opened editor.
			page.openEditor(input, "com.dorlenex.mdw.platform.rdt.ui.debugHierarchyEditor", true);
		}
		catch (Throwable t) {
			ExceptionHandler.handle("Open Debug Hierarchy", t);
		}
	}
	
	private static void openModelReference(ModelReference modelReference) {
		try {
			OpenModelActionUtil.open(modelReference);
		}
		catch (Throwable t) {
			// Failures are reported and not rethrown, so one bad reference does not stop the
			// remaining selection from opening.
			ExceptionHandler.handle("Open Model", t);
		}
	}
}
