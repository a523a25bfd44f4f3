/*
 * Opens the files and DXL outline nodes selected in a viewer, each through
 * EditorUtils.openAndReveal. Enablement is computed from the viewer's current selection each time
 * it is asked, with no caching.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;

/**
 * Opens the DXL files and functions selected in a viewer, each in its editor.
 */
public class OpenAction extends Action {

	private final StructuredViewer viewer;

	public OpenAction(StructuredViewer viewer) {
		super("&Open"); //$NON-NLS-1$
		this.viewer = viewer;
	}

	/**
	 * Tells whether the selection holds only elements that open in an editor: files and AST nodes.
	 */
	public boolean isEnabledFor(ISelection selection) {
		// An empty or non-structured selection is disabled.
		if (!(selection instanceof IStructuredSelection) || selection.isEmpty()) {
			return false;
		}
		for (Iterator<?> iterator = ((IStructuredSelection) selection).iterator(); iterator.hasNext();) {
			Object element = iterator.next();
			// A single element of any other kind disables the whole selection, even when the other
			// elements would open.
			if (!(element instanceof IFile) && !(element instanceof ASTNode)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isEnabled() {
		return isEnabledFor(this.viewer.getSelection());
	}

	@Override
	public void run() {
		ISelection selection = this.viewer.getSelection();
		// The selection is checked again because it may have changed since enablement was
		// computed.
		if (isEnabledFor(selection)) {
			for (Iterator<?> iterator = ((IStructuredSelection) selection).iterator(); iterator.hasNext();) {
				EditorUtils.openAndReveal(iterator.next());
			}
		}
	}
}
