/*
 * Reveals, in the DOORS explorer view, the DOORS object behind the first selected diagram shape.
 * It resolves the shape's semantic element and re-resolves that object's URL into a live
 * DoorsObject. It then opens the explorer if it is not already open, selects the object there and
 * activates the view. Resolution and view-opening errors are logged to the plugin log.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;
import com.dorlenex.mdw.platform.doors.rsdp.Activator;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.ui.action.AbstractActionDelegate;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * An <code>IActionDelegate</code> selecting the DOORS object of the selected edit part in the DOORS explorer.
 */
public class ShowInExplorerActionDelegate extends AbstractActionDelegate implements IObjectActionDelegate, IWorkbenchWindowActionDelegate {

  @Override
  protected void doRun(IProgressMonitor progressMonitor) {
    // Only the first element of the selection is used; other selected shapes are ignored.
    Object selectedElement = getStructuredSelection().getFirstElement();
    if (selectedElement instanceof IGraphicalEditPart) {
      EObject eObject = ((IGraphicalEditPart) selectedElement).resolveSemanticElement();
      if (eObject instanceof com.dorlenex.mdw.metamodel.doors.Object) {
        try {
          DoorsObject object = DoorsObjectReference.create(((com.dorlenex.mdw.metamodel.doors.Object) eObject).getURL()).resolveObject(progressMonitor);
          if (object != null) {
            // An explorer view that is already open is reused; showView opens one only when
            // findView returns null.
            IViewPart view = WorkbenchUtils.getActivePage().findView("com.dorlenex.mdw.platform.doors.ui.doorsExplorer");
            if (view == null) {
              view = WorkbenchUtils.getActivePage().showView("com.dorlenex.mdw.platform.doors.ui.doorsExplorer");
            }
            if (view != null) {
              // The selection is set to the resolved DoorsObject itself, not to the metamodel
              // Object.
              view.getSite().getSelectionProvider().setSelection(new StructuredSelection(object));
              view.getSite().getPage().activate(view);
            }
          }
        } catch (CoreException e) {
          Activator.getDefault().getLog().log(e.getStatus());
        }
      }
    }
  }
}
