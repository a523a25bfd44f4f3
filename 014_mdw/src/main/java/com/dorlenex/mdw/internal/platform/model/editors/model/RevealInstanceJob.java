/*
 * UI job that reveals and selects a newly created object in the workbench page's active part. It
 * looks for a RevealInstanceAdapter on the part, or, failing that, on the active page of a
 * FormEditor, and calls reveal with the feature holder. It then sets a one-element selection on
 * the part's selection provider unless that selection is already current. Nothing happens when
 * there is no active part or no selection provider.
 */
package com.dorlenex.mdw.internal.platform.model.editors.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.RevealInstanceAdapter;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.progress.UIJob;

class RevealInstanceJob extends UIJob {

	private final IWorkbenchPage page;
	private final MDWObject newObject;
	private final EMFFeatureHolder featureHolder;
	
	RevealInstanceJob(IWorkbenchPage page, MDWObject newObject, EMFFeatureHolder featureHolder) {
		super(PlatformUI.getWorkbench().getDisplay(), "Refreshing Model Editor"); //$NON-NLS-1$
		this.page = page;
		this.newObject = newObject;
		this.featureHolder = featureHolder;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		IWorkbenchPart part = page.getActivePart();
		if (part != null) {
			ISelectionProvider provider = part.getSite().getSelectionProvider();
			if (provider != null) {
				RevealInstanceAdapter revealAdapter = part.getAdapter(RevealInstanceAdapter.class);
				// The form page is consulted only when the part itself returns no adapter.
				if (revealAdapter == null && part instanceof FormEditor) {
					IFormPage formPage = ((FormEditor) part).getActivePageInstance();
					if (formPage != null) {
						revealAdapter = formPage.getAdapter(RevealInstanceAdapter.class);
					}
				}
				if (revealAdapter != null) {
					revealAdapter.reveal(newObject, featureHolder);
				}
				
				// The selection is set even when no reveal adapter was found.
				IStructuredSelection newSelection = new StructuredSelection(newObject);
				if (!selectionEquals((IStructuredSelection) provider.getSelection(), newSelection)) {
					// setSelection only if different from current selection, don't try to set twice the same selection 
					provider.setSelection(newSelection);
				}
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Sizes are compared first, then the element lists in order, so [a, b] and [b, a] count as
	 * different.
	 */
	private static boolean selectionEquals(IStructuredSelection s1, IStructuredSelection s2) {
		if (s1.size() != s2.size()) {
			return false;
		}
		return s1.toList().equals(s2.toList());
	}

}
