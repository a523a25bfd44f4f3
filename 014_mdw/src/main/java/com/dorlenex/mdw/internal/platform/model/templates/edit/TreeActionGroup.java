/*
 * Builds one instance of each template tree action from the same selection provider, manager and
 * shell, and places the actions in a toolbar and a context menu.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.ActionGroup;

class TreeActionGroup extends ActionGroup {

    public TreeActionGroup(ISelectionProvider provider, TableTemplateEditManager manager, IShellProvider shell){
        addAction = new TreeAddAction(provider, manager, shell);
        duplicateAction = new TreeDuplicateAction(provider, manager, shell);
        removeAction = new TreeRemoveAction(provider, manager, shell);
        previewXMLAction = new TreePreviewXMLAction(provider, manager, shell);
    }

    @Override
    public void dispose() {
        // Each action listens to the selection provider, so dispose must be called when the tree
        // goes away to detach them.
        addAction.dispose();
        duplicateAction.dispose();
        removeAction.dispose();
        previewXMLAction.dispose();
    }

    void fillToolBar(IToolBarManager manager) {
        // The toolbar carries only add, duplicate and remove. The XML preview is offered only in
        // the context menu, after a separator.
        manager.add(addAction);
        manager.add(duplicateAction);
        manager.add(removeAction);
    }

    @Override
    public void fillContextMenu(IMenuManager manager) {
        manager.add(addAction);
        manager.add(duplicateAction);
        manager.add(removeAction);
        manager.add(new Separator());
        manager.add(previewXMLAction);
    }

    private final TreeAction addAction;
    private final TreeAction duplicateAction;
    private final TreeAction removeAction;
    private final TreeAction previewXMLAction;
}
