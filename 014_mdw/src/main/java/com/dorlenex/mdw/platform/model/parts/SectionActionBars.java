package com.dorlenex.mdw.platform.model.parts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.SubActionBars;

/*
 * IActionBars for one section. Menu and tool bar come from the section tool bar, global action handlers are delegated to the parent action bars.
 */
class SectionActionBars extends SubActionBars implements IActionBars {

	private IActionBars parent;
	private final SectionToolBar toolBar;

	private Map<String, IAction> globalHandlers;

	/**
	 * Creates a ActionBars for a Section passing in a ActionBars from a page and the section tool bar.
	 * 
	 * @param parent
	 *            parent IActionBars
	 * @param toolBar
	 *            tool bar of the section
	 */
	SectionActionBars(IActionBars parent, SectionToolBar toolBar) {
		super(parent);
		this.parent = parent;
		this.toolBar = toolBar;
	}

	@Override
	public void dispose() {
		if (toolBar != null) {
			toolBar.dispose();
		}
		// After dispose the parent is gone. Update and handler methods must not be called again.
		this.parent = null;
		super.dispose();
	}

	@Override
	public IMenuManager getMenuManager() {
		// The tool bar's menu manager is created on first call, and that first call also shows the
		// view menu button.
		return toolBar.getMenuManager();
	}

	@Override
	public IToolBarManager getToolBarManager() {
		return toolBar.getToolBarManager();
	}

	@Override
	public void updateActionBars() {
		// The parent bars come from the site and can be shared. Re-applying the recorded handlers
		// on each update makes this section's handlers the current ones.
		if (globalHandlers != null) {
			// delegate global handlers like core delete from Section to parent
			for (Iterator<String> i = globalHandlers.keySet().iterator(); i.hasNext();) {
				String actionID = i.next();
				IAction handler = globalHandlers.get(actionID);
				parent.setGlobalActionHandler(actionID, handler);
			}
		}
		// make sure both get updated
		parent.updateActionBars();
		// false: only items marked dirty are refreshed.
		getToolBarManager().update(false);
	}

	@Override
	public void clearGlobalActionHandlers() {
		if (globalHandlers != null) {
			globalHandlers.clear();
		}
		// Also clears the parent's handlers, including any not set through this section.
		parent.clearGlobalActionHandlers();
	}

	@Override
	public void setGlobalActionHandler(String actionId, IAction handler) {
		if (globalHandlers == null) {
			globalHandlers = new HashMap<String, IAction>();
		}
		// Recorded so that updateActionBars can apply the handler to the parent again later.
		globalHandlers.put(actionId, handler);
		parent.setGlobalActionHandler(actionId, handler);
	}
}
