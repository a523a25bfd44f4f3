/*
 * Listens for index changes and refreshes the navigator node of the resource whose AST changed.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.navigator;

import com.dorlenex.mdw.internal.platform.doors.dxl.index.IndexChangeEvent;
import com.dorlenex.mdw.internal.platform.doors.dxl.index.IndexChangeListener;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.PlatformUI;

class NavigatorUpdater implements IndexChangeListener {

	private final StructuredViewer viewer;

	NavigatorUpdater(StructuredViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void indexChanged(IndexChangeEvent event) {
		IResource resource = event.getAST().getResource();
		if (resource != null) {
			refreshViewer(resource);
		}
	}

	private void refreshViewer(final IResource resource) {
		// The refresh is posted to the UI thread, since SWT viewers may only be touched there, and
		// is skipped if the viewer's control was disposed before it runs.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (!viewer.getControl().isDisposed()) {
					viewer.refresh(resource);
				}
			}
		});
	}

}
