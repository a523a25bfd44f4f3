package com.dorlenex.mdw.internal.platform.model.dialogs;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Extension of the FilteredTree widget that is associated to a toolbar.
 */
class LabeledFilteredTree extends FilteredTree {

	// the associated set of actions
	private ViewerToolBarPart toolbar;

	/**
	 * createControl runs from inside the FilteredTree constructor, so toolbar must keep having no
	 * field initializer; one would run after super() returns and reset the toolbar built there.
	 */
	LabeledFilteredTree(Composite parent, int treeStyle, PatternFilter filter) {
		super(parent, treeStyle, filter);
	}

	@Override
	protected void createControl(Composite parent, int treeStyle) {
		// Create actions before the tree controls are created
		toolbar = new ViewerToolBarPart(this);

		super.createControl(parent, treeStyle);
	}
	
	ViewerToolBarPart getToolBar() {
		return toolbar;
	}

	/**
	 * Sets both the filter pattern and the visible text, so the tree is filtered from the start,
	 * not only after the user types.
	 */
	void setInitialPattern(String pattern) {
		getPatternFilter().setPattern(pattern);
		setFilterText(pattern);
	}

    // applies the current filter text to the pattern filter, unless it is the initial text
    void clearPatternCache() {
		// No filter control means there is no text to apply.
		if (getFilterControl() != null) {
			String text = getFilterString();
			if (!text.equals(getInitialText())) {
				getPatternFilter().setPattern(getFilterString());
			}
		}
    }
}
