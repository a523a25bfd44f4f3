/*
 * Search action driven by a stored element description (type, name, parameter count) rather than
 * by a viewer selection. setSelection stores the description and enables the action;
 * clearSelection resets it to the no-element state, marked by element type -1. When built with
 * alwaysEnabled, the action stays enabled even without a description, shows an information dialog
 * if run in that state, and clears its description after every run, so each search needs a fresh
 * setSelection.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.search.SearchUtil;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.ui.IWorkingSet;

class SearchNameAction extends SearchAction {

  /**
   * Decides the enabled state after clearSelection: true keeps the action usable with nothing
   * chosen, false disables it.
   */
  private final boolean alwaysEnabled;
  private int elementType;
  private String name;
  private int parameterCount;

  SearchNameAction(boolean alwaysEnabled, int limitTo, int scope) {
    super(limitTo, scope);
    this.alwaysEnabled = alwaysEnabled;
    clearSelection();
  }

  void clearSelection() {
    // -1 is the marker that run checks for to know no element has been set.
    this.elementType = -1;
    this.name = null;
    this.parameterCount = 0;
    setEnabled(this.alwaysEnabled);
  }

  @Override
  public void run() {
    if (!isEnabled()) {
      return;
    }
    try {

      // With element type -1 the action can only be enabled when alwaysEnabled is set, so this
      // dialog is reached only in that mode.
      if (this.elementType == -1) {
        MessageDialog.openInformation(WorkbenchUtils.getActiveShell(), Messages.SearchNameAction_errorTitle,
            NLS.bind(Messages.SearchNameAction_errorMessage, PlatformPlugin.getProductName()));
        return;
      }
      super.run();
    }
    finally {
      // Runs after the dialog path and after the search has been started, so an always-enabled
      // action never reuses a description for a second run.
      if (this.alwaysEnabled) {
        clearSelection();
      }
    }
  }

  void setSelection(int elementType, String name, int parameterCount) {
    this.elementType = elementType;
    this.name = name;
    this.parameterCount = parameterCount;

    // Scope.Hierarchy is only available if the element type is a script
    if(getScope() == SearchUtil.HIERARCHY_SCOPE) {
      // For example, a SCRIPT type enables the hierarchy action, while any other type disables it;
      // every other scope is enabled by any description.
      setEnabled(this.elementType == MDWElement.SCRIPT);
    }
    else {
      setEnabled(true);
    }
  }

  @Override
  ISearchQuery createQuery(int scope, IWorkingSet[] workingSets) {
    String searchName = this.name;
    // Declaration searches match on the simple name from ClassUtils, not on the name
    // as given.
    if (getLimitTo() == SearchPattern.LIMIT_DECLARATIONS) {
      searchName = ClassUtils.getSimpleName(name);
    }
    // The stored parameter count and element type pass straight into the pattern, and matching is
    // case sensitive.
    SearchPattern pattern = SearchPattern.createElementPattern(this.elementType, searchName, this.parameterCount, getLimitTo(), SearchPattern.R_CASE_SENSITIVE);
    IStructuredSelection selection = null;
    Object element = null;
    // Scopes SELECTED_PROJECTS_SCOPE and SELECTION_SCOPE search relative to the current UI context
    // element. When there is no context element, an empty selection is passed.
    if (scope == ISearchPageContainer.SELECTED_PROJECTS_SCOPE || scope == ISearchPageContainer.SELECTION_SCOPE) {
      UIContext context = UIContextHelper.getContext();
      if (context != null && context.getElement() != null) {
        element = context.getElement();
      }
    }
    // Workspace, working-set and hierarchy scopes always get the empty selection, as do the other
    // two scopes when no context element exists.
    if (element != null) {
      selection = new StructuredSelection(element);
    }
    else {
      selection = StructuredSelection.EMPTY;
    }
    return SearchUtil.createSearchQuery(pattern, scope, selection, workingSets);
  }
}
