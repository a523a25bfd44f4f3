package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Context menu contribution holding a single search action, placed in a submenu.
 */
class SearchLimitGroup extends ActionGroup {
    
    private final int limitTo;
    private final IAction searchAction;
    
    /**
     * Create the declarations or references search actions
     *         
     * @param selectionProvider The site selection provider 
     * @param limitTo 0 to search declarations, any other value to search references
     * @param inputProvider The input provider
     */
    SearchLimitGroup(ISelectionProvider selectionProvider, int limitTo, IInputProvider inputProvider) {
        super();

        this.limitTo = limitTo;
        // The search manager may return null; fillContextMenu checks for that.
        this.searchAction = IDEAdapter.getDefault().getSearchManager().createSearchAction(selectionProvider, limitTo, inputProvider); 
    }

    @Override
    public void fillContextMenu(IMenuManager menu) {
        // "group.search" is both this submenu's id and the group it is appended to. The target
        // menu must already contain a group with that id.
        IMenuManager searchMenuManager= new MenuManager(createMenuText(), "group.search");

        if (searchAction != null && searchAction.isEnabled()) {
            searchMenuManager.add(searchAction);
        }

        // An empty submenu is never added, which happens when the action is missing or disabled.
        if (!searchMenuManager.isEmpty()) {
            menu.appendToGroup("group.search", searchMenuManager);
        }
    }
    
    /*
     * Create the search menu text
     * 
     * @return The menu text
     */
    private String createMenuText() {
        // Only LIMIT_DECLARATIONS selects the declarations label; every other limitTo value uses
        // the references label.
        if (limitTo == ModelSearchManager.LIMIT_DECLARATIONS) {
            return Messages.SearchLimitGroup_labelDeclarations;
        }

        return Messages.SearchLimitGroup_labelReferences;
    }
}
