/*
 * Lets the user cycle the scope mode of items in a tree viewer by clicking the image in the first
 * column, or by releasing the space bar on one selected item. A change is applied to the item and
 * pushed down to every descendant tree item that holds a descriptor. Each ancestor is then
 * recomputed from its children's modes. All descriptors touched this way are refreshed in the
 * viewer in one update.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.TreeItem;

class CheckStateListener extends MouseAdapter implements KeyListener {

	private final TreeViewer viewer;

	CheckStateListener(TreeViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// nothing
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if (e.character == ' ') {
			TreeItem[] items = viewer.getTree().getSelection();
			// Acts only when exactly one row is selected and it carries a descriptor; a multiple
			// selection is ignored.
			if (items.length == 1 && items[0].getData() instanceof ItemDescriptor) {
				changeMode(items[0]);
			}
		}
	}

	@Override
	public void mouseUp(MouseEvent event) {
		final TreeItem item = viewer.getTree().getItem(new Point(event.x, event.y));
		if (item != null) {
			// Only a click inside the image bounds of column 0 changes the mode, so a click on the
			// label just selects the row.
			if (item.getData() instanceof ItemDescriptor && isModeChange(event, item)) {
				changeMode(item);
			}
		}
	}

	void changeMode(TreeItem item) {
		ItemDescriptor descriptor = (ItemDescriptor) item.getData();
		ItemScopeMode mode = getNextMode(descriptor.getMode());
		changeMode(item, mode);
	}

	void changeMode(TreeItem item, ItemScopeMode mode) {
		ItemDescriptor descriptor = (ItemDescriptor) item.getData();
		if (descriptor.getMode() == mode) {
			// nothing to change
			return;
		}
		Collection<ItemDescriptor> descriptors = updateMode(item, descriptor, mode);

		// Refreshes only the descriptors changed by updateMode; a null property list asks for a
		// full label update of each one.
		this.viewer.update(descriptors.toArray(), null);
		this.viewer.getControl().redraw();

		// reapply current selection
		this.viewer.setSelection(viewer.getSelection());
	}

	private boolean isModeChange(MouseEvent event, TreeItem item) {
		Rectangle bounds = item.getImageBounds(0);
		return bounds.contains(event.x, event.y);
	}

	private static ItemScopeMode getNextMode(ItemScopeMode mode) {
		// The cycle is ONDEMAND, COMPLETE, EXCLUDE and back; any other value, including null, goes
		// to ONDEMAND.
		if (mode == ItemScopeMode.ONDEMAND) {
			return ItemScopeMode.COMPLETE;
		} else if (mode == ItemScopeMode.COMPLETE) {
			return ItemScopeMode.EXCLUDE;
		} else {
			// EXCLUDE
			return ItemScopeMode.ONDEMAND;
		}
	}

	private Collection<ItemDescriptor> updateMode(TreeItem item, ItemDescriptor descriptor, ItemScopeMode mode) {
		Collection<ItemDescriptor> allDescriptors = new ArrayList<ItemDescriptor>();

		// update and register current descriptor
		descriptor.setMode(mode);
		allDescriptors.add(descriptor);

		// propagate to children
		updateChildDescriptors(item, descriptor.getMode(), allDescriptors);

		// propagate to parents
		updateParentDescriptors(item, allDescriptors);
		return allDescriptors;
	}

	private void updateChildDescriptors(TreeItem item, ItemScopeMode mode, Collection<ItemDescriptor> allDescriptors) {
		// Recursion stops at tree items whose data is not a descriptor, and it reaches only items
		// that already exist in the tree.
		for (TreeItem element : item.getItems()) {
			if (element.getData() instanceof ItemDescriptor) {
				ItemDescriptor descriptor = (ItemDescriptor) element.getData();
				descriptor.setMode(mode);
				allDescriptors.add(descriptor);
				updateChildDescriptors(element, mode, allDescriptors);
			}
		}
	}

	private void updateParentDescriptors(TreeItem item, Collection<ItemDescriptor> allDescriptors) {
		TreeItem parent = item.getParentItem();
		if (parent != null && parent.getData() instanceof ItemDescriptor) {
			ItemDescriptor descriptor = (ItemDescriptor) parent.getData();
			// Each ancestor is recomputed from its direct children, which are already final, so
			// this upward walk must come after the downward pass.
			descriptor.setMode(computeParentMode(parent));
			allDescriptors.add(descriptor);
			updateParentDescriptors(parent, allDescriptors);
		}
	}

	private ItemScopeMode computeParentMode(TreeItem parent) {
		boolean allExclude = true;
		boolean allFull = true;
		for (TreeItem element : parent.getItems()) {
			// Child data must be null or a descriptor, since it is cast; null entries are skipped.
			ItemDescriptor descriptor = (ItemDescriptor) element.getData();
			if (descriptor != null) {
				allExclude = allExclude && descriptor.getMode() == ItemScopeMode.EXCLUDE;
				allFull = allFull && descriptor.getMode() == ItemScopeMode.COMPLETE;
			}
		}
		// All EXCLUDE gives EXCLUDE, all COMPLETE gives COMPLETE, otherwise ONDEMAND; children
		// COMPLETE, COMPLETE, EXCLUDE yield ONDEMAND. With no descriptor children both flags stay
		// true, so EXCLUDE is returned.
		if (allExclude) {
			return ItemScopeMode.EXCLUDE;
		} else if (allFull) {
			return ItemScopeMode.COMPLETE;
		} else {
			return ItemScopeMode.ONDEMAND;
		}
	}
}
