/*
 * Wraps a workspace resource for the WorkspaceFileAdapter operations. refresh re-syncs the
 * resource and all its descendants from disk, and selectAndReveal shows it in the page's window.
 * activate opens a file either in the Word program or in an editor chosen from the file name.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.ext.platform.ui.util.WordProgramUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

class IResourceAdapter extends WorkspaceFileAdapter {

	private final IResource resource;

	IResourceAdapter(IResource resource) {
		this.resource = resource;
	}

	@Override
	public void refresh() throws CoreException {
		this.resource.refreshLocal(IResource.DEPTH_INFINITE, null);
	}

	@Override
	public void selectAndReveal(IWorkbenchPage page) throws CoreException {
		BasicNewResourceWizard.selectAndReveal(this.resource, page.getWorkbenchWindow());
	}

	@Override
	public void activate(IWorkbenchPage page) throws CoreException {
		if (this.resource instanceof IFile) {
			IPath location = resource.getLocation();
			// The Word program is used only when the file has a local location, the feature is
			// enabled, and the file is recognised as a Word document.
			if (location != null && WordProgramUtil.isWordProgramEnabled() && WordProgramUtil.isWordDocument(location.toFile())) {
				// open Word documents with the Word program
				WordProgramUtil.getWordProgram().execute(location.toOSString());
			}
			else {
				page.openEditor(new FileEditorInput((IFile) this.resource), getEditorId(this.resource.getName()));
			}
		}
		else {
			// Only files can be opened; folders and projects are rejected.
			throw new UnsupportedOperationException();
		}
	}
}
