/*
 * Wraps one link-navigation action for a viewer and adds it to the context menu's search group
 * only while it is enabled.
 */
package com.dorlenex.mdw.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.actions.NavigateLinksAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.actions.ActionGroup;

/**
 * An action group to search in DOORS.
 */
public class SearchActionGroup extends ActionGroup {

    private final NavigateLinksAction navigateAction;

    public SearchActionGroup(StructuredViewer viewer) {
        navigateAction = new NavigateLinksAction(viewer);
    }

    @Override
    public void dispose() {
        // The group owns the action, so disposing the group disposes it.
        navigateAction.dispose();
    }

    @Override
    public void fillContextMenu(IMenuManager menu) {
        if (navigateAction.isEnabled()) {
            // The menu must already contain a "group.search" group.
            menu.appendToGroup("group.search", navigateAction);
        }
    }
}
