/*
 * Closes a profile editor, without saving, when its file is removed from the workspace. It is
 * registered as a workspace resource change listener for one editor and one file. Each
 * notification's delta is searched for that file's path. A REMOVED entry posts a close request to
 * the editor's display.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.swt.widgets.Display;

/**
 * Watches the file of a profile editor: when the file is deleted (or moved away), the editor is
 * closed without saving.
 */
class EditorLifecycle implements IResourceChangeListener {

	private final InternalProfileEditor editor;
	private final IFile file;

	EditorLifecycle(InternalProfileEditor editor, IFile file) {
		this.editor = editor;
		this.file = file;
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta();
		// Some resource events carry no delta, for example the pre-close and pre-delete
		// notifications, so there is nothing to inspect.
		if (delta == null) {
			return;
		}
		// findMember returns null when this file is not touched by the change, which is the usual
		// case and ends the work here.
		IResourceDelta fileDelta = delta.findMember(file.getFullPath());
		// A move shows up at the old path as REMOVED, so a renamed or moved file also closes the
		// editor.
		if (fileDelta != null && fileDelta.getKind() == IResourceDelta.REMOVED) {
			Display display = editor.getSite().getShell().getDisplay();
			// Resource notifications can arrive on any thread, but closing an editor must run on
			// the UI thread, so the close is posted asynchronously.
			display.asyncExec(new Runnable() {
				@Override
				public void run() {
					// By the time the posted task runs, the editor may already be closed and
					// detached from its page; the null check then skips the close.
					if (editor.getSite().getPage() != null) {
						editor.getSite().getPage().closeEditor(editor, false);
					}
				}
			});
		}
	}
}
