package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemTreeViewer;

import java.util.Collection;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

/**
 * An hierarchy viewer.
 */
abstract class HierarchyViewer extends MDWProblemTreeViewer {
	
	/**
	 * Saved layout: one "expansion" child holding one "item" per tree item, keyed by type and id,
	 * with expanded set to "true" or "false".
	 */
	private static final String MEMENTO_ELEMENT_EXPANSION = "expansion";
	
	private static final String MEMENTO_ELEMENT_ITEM = "item";
	
	static final String MEMENTO_ATTRIBUTE_ID = "id";
	
	static final String MEMENTO_ATTRIBUTE_TYPE = "type";

	private static final String MEMENTO_ATTRIBUTE_EXPANDED = "expanded";
	
	// the current memento used while saving state
	private IMemento expansionMemento;
	
	/**
	 * Creates a hierarchy viewer with a parent and a style
	 * @param parent viewer's parent
	 * @param style viewer's style
	 */
	HierarchyViewer(Composite parent, int style) {
		// 0x800000 is always added to the caller's style.
		super(parent, 0x800000 | style);
	}
	
	/**
	 * Fills the viewer's toolbar 
	 * @param manager toolbar
	 */
	abstract void fillToolBar(IToolBarManager manager);
	
	/**
	 * Fills the viewer's context menu
	 * @param manager menu
	 */
	abstract void fillMenu(IMenuManager manager);
	
	/**
	 * A viewer can ignore expansion if, for instance, all elements are expanded
	 */
	abstract boolean isExpansionIgnorable();
	
	/**
	 * Saves the viewer's state
	 * @param memento memento
	 */
	@SuppressWarnings("synthetic-access") 
	void saveState(IMemento memento) {

		// The child created here stays in expansionMemento, so later refreshes update the same
		// memento.
		if (! isExpansionIgnorable()) {
			expansionMemento = memento.createChild(MEMENTO_ELEMENT_EXPANSION);
			saveStateExpansion();
		}
	}
	
	/**
	 * Saves the viewer's expansion state 
	 */
	@SuppressWarnings("synthetic-access") 
	private void saveStateExpansion() {
		if (isExpansionIgnorable()) {
			return;
		}
		// With no saved or restored state, an in-memory root is created, so expansion survives
		// refreshes even when nothing is persisted.
		if (expansionMemento == null) {
			expansionMemento = XMLMemento.createWriteRoot(MEMENTO_ELEMENT_EXPANSION);
		}
		saveStateExpansion(expansionMemento, getTree().getItems());
	}
	
	/**
	 * Saves an item state into a memento 
	 * @param memento memento 
	 * @param items items to save
	 */
	@SuppressWarnings("synthetic-access")
	private void saveStateExpansion(IMemento memento, TreeItem[] items) {
		for (TreeItem item : items) {
			// Children are visited only when the subclass returns true, which lets it skip whole
			// subtrees.
			if (saveStateExpansionItem(memento, item, item.getData())) {
				saveStateExpansion(memento, item.getItems());
			}
		}
	}
	
	abstract boolean saveStateExpansionItem(IMemento memento, TreeItem item, Object data);
	
	@SuppressWarnings("synthetic-access") 
	final void saveStateExpansionItem(IMemento memento, TreeItem item, String type, String id) {
		// Stored as "true" or "false"; isExpanded reads it back with Boolean.valueOf, so a missing
		// value reads as collapsed.
		String expanded = String.valueOf(item.getExpanded());
		// Entries match on both id and type, and a match is updated in place, so repeated saves
		// never add duplicates.
		for (IMemento element : memento.getChildren(MEMENTO_ELEMENT_ITEM)) {
			if (element.getString(MEMENTO_ATTRIBUTE_ID).equals(id) && element.getString(MEMENTO_ATTRIBUTE_TYPE).equals(type)) {
				element.putString(MEMENTO_ATTRIBUTE_EXPANDED, expanded);
				return;
			}
		}
		IMemento element = memento.createChild(MEMENTO_ELEMENT_ITEM);
		element.putString(MEMENTO_ATTRIBUTE_ID, id);
		element.putString(MEMENTO_ATTRIBUTE_TYPE, type);
		element.putString(MEMENTO_ATTRIBUTE_EXPANDED, expanded);
	}

	/**
	 * Restores the viewer's state
	 * @param memento memento
	 */
	void restoreState(IMemento memento) {
		// getChild returns null when no expansion was saved; restoring then does nothing.
		expansionMemento = memento.getChild(MEMENTO_ELEMENT_EXPANSION);
		restoreStateExpansion();
	}

	/**
	 * Restores the viewer's expansion
	 */
	@SuppressWarnings("synthetic-access")
	private void restoreStateExpansion() {
		if (isExpansionIgnorable() || expansionMemento == null) {
			return;
		}
		IMemento[] children = expansionMemento.getChildren(MEMENTO_ELEMENT_ITEM);
		// An expansion holding no items leaves the tree exactly as the superclass built it.
		if (children.length > 0) {
			restoreStateExpansion(children);
		}
	}

	/**
	 * Restore the expansion state of each root elements
	 */
	abstract void restoreStateExpansion(IMemento[] children);
	
	/**
	 * Get the expanded state from a memento
	 */
	boolean isExpanded(IMemento memento) {
		return Boolean.valueOf(memento.getString(MEMENTO_ATTRIBUTE_EXPANDED));
	}

	
	/**
	 * Refreshes the viewer's elements. 
	 */
	@SuppressWarnings("synthetic-access") 
	public void refresh() {
		// Expansion must be recorded before super.refresh() rebuilds the items and restored after.
		// Redraw stays off meanwhile so the tree does not flicker.
		getControl().setRedraw(false);
		saveStateExpansion();
		super.refresh();
		restoreStateExpansion();
		getControl().setRedraw(true);
	}
	
	/**
	 * Sets the viewer input
	 */
	@SuppressWarnings("synthetic-access") 
	protected void inputChanged(Object input, Object oldInput) {
		getControl().setRedraw(false);
		// Same order as refresh(): the old input's expansion is recorded before the items are
		// replaced.
		saveStateExpansion();
		super.inputChanged(input, oldInput);
		restoreStateExpansion();
		getControl().setRedraw(true);
	}
	
	/**
	 * Sets the expanded elements.
	 */
	final void setExpandedElements(final Collection expanded) {
		// An empty collection is ignored, so this never collapses everything. The current
		// selection is kept across the change.
		if (! expanded.isEmpty()) {
			preservingSelection(new Runnable() {
				public void run() {
					// Calls the viewer's array overload, not this method again.
					setExpandedElements(expanded.toArray());
				}
			});
		}
	}
}
