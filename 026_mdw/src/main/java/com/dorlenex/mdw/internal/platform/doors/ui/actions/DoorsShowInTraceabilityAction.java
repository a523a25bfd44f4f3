/*
 * A Show In action that targets the DOORS traceability view, enabled when the selection contains a
 * DoorsObject.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.ui.actions.ShowInViewAction;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class DoorsShowInTraceabilityAction extends ShowInViewAction {

  public DoorsShowInTraceabilityAction() {
    super("com.dorlenex.mdw.platform.doors.ui.traceability");
  }

  @Override
  protected boolean updateSelection(ISelection selection) {
    // WorkbenchUtils looks for a DoorsObject in the selection; a null result disables the action.
    return (WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, DoorsObject.class)) != null;
  }

}
