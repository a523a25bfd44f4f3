/*
 * Adds a model-aware target selection to EMF's control action: when the base action asks for a
 * target resource, a model reference dialog opens, offering only the writers that support file
 * control and seeded with the model's current writer and the object's workspace path. On OK, the
 * nested dialog resolves the chosen reference to a URI and passes it to a ControlResourceDialog
 * that is never opened and only computes the resource. That resource replaces the dialog's result,
 * so getResource can return it. After the base run, the action's selection state is refreshed.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.platform.model.ide.EditorInputAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.command.MDWEditingDomain;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionDialog;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.action.ControlAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;

public class ModelControlAction extends ControlAction {

	/**
	 * Supplies the shell, the editing domain and the workbench site used to build the dialog.
	 */
	private final ModelSite site;	

	public ModelControlAction(ModelSite site) {
		super(site.getEditingDomain());
		this.site = site;
	}

	@Override
	public void run() {
		super.run();
		
		// Re-evaluates the action against its current selection after controlling, passing an
		// empty selection rather than null.
		updateSelection(selection != null ? selection : StructuredSelection.EMPTY);
	}
	
	/**
	 * Called by the base action to obtain the target resource; returns null when the dialog is not
	 * confirmed.
	 */
	@Override
	protected Resource getResource() {
		Shell shell = site.getWorkbenchSite().getShell();
		
		Model model = ((MDWEditingDomain) site.getEditingDomain()).getModel();

		// domain and eObject are inherited from ControlAction; the object's present resource
		// becomes the dialog's currentResource.
		ModelReferenceSelectionDialog dialog = new ModelControlDialog(shell, model.getMetamodel(), domain, eObject.eResource());
		dialog.setTitle("Control");
		dialog.setInitialConnector(model.getWriter());
		dialog.setInitialURI(getInitialURI());
		
		if (dialog.open() == IDialogConstants.OK_ID) {
			// The first result is a Resource, not a ModelReference, because okPressed replaces the
			// result list before closing.
			return (Resource) dialog.getFirstResult();
		}

		return null;
	}

	private String getInitialURI() {
		return IDEAdapter.getDefault().getWorkspaceResourcePath(eObject);
	}

	/**
	 * Intercept the result of the ResourceSelectionDialog and show a model control dialog when appropriate.
	 */
	static class ModelControlDialog extends ModelReferenceSelectionDialog {

		/**
		 * Passed on to ControlResourceDialog, which needs the editing domain and the object's
		 * current resource.
		 */
		private final EditingDomain domain;
		private final Resource currentResource;

		/**
		 * Keeps only the metamodel writers that EditorInputAdapter accepts for file control, in
		 * the metamodel's order.
		 */
		private static Collection<ConnectorDescriptor> getFileControllableWriters(Metamodel metamodel) {
			Collection<ConnectorDescriptor> result = new ArrayList<>();
			for (ConnectorDescriptor connector : metamodel.getModelWriterDescriptors()) {
				if (EditorInputAdapter.supportsFileControl(connector)) {
					result.add(connector);
				}
			}
			return result;
		}
		
		/**
		 * Creates a new instance.
		 * @param shell
		 *            the parent shell of the dialog
		 * @param metamodel
		 *            the metamodel describing writer used when saving data to a file
		 * @param domain
		 *            the editing domain in which the controlled resource is, to
		 *            support undo/redo
		 * @param currentResource
		 *            the currently controlled resource
		 */
		public ModelControlDialog(Shell shell, Metamodel metamodel, EditingDomain domain, Resource currentResource) {
			super(shell, getFileControllableWriters(metamodel), false);
			this.domain = domain;
			this.currentResource = currentResource;
		}

		@Override
		protected void okPressed() {
			// Fills the result from the user's choice so that getFirstResult below sees the
			// selected reference.
			computeResult();
			
			// need to actually control the selection.
			ModelReference reference = (ModelReference) getFirstResult();
			if (reference != null) {
				Resource resource = getResource(reference);
				if (resource != null) {
					// Without a resource, super.okPressed is skipped and the dialog does not
					// complete as OK. The result is set after it, so the returned value is the
					// Resource.
					super.okPressed();
					setResult(Collections.singletonList(resource));
				}
			}
		}

		private Resource getResource(ModelReference reference) {
			try {
				// Resolves the reference to a URI through the editor input adapter, which may
				// throw CoreException.
				final URI uri = IOUtils.createURI(IDEAdapter.getDefault().getEditorInputAdapter().getResolvedURI(reference));
				// The anonymous subclass answers both URI queries with the resolved URI, so no
				// typed text is needed.
				ControlResourceDialog controlDialog = new ControlResourceDialog(getShell(), domain, currentResource) {
					@Override
					public List<URI> getURIs() {
						return Collections.singletonList(uri);
					}
					@Override
					public String getURIText() {
						return uri.toString();
					}
					@Override
					public Resource getResource() {
						processResources(); // to ensure that getResource() does not fail by lack of processing
						return super.getResource();
					}
				};
				// The control dialog is used only to compute the resource and is not opened here.
				return controlDialog.getResource();
			} catch (CoreException e) {
				// On failure, the status is logged and shown, and null keeps the selection dialog
				// open.
				ModelPlugin.getDefault().getLog().log(e.getStatus());
				ErrorDialog.openError(getShell(), null, null, e.getStatus());
				return null;
			}
		}
	}
}
