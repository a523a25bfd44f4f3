package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.BaseSelectionListenerAction;

/**
 * Abstract action related to a selected {@link DoorsModule}.
 */
abstract class ModuleSelectionAction extends BaseSelectionListenerAction {

  private final IViewPart part;
  private final ISelectionProvider selectionProvider;

  ModuleSelectionAction(String text, IViewPart part) {
    super(text);
    this.part = part;
    // The listener is registered here and removed only in dispose, which must be called to detach
    // the action from the view.
    this.selectionProvider = part.getSite().getSelectionProvider();
    this.selectionProvider.addSelectionChangedListener(this);
  }

  public void dispose() {
    this.selectionProvider.removeSelectionChangedListener(this);
  }

  final IWorkbenchSite getSite() {
    return this.part.getViewSite();
  }

  @Override
  protected boolean updateSelection(IStructuredSelection selection) {
    // The action is enabled only for exactly one selected element. Empty and multiple selections
    // disable it.
    if (selection.size() == 1) {
      // accept selection of a module
      if (selection.getFirstElement() instanceof DoorsModule) {
        return true;
      }
      // accept selection of an element that belongs to a module
      if (selection.getFirstElement() instanceof DoorsObject) {
        return true;
      }
    }
    return false;
  }

  /**
   * Get the module where the selected element resides.
   * 
   * @return the module where the selected element resides, or <code>null</code> if none
   */
  DoorsModule getModule() {
    // Same rule as updateSelection. Any other element type or count yields null, which callers
    // must check.
    if (getStructuredSelection().size() == 1) {
      Object element = getStructuredSelection().getFirstElement();
      if (element instanceof DoorsModule) {
        return (DoorsModule) element;
      } else if (element instanceof DoorsObject) {
        return ((DoorsObject) element).getModule();
      }
    }
    return null;
  }
}
