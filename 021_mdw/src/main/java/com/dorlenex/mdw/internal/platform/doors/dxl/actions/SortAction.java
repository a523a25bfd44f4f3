/*
 * Check-box action that turns label-based sorting of a tree viewer on and off.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class SortAction extends Action {
	private final TreeViewer viewer;

	public SortAction(TreeViewer viewer) {
		super("Sort", IAction.AS_CHECK_BOX);
		setToolTipText("Sort Functions");
		this.viewer = viewer;
		setImageDescriptor(DXLImageRegistry.getDescriptor(DXLImageRegistry.ELCL_ALPHAB_SORT));
	}

	@Override
	public void run() {
		// Checked installs a default ViewerSorter, which orders elements by their label text.
		// Unchecked removes the sorter, so the tree shows the content provider's own order again.
		if (isChecked()) {
			viewer.setSorter(new ViewerSorter());
		} else {
			viewer.setSorter(null);
		}
	}
}
