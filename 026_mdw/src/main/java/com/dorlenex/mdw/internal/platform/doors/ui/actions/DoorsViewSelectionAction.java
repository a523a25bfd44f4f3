/*
 * Lets the user choose which DOORS view a module should use. run resolves the module from the
 * single selected element and schedules a user-visible UI job. The job runs a DXL script that
 * reports the module's views as property sets, then builds the choice list with the standard view
 * first. It preselects the overridden view, or else the one flagged current, and stores a
 * different choice through the database updater before refreshing the explorer. A CoreException
 * from any step ends the job with that exception's status.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsView;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLPropertySetFragment;
import com.dorlenex.mdw.platform.doors.ui.operations.RefreshExplorerOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.progress.UIJob;

/**
 * "Change View..." action to select a DOORS view to set on a module.
 */
class DoorsViewSelectionAction extends ModuleSelectionAction {

  DoorsViewSelectionAction(IViewPart part) {
    super("Change View...", part);
  }

  @Override
  public void run() {
    // get the module of the selected element
    DoorsModule module = getModule();
    // getModule yields null unless exactly one module, or one object inside a module, is selected,
    // so the action silently does nothing otherwise.
    if (module == null) {
      return;
    }

    ChangeViewJob job = new ChangeViewJob("Change View", module);
    // Marking the job as user-initiated lets the platform show its progress to the user rather
    // than running it unnoticed.
    job.setUser(true);
    job.schedule();
  }

  private class ChangeViewJob extends UIJob {
    private final DoorsModule module;

    ChangeViewJob(String name, DoorsModule module) {
      // The job is bound to the display of the view's shell, so the dialog and the refresh below
      // run on the UI thread.
      super(getSite().getShell().getDisplay(), name);
      this.module = module;
    }

    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {
      try {
        // get the list of available views
        DoorsApplication application = DoorsModelActivator.getDefault().getDatabaseManager().getApplication();
        List<PropertySet> properties = new ArrayList<PropertySet>();
        // The fragments are passed in this order; the script body is loaded as a class-relative
        // resource from this package. The properties list is empty beforehand and is only handed
        // to the property-set fragment, so whatever the loop below reads comes from this
        // execution.
        new DXLEngine(application).execute(new DXLFragment[] { //
            DXLBufferFragment.create().appendLine("pragma encoding, \"UTF-8\";\n"), //
                DXLVariable.create("moduleName", module.getFullName()),//
                DXLPropertySetFragment.create("xmlFilename", properties), //
                DXLLibrary.create(DXLLibrary.XML), //
                DXLModelEditFrament.create(), //
                DXLFileFragment.create(DoorsViewSelectionAction.class.getResource("GetViews.dxl")) });

        List<DoorsView> views = new ArrayList<DoorsView>();
        // The standard view is always the first entry, so the dialog has a choice even when the
        // script reports no views.
        views.add(DoorsView.STANDARD);
        DoorsView currentView = null;
        for (PropertySet set : properties) {
          // get the view information
          String name = set.getProperty("name", null);
          DoorsView view = new DoorsView(name);
          views.add(view);
          // If several sets are flagged current, the last one wins; if none is, currentView stays
          // null.
          boolean isCurrent = set.getProperty("current", false);
          if (isCurrent) {
            currentView = view;
          }
        }

        // get the view that should be selected by default
        DoorsModuleInfo info = module.getAdapter(DoorsModuleInfo.class);
        DoorsView defaultView = currentView;
        // An override stored on the module takes precedence over the view DOORS reports as
        // current.
        if (info.isViewOverriden()) {
          defaultView = info.getView();
        }

        // ask the user to select the view to set
        ElementListSelectionDialog dialog = new ElementListSelectionDialog(getSite().getShell(), new LabelProvider());
        dialog.setTitle(getName());
        dialog.setMessage("Choose a view:");
        dialog.setElements(views.toArray());
        dialog.setInitialSelections(new Object[] { defaultView });
        if (dialog.open() == Window.OK) {
          // Only the first selected element is used.
          DoorsView view = (DoorsView) dialog.getResult()[0];
          // Choosing the already preselected view writes nothing and skips the refresh.
          if (!view.equals(defaultView)) {
            // change the view of the module
            DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager()
                .getAdapter(DoorsDatabaseUpdater.class);
            updater.setView(info, view);

            // refresh explorer elements
            RefreshExplorerOperation operation = new RefreshExplorerOperation(getSite().getPage());
            operation.run(monitor);
          }
        }

        return Status.OK_STATUS;
      } catch (CoreException e) {
        // The dialog is never opened if the DXL run fails, and a failing update or refresh ends
        // the job with its own status.
        return e.getStatus();
      }
    }
  }
}
