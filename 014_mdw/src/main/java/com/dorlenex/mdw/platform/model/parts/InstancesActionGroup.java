/*
 * Contributes a single SortInstancesAction, built for the given viewer part, to the toolbar of the
 * action bars it fills; it adds no menu entries.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.platform.model.actions.SortInstancesAction;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

public class InstancesActionGroup extends ActionGroup {

    private final SortInstancesAction sortAction;

    public InstancesActionGroup(ViewerPart part) {
        this.sortAction = new SortInstancesAction(part);
    }

    public void fillActionBars(IActionBars actionBars) {
        fillToolBar(actionBars.getToolBarManager());
    }

    private void fillToolBar(IToolBarManager toolBar) {
        if (sortAction != null) {
            toolBar.add(sortAction);
        }
    }
}
