/*
 * Passes every ActionGroup callback on to an array of child groups. Each override first runs the
 * inherited behaviour, then calls the same method on each child in array order. Children come from
 * the constructor, can be replaced with setGroups or appended with addGroup, and the current array
 * is read on every callback.
 */
package com.dorlenex.mdw.platform.ui.actions;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.actions.ActionGroup;

/**
 * An action group made of several action groups: each call is passed on to every group, in order.
 */
public class CompositeActionGroup extends ActionGroup {

	private ActionGroup[] groups;

	public CompositeActionGroup() {
		this(new ActionGroup[0]);
	}

	public CompositeActionGroup(ActionGroup[] groups) {
		this.groups = groups;
	}

	protected void setGroups(ActionGroup[] groups) {
		this.groups = groups;
	}

	public void addGroup(ActionGroup group) {
		// Copies into an array one element longer instead of changing the current one, so an array
		// given to the constructor or setGroups is never modified; for example, two groups become
		// three, with the new one last.
		ActionGroup[] newGroups = new ActionGroup[groups.length + 1];
		System.arraycopy(groups, 0, newGroups, 0, groups.length);
		newGroups[groups.length] = group;
		groups = newGroups;
	}

	@Override
	public void dispose() {
		super.dispose();
		for (ActionGroup group : groups) {
			group.dispose();
		}
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		super.fillActionBars(actionBars);
		for (ActionGroup group : groups) {
			group.fillActionBars(actionBars);
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		super.fillContextMenu(menu);
		for (ActionGroup group : groups) {
			group.fillContextMenu(menu);
		}
	}

	@Override
	public void setContext(ActionContext context) {
		super.setContext(context);
		for (ActionGroup group : groups) {
			group.setContext(context);
		}
	}

	@Override
	public void updateActionBars() {
		super.updateActionBars();
		for (ActionGroup group : groups) {
			group.updateActionBars();
		}
	}
}
