package com.dorlenex.mdw.internal.platform.doors.dxl.navigator;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

/**
 * When an editor is activated, select the element in the navigator and provide a way to reflect a selection made in the
 * navigator to the active editor.
 */
public class NavigatorLinkHelper implements ILinkHelper {

	@Override
	public void activateEditor(IWorkbenchPage page, IStructuredSelection selection) {
		// if an editor is already open on the element, bring it to top
		// and reveal the selected node
		if (selection == null || selection.isEmpty()) {
			return;
		}

		// Only the first selected element is linked.
		Object element = selection.getFirstElement();
		IEditorPart part = EditorUtils.getOpenInEditor(page, element);
		if (part != null) {
			page.bringToTop(part);
			// For a file the editor is only brought to top; an AST node is also revealed at its
			// location.
			if (element instanceof ASTNode) {
				EditorUtils.revealInEditor(part, element);
			}
		}
	}

	@Override
	public IStructuredSelection findSelection(IEditorInput anInput) {
		// Editors on inputs that are not files map to no navigator element.
		if (anInput instanceof IFileEditorInput) {
			// the current input is an IFile
			return new StructuredSelection(((IFileEditorInput) anInput).getFile());
		}
		return StructuredSelection.EMPTY;
	}

}
