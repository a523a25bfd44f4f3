/*
 * Swaps the item tree for a checkbox tree whose check changes revalidate the dialog, which is
 * valid once at least one element is checked. The result holds each item of the root folder's
 * model that is checked, not grayed, and has no ancestor meeting the same test. A checked subtree
 * is thus reported only by its topmost item.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui.ContainerCheckedTreeViewer;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.Item;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ItemCheckedTreeSelectionDialog extends ItemSelectionDialog {

	public ItemCheckedTreeSelectionDialog(Shell parent, int style, Folder rootFolder) {
		super(parent, style, rootFolder);
	}

	/**
	 * This hook allows subclasses to create specialized tree viewers (e.g.
	 * <code>CheckboxTreeViewer</code>).
	 */
	@Override
	protected TreeViewer createTreeViewer(Composite parent) {
		ContainerCheckedTreeViewer viewer = new ContainerCheckedTreeViewer(parent);
		viewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				validate();
			}
		});
		return viewer;
	}

	@Override
	protected ContainerCheckedTreeViewer getViewer() {
		return (ContainerCheckedTreeViewer) super.getViewer();
	}

	@Override
	protected boolean isValid() {
		if (getViewer().getCheckedElements().length != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void computeResult(List result) {
		// Checked and grayed elements are unwrapped to items and kept in hash sets for
		// constant-time lookups.
		Set<Item> checkedElements = new HashSet<Item>((List) unwrap(Arrays.asList(getViewer().getCheckedElements())));
		Set<Item> grayedElements = new HashSet<Item>((List) unwrap(Arrays.asList(getViewer().getGrayedElements())));

		// Result order follows the model's instance order, not the order of the tree.
		for (Object element : getRootFolder().eModel().getInstances(DoorsPackage.Literals.ITEM, true)) {
			Item item = (Item) element;
			if (isSelected(item, checkedElements, grayedElements)) {
				result.add(item);
			}
		}
	}

	private boolean isSelected(Item item, Set<Item> checkedElements, Set<Item> grayedElements) {
		// A checked, non-grayed folder F with a checked child module M yields only F; if F is
		// grayed, M is returned instead.
		if (item != null //
				&& checkedElements.contains(item) //
				&& !grayedElements.contains(item) //
				&& !isAncestorSelected(item.getOwner(), checkedElements, grayedElements)) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isAncestorSelected(Item item, Set<Item> checkedElements, Set<Item> grayedElements) {
		// Walks the owner chain upward, testing each ancestor with the same rule, which in turn
		// checks that ancestor's own ancestors again.
		if (item == null) {
			return false;
		} else if (isSelected(item, checkedElements, grayedElements)) {
			return true;
		} else {
			return isAncestorSelected(item.getOwner(), checkedElements, grayedElements);
		}
	}
}
