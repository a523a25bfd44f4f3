/*
 * Builds the declarations or references search submenu for a context menu. Each group holds four
 * fixed actions, one per scope (workspace, project, hierarchy, working-set dialog), all of one
 * kind: the selection-provider constructor makes SearchSelectionAction instances that follow a
 * viewer's selection, and the other constructor makes SearchNameAction instances that are fed
 * through setSelection and clearSelection. fillContextMenu adds only the enabled actions, plus a
 * new action for each recent working set; these per-fill actions are disposed at the next fill or
 * when the group is disposed.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.search.SearchUtil;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;

class SearchPatternGroup extends ActionGroup {

  private final int limitTo;
  /**
   * Only read in name mode, when building recent working-set actions; it stays false in selection
   * mode.
   */
  private boolean alwaysEnabled;
  /**
   * Null marks name mode, where the four actions are SearchNameAction; setSelection and
   * clearSelection test this before casting.
   */
  private ISelectionProvider selectionProvider;
  private final SearchAction workspaceAction;
  private final SearchAction projectAction;
  private final SearchAction hierarchyAction;
  private final SearchAction workingSetsAction;
  /**
   * Holds the actions created for recent working sets by the last fillContextMenu call, so that
   * they can be disposed later.
   */
  private final List<SearchAction> recentWorkingSetActions = new ArrayList<SearchAction>();

  SearchPatternGroup(ISelectionProvider selectionProvider, int limitTo) {
    this.selectionProvider = selectionProvider;
    this.limitTo = limitTo;
    this.workspaceAction = new SearchSelectionAction(limitTo, ISearchPageContainer.WORKSPACE_SCOPE, this.selectionProvider);
    this.projectAction = new SearchSelectionAction(limitTo, ISearchPageContainer.SELECTED_PROJECTS_SCOPE, this.selectionProvider);
    this.hierarchyAction = new SearchSelectionAction(limitTo, SearchUtil.HIERARCHY_SCOPE, this.selectionProvider);
    this.workingSetsAction = new SearchSelectionAction(limitTo, ISearchPageContainer.WORKING_SET_SCOPE, this.selectionProvider);
  }

  SearchPatternGroup(boolean alwaysEnabled, int limitTo) {
    this.alwaysEnabled = alwaysEnabled;
    this.limitTo = limitTo;
    this.workspaceAction = new SearchNameAction(alwaysEnabled, limitTo, ISearchPageContainer.WORKSPACE_SCOPE);
    this.projectAction = new SearchNameAction(alwaysEnabled, limitTo, ISearchPageContainer.SELECTED_PROJECTS_SCOPE);
    this.hierarchyAction = new SearchNameAction(alwaysEnabled, limitTo, SearchUtil.HIERARCHY_SCOPE);
    this.workingSetsAction = new SearchNameAction(alwaysEnabled, limitTo, ISearchPageContainer.WORKING_SET_SCOPE);
  }

  void setSelection(int elementType, String name, int parameterCount) {
    // In selection mode the call is ignored, because those actions follow the viewer themselves
    // and the casts below would fail.
    if (this.selectionProvider == null) {
      ((SearchNameAction) this.workspaceAction).setSelection(elementType, name, parameterCount);
      ((SearchNameAction) this.projectAction).setSelection(elementType, name, parameterCount);
      ((SearchNameAction) this.hierarchyAction).setSelection(elementType, name, parameterCount);
      ((SearchNameAction) this.workingSetsAction).setSelection(elementType, name, parameterCount);
    }
  }

  void clearSelection() {
    // Same guard as setSelection: only SearchNameAction instances have a stored description to
    // clear.
    if (this.selectionProvider == null) {
      ((SearchNameAction) this.workspaceAction).clearSelection();
      ((SearchNameAction) this.projectAction).clearSelection();
      ((SearchNameAction) this.hierarchyAction).clearSelection();
      ((SearchNameAction) this.workingSetsAction).clearSelection();
    }
  }

  @Override
  public void fillContextMenu(IMenuManager menu) {
    // The working set actions of the previous fill went with its menu.
    disposeRecentWorkingSetActions();
    // "group.search" is both this submenu's id and the group it is appended to, so the parent menu
    // must define a group with that id.
    IMenuManager searchMenuManager = new MenuManager(createMenuText(), "group.search");

    if (this.workspaceAction.isEnabled()) {
      searchMenuManager.add(this.workspaceAction);
    }
    if (this.projectAction.isEnabled()) {
      searchMenuManager.add(this.projectAction);
    }
    if (this.hierarchyAction.isEnabled()) {
      searchMenuManager.add(this.hierarchyAction);
    }

    if (this.workingSetsAction.isEnabled()) {
      // The separator appears only when at least one scope action sits above the working-set
      // entries.
      if (!searchMenuManager.isEmpty()) {
        searchMenuManager.add(new Separator());
      }

      // Recent working-set entries are shown only while the generic working-set action is enabled.
      IWorkingSet[] workingSets = PlatformUI.getWorkbench().getWorkingSetManager().getRecentWorkingSets();
      // Each recent working set gets a new action each time the menu is filled, disposed at the
      // next fill. The action is preset to that set, so it searches without the dialog. The
      // generic dialog action is added last.
      for (IWorkingSet workingSet : workingSets) {
        SearchAction workingSetAction = null;
        if (this.selectionProvider != null) {
          workingSetAction = new SearchSelectionAction(this.limitTo, ISearchPageContainer.WORKING_SET_SCOPE, this.selectionProvider);
        }
        else {
          workingSetAction = new SearchNameAction(this.alwaysEnabled, this.limitTo, ISearchPageContainer.WORKING_SET_SCOPE);
        }
        // Presetting the set gives the action that set's name as its label and lets it search
        // without the dialog.
        workingSetAction.setWorkingSet(workingSet);
        this.recentWorkingSetActions.add(workingSetAction);
        searchMenuManager.add(workingSetAction);
      }

      searchMenuManager.add(this.workingSetsAction);
    }
    // A submenu with no enabled actions is left out of the parent menu entirely.
    if (!searchMenuManager.isEmpty()) {
      menu.appendToGroup("group.search", searchMenuManager);
    }
  }

  @Override
  public void dispose() {
    this.workspaceAction.dispose();
    this.projectAction.dispose();
    this.hierarchyAction.dispose();
    this.workingSetsAction.dispose();
    // Also disposes the actions created for recent working sets by the last fill, not just the
    // four fixed ones.
    disposeRecentWorkingSetActions();
    super.dispose();
  }

  private void disposeRecentWorkingSetActions() {
    for (SearchAction action : this.recentWorkingSetActions) {
      action.dispose();
    }
    this.recentWorkingSetActions.clear();
  }

  private String createMenuText() {
    // Any limit other than declarations gets the references label.
    if (this.limitTo == SearchPattern.LIMIT_DECLARATIONS) {
      return Messages.SearchPatternGroup_limitDeclarations;
    }

    return Messages.SearchPatternGroup_limitReferences;
  }
}
