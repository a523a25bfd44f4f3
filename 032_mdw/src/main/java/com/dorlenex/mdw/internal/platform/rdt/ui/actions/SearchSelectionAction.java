/*
 * Search action that follows a selection provider: it registers itself as a listener when built
 * and re-evaluates its enabled state on each selection change. It is enabled only for a single
 * selected package element or member, or for a file that RDTPlugin maps to one, and the hierarchy
 * scope is further limited to scripts. The element found during that check is kept in
 * selectedElement and used by createQuery, so the query targets the element seen at the last
 * check.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.ext.platform.rdt.ui.search.SearchUtil;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Member;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.ui.IWorkingSet;

class SearchSelectionAction extends SearchAction implements ISelectionChangedListener {

  private final ISelectionProvider provider;
  private MDWElement selectedElement;

  SearchSelectionAction(int limitTo, int scope, ISelectionProvider provider) {
    super(limitTo, scope);
    this.provider = provider;
    // Registers this action as a listener on the provider; dispose removes it again.
    this.provider.addSelectionChangedListener(this);
    checkEnabled();
  }

  @Override
  public void dispose() {
    if (this.provider != null) {
      this.provider.removeSelectionChangedListener(this);
    }
  }

  private boolean isEnabledFor(Object element) {
    if (element instanceof MDWPackageElement || element instanceof Member) {
      // The element is stored even when the hierarchy check below then disables the action.
      this.selectedElement = (MDWElement) element;

      // Scope.Hierarchy is only available if the element type is a script
      if (getScope() == SearchUtil.HIERARCHY_SCOPE) {
        return (selectedElement instanceof Script);
      }
      else {
        return true;
      }
    }
    else if (element instanceof IFile) {
      // The file is turned into a model element and checked again; if the result is neither a
      // package element nor a member, including null, the code below clears the stored element.
      return isEnabledFor(RDTPlugin.getDefault().create((IFile) element));
    }
    this.selectedElement = null;
    return false;
  }

  private void checkEnabled() {
    if (this.provider.getSelection() instanceof IStructuredSelection) {
      IStructuredSelection selection = (IStructuredSelection) this.provider.getSelection();
      // For example, an empty selection or one with two elements disables the action.
      if (selection.size() != 1) {
          setEnabled(false);
      }
      else {
        setEnabled(isEnabledFor(selection.getFirstElement()));
      }
    }
    else {
      setEnabled(false);
    }
  }

  public void selectionChanged(SelectionChangedEvent event) {
    checkEnabled();
  }

  @Override
  void setWorkingSet(IWorkingSet workingSet) {
    super.setWorkingSet(workingSet);
    // The enabled state is checked again after the working set is preset.
    checkEnabled();
  }

  @Override
  ISearchQuery createQuery(int scope, IWorkingSet[] workingSets) {
    SearchPattern pattern = SearchPattern.createElementPattern(this.selectedElement, getLimitTo(), SearchPattern.R_CASE_SENSITIVE);
    // The provider's current selection is passed on, so the search scope is resolved against what
    // the viewer shows when the search runs.
    return SearchUtil.createSearchQuery(pattern, scope, this.provider.getSelection(), workingSets);
  }
}
