/*
 * Public action that opens selected MDW elements in an editor, built on the internal open action.
 */
package com.dorlenex.mdw.platform.rdt.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ui.actions.InternalOpenAction;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;

/**
 * Opens a MDW Elements in the appropriate editor.
 */
public class OpenAction extends InternalOpenAction {

	public OpenAction(IWorkbenchSite site) {
		super(site, true);
	}

	/**
	 * Passes the selection to selectionChanged before doRun, so a caller can run the action on a
	 * selection directly.
	 */
	public void run(IStructuredSelection selection) {
		selectionChanged(selection);
		doRun(selection);
	}

}
