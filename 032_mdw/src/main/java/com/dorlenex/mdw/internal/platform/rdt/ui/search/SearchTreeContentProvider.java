/*
 * Builds the search view tree incrementally from elements that have matches. Each matched element
 * is linked to its chain of ancestors, found through getParent, in a ListMap from parent to
 * children. Top-level nodes are stored under the search result object itself. initialize rebuilds
 * the map from scratch when the input changes, and elementsChanged adds or prunes nodes. Each map
 * change is mirrored on the viewer, with redraw switched off during batches.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.swt.widgets.Control;

/**
 * Content provider for the MDW search view.
 * 
 *
 */
class SearchTreeContentProvider implements ITreeContentProvider {

	private final AbstractTreeViewer viewer;

	/**
	 * Set only by initialize; while it is still null, elementsChanged does nothing.
	 */
	private AbstractTextSearchResult result;
	private final ListMap children;

	SearchTreeContentProvider(AbstractTreeViewer viewer) {
		this.viewer = viewer;
		this.children = new DefaultListMap();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getElements(java.lang.Object)
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// Roots are filed under the input key, so they are looked up like the children of any
		// other parent.
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return children.get(parentElement).toArray();
	}

	@Override
	public Object getParent(Object element) {
		// Projects return no parent, so they sit directly under the result as top-level nodes.
		if (element instanceof MDWProject) {
			// look up flat
			return null;
		}
		if (element instanceof MDWElement) {
			return ((MDWElement) element).getParent();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return !children.get(element).isEmpty();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (newInput instanceof AbstractTextSearchResult) {
			initialize((AbstractTextSearchResult) newInput);
		}
	}

	private void initialize(AbstractTextSearchResult newResult) {
		this.result = newResult;
		children.clear();
		Control control = viewer.getControl();
		// Redraw is suppressed so the tree is not repainted once per added element.
		control.setRedraw(false);
		Object[] elements = result.getElements();
		for (Object element : elements) {
			add(element);
		}
		control.setRedraw(true);
	}
	
	void elementsChanged(Object[] addedOrUpdated) {
		if (result == null) {
			return;
		}
		Control control = viewer.getControl();
		control.setRedraw(false);
		for (Object element : addedOrUpdated) {
			// An element that still has matches is added or refreshed; one without matches is
			// pruned.
			if (result.getMatchCount(element) > 0){
				add(element);
			} else {
				remove(element);
			}
		}
		control.setRedraw(true);
	}
	
	private void add(Object element) {
		Object parent = getParent(element);
		while (parent != null) {
			// A false return is treated as the link already existing. The parent's label is
			// refreshed and the climb stops, because the ancestors above were linked earlier.
			if (!children.add(parent, element)) {
				viewer.refresh(parent);
				return;
			}
			viewer.add(parent, element);
			element = parent;
			parent = getParent(element);
		}
		// The topmost ancestor, which has no parent, is filed under the result key.
		if (children.add(result, element)) {
			viewer.add(result, element);
		}
		
	}

	private void remove(Object element) {
		// An element that still has children or matches stays in the tree. Only its label is refreshed.
		if (hasChildren(element) || result.getMatchCount(element) > 0) {
			viewer.refresh(element);
		} else {
			// The element's own child list is dropped, then it is unlinked from its parent. The
			// parent is re-checked recursively, so ancestors left with neither children nor
			// matches are pruned too.
			children.remove(element);
			Object parent= getParent(element);
			if (parent != null) {
				children.remove(parent, element);
				remove(parent);
			} else {
				children.remove(result, element);
				// A removed root changes the top level, so the whole viewer is refreshed.
				viewer.refresh();
			}
		}
	}
	
	void clear() {
		// Rebuilds from the current result instead of emptying the tree, then refreshes the whole
		// viewer.
		initialize(result);
		viewer.refresh();
	}
}
