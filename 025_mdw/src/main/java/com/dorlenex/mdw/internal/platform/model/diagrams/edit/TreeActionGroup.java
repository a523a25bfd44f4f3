/*
 * Creates the four tree actions over one selection provider, manager and shell provider, and
 * places them. Add, duplicate and remove go on the toolbar. The context menu holds the same three,
 * then a separator, then the XML preview. dispose releases all four, which detaches each from the
 * selection provider.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.ActionGroup;

class TreeActionGroup extends ActionGroup {
    private final TreeAction addAction;
    private final TreeAction duplicateAction;
    private final TreeAction removeAction;
    private final TreeAction previewXMLAction;
    
    public TreeActionGroup(ISelectionProvider selectionProvider, DiagramTemplateEditManager manager, IShellProvider shellProvider) {
        this.addAction = new TreeAddAction(selectionProvider, manager, shellProvider);
        this.duplicateAction = new TreeDuplicateAction(selectionProvider, manager, shellProvider);
        this.removeAction = new TreeRemoveAction(selectionProvider, manager, shellProvider);
        this.previewXMLAction = new TreePreviewXMLAction(selectionProvider, manager, shellProvider);
    }

    @Override
    public void dispose() {
        addAction.dispose();
        duplicateAction.dispose();
        removeAction.dispose();
        previewXMLAction.dispose();
    }

    /**
     * Not an ActionGroup override; package-private so the tree block can place these actions in
     * its own toolbar. The XML preview is left off the toolbar.
     */
    void fillToolBar(IToolBarManager toolBarManager) {
        toolBarManager.add(addAction);
        toolBarManager.add(duplicateAction);
        toolBarManager.add(removeAction);
    }

    @Override
    public void fillContextMenu(IMenuManager contextMenuMgr) {
        contextMenuMgr.add(addAction);
        contextMenuMgr.add(duplicateAction);
        contextMenuMgr.add(removeAction);
        // The separator sets the preview apart from the three editing actions.
        contextMenuMgr.add(new Separator());
        contextMenuMgr.add(previewXMLAction);
    }
}
