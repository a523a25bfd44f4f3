/*
 * Wraps a java.io.File for activation. Refresh and selectAndReveal do nothing. Activate sends a
 * non-directory to the word program when that program is enabled and the file is a word document;
 * otherwise it opens the file in an editor whose id getEditorId picks from the file name.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.ext.platform.model.editors.ExternalFileEditorInput;
import com.dorlenex.mdw.ext.platform.ui.util.WordProgramUtil;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IWorkbenchPage;

class ExternalFileAdapter extends WorkspaceFileAdapter {

	private final File file;

	ExternalFileAdapter(File file) {
		this.file = file;
	}

	@Override
	public void refresh() throws CoreException {
		// nothing
	}

	@Override
	public void selectAndReveal(IWorkbenchPage page) throws CoreException {
		// nothing
	}

	@Override
	public void activate(IWorkbenchPage page) throws CoreException {
		if (!file.isDirectory()) {
			if (WordProgramUtil.isWordProgramEnabled() && WordProgramUtil.isWordDocument(file)) {
				WordProgramUtil.getWordProgram().execute(file.getPath());
			} else {
				page.openEditor(new ExternalFileEditorInput(file), getEditorId(file.getName()));
			}
		} else {
			// Neither path can open a directory, so activation fails here.
			throw new UnsupportedOperationException();
		}
	}
}
