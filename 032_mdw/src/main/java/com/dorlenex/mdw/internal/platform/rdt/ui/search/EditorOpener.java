/*
 * Opens the element behind a search match and highlights the match in a text editor. An MDW source
 * element goes through the MDW open action, and a workspace file goes to its default IDE editor.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionUtil;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.search.ui.text.Match;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Opens the element of a search match in its editor and selects the matched text.
 */
class EditorOpener {

	IEditorPart openMatch(Match match) throws CoreException {
		Object element = match.getElement();
		IEditorPart editor = null;
		if (element instanceof MDWSourceElement) {
			editor = OpenActionUtil.open((MDWSourceElement) element);
		} else if (element instanceof IFile) {
			IWorkbenchPage page = WorkbenchUtils.getActivePage();
			if (page != null) {
				editor = IDE.openEditor(page, (IFile) element, true);
			}
		}
		// A negative offset marks a match without a text position; then, and for a null or
		// non-text editor, nothing is selected.
		if (editor instanceof ITextEditor && match.getOffset() >= 0) {
			((ITextEditor) editor).selectAndReveal(match.getOffset(), match.getLength());
		}
		return editor;
	}
}
