/*
 * Auto-expands type holders in the navigator tree: when a holder node is expanded and has exactly
 * one child, that child is expanded one level too. init registers the tree listener only if the
 * viewer is a tree viewer; otherwise the provider does nothing.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;

public class ScriptContainerExpandActionProvider extends CommonActionProvider {

	@Override
	public void init(ICommonActionExtensionSite site) {
		super.init(site);
		if (site.getStructuredViewer() instanceof AbstractTreeViewer) {
			final AbstractTreeViewer viewer = (AbstractTreeViewer) site.getStructuredViewer();
			viewer.addTreeListener(new ITreeViewerListener() {

				@Override
				public void treeExpanded(TreeExpansionEvent event) {
					if (event.getElement() instanceof TypeHolder) {
						expandTypeHolder(event.getTreeViewer(), (TypeHolder) event.getElement());
					}
				}

				@Override
				public void treeCollapsed(TreeExpansionEvent event) {
				}
			});
		}
	}

	private void expandTypeHolder(final AbstractTreeViewer viewer, TypeHolder holder) {
		// expand the child immediately if the holder has only one
		final Object[] children = ((ITreeContentProvider) viewer.getContentProvider()).getChildren(holder);
		if (children.length == 1) {
			// Deferred with asyncExec so the expansion runs after the current expansion event
			// finishes; the disposed check covers a viewer closed in between.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (!viewer.getControl().isDisposed()) {
						viewer.expandToLevel(children[0], 1);
					}
				}
			});
		}
	}

}
