/*
 * Base class for the search menu actions: each instance is fixed to one limit (declarations or
 * references) and one scope, which choose its label and icon. run collects working sets when the
 * scope is the working-set scope, asks the subclass for a query through createQuery, and, if one
 * comes back, shows the search result view and runs the query in the background. A working set
 * preset through setWorkingSet replaces both the scope label and the selection dialog.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.search.SearchUtil;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.IWorkingSetSelectionDialog;

abstract class SearchAction extends Action {

  private final int limitTo;
  private final int scope;
  private IWorkingSet workingSet;

  SearchAction(int limitTo, int scope) {
    this.limitTo = limitTo;
    this.scope = scope;
    // Scopes not listed here, such as the selection scope, leave the action text unset.
    switch(this.scope) {
      case ISearchPageContainer.WORKING_SET_SCOPE:
        setText(Messages.SearchAction_scopeWorkingSet);
        break;
      case ISearchPageContainer.SELECTED_PROJECTS_SCOPE:
        setText(Messages.SearchAction_scopeProject);
        break;
      case SearchUtil.HIERARCHY_SCOPE:
        setText(Messages.SearchAction_scopeHierarchy);
        break;
      case ISearchPageContainer.WORKSPACE_SCOPE:
        setText(Messages.SearchAction_scopeWorkspace);
        break;
    }
    // Limits other than declarations and references leave the action without an image.
    switch(limitTo) {
      case SearchPattern.LIMIT_DECLARATIONS:
        setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_DECLARATIONS));
        break;
      case SearchPattern.LIMIT_REFERENCES:
        setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_REFERENCES));
        break;
    }
  }

  /**
   * Nothing to release here; subclasses that register listeners override this.
   */
  public void dispose() {
  }

  int getLimitTo() {
    return this.limitTo;
  }

  int getScope() {
    return this.scope;
  }

  @Override
  public void run() {
    // A disabled action does nothing even if run is called on it directly.
    if (!isEnabled()) {
      return;
    }
    IWorkingSet[] workingSets = null;
    // working set scope: ask which working sets to search in
    if (this.scope == ISearchPageContainer.WORKING_SET_SCOPE) {
      workingSets = queryWorkingSets();
      // Null means the dialog was cancelled, nothing was chosen or no shell was available, and the
      // search is abandoned.
      if (workingSets == null) {
        return;
      }
    }
    ISearchQuery query = createQuery(this.scope, workingSets);
    // A subclass returns null to abandon the search without opening the result view.
    if (query == null) {
      return;
    }
    NewSearchUI.activateSearchResultView();
    NewSearchUI.runQueryInBackground(query);
  }

  abstract ISearchQuery createQuery(int scope, IWorkingSet[] workingSets);

  private IWorkingSet[] queryWorkingSets() {
    // A preset working set skips the dialog and searches just that set.
    if (this.workingSet != null) {
      return new IWorkingSet[] { this.workingSet };
    }
    Shell shell = WorkbenchUtils.getActiveShell();
    if (shell == null) {
      return null;
    }
    // The true argument lets the user pick several working sets in the dialog.
    IWorkingSetSelectionDialog dialog = PlatformUI.getWorkbench().getWorkingSetManager().createWorkingSetSelectionDialog(shell, true);
    if (dialog.open() == Window.OK) {
      IWorkingSet[] workingSets = dialog.getSelection();
      // Pressing OK with no working set chosen is treated the same as cancelling.
      if (workingSets.length > 0) {
        return workingSets;
      }
    }
    return null;
  }

  void setWorkingSet(IWorkingSet workingSet) {
    this.workingSet = workingSet;
    // The label becomes the working set's name, replacing the scope label set in the constructor.
    setText(this.workingSet.getName());
  }
}
