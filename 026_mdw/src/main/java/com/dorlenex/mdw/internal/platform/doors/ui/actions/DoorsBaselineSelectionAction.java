/*
 * Lets the user pick a baseline for the selected DOORS module and switches the module to it. run
 * gets the module from ModuleSelectionAction and schedules a user UI job. That job runs a DXL
 * script that fills a list of property sets, one per baseline, and turns each set into a
 * DoorsBaselineWithInfo. It appends the current baseline and shows the list in a single-selection
 * table dialog, with the module's present baseline preselected. If a different baseline is
 * confirmed, the database updater switches the module to it and the explorer is refreshed. A
 * CoreException from the script or the update becomes the job's returned status.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsBaseline;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLPropertySetFragment;
import com.dorlenex.mdw.platform.doors.ui.operations.RefreshExplorerOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.dialogs.SelectionStatusDialog;
import org.eclipse.ui.progress.UIJob;

/**
 * An action that shows a list of baselines to select in a given module.
 */
class DoorsBaselineSelectionAction extends ModuleSelectionAction {

  /**
   * A general single-selection table dialog; setElements and the initial selection must be set
   * before open, because both are read only when the dialog area is built.
   */
  static class TableSelectionDialog extends SelectionStatusDialog {
    TableViewer viewer;
    private Object[] fElements;

    public TableSelectionDialog(Shell parent) {
      super(parent);
    }

    public void setElements(Object[] elements) {
      fElements = elements;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
      Composite contents = (Composite) super.createDialogArea(parent);
      // The message set through setMessage is placed above the table.
      createMessageArea(contents);
      createViewer(contents);

      viewer.setInput(fElements);
      // The initial selections are matched against the input elements; a value that matches none
      // leaves the table unselected.
      viewer.setSelection(new StructuredSelection(getInitialElementSelections()));

      return contents;
    }

    protected TableViewer createViewer(Composite parent) {
      // SWT.SINGLE limits the result to at most one element.
      viewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
      viewer.addDoubleClickListener(new IDoubleClickListener() {
        @Override
        public void doubleClick(DoubleClickEvent event) {
          // A double-click with nothing selected is ignored; otherwise it acts like pressing OK,
          // which leads to computeResult.
          if (!viewer.getSelection().isEmpty()) {
            buttonPressed(IDialogConstants.OK_ID);
          }
        }
      });

      GridData data = new GridData(GridData.FILL_BOTH);
      // Preferred size hints in pixels for the table.
      data.widthHint = 300;
      data.heightHint = 150;
      viewer.getTable().setLayoutData(data);
      // The plain LabelProvider shows each element's toString; subclasses may replace it after
      // this method returns.
      viewer.setLabelProvider(new LabelProvider());
      viewer.setContentProvider(new ArrayContentProvider());

      return viewer;
    }

    @Override
    protected void computeResult() {
      // Called by SelectionStatusDialog on OK; the result holds the selected element, or is empty
      // when nothing is selected.
      setResult(((IStructuredSelection) viewer.getSelection()).toList());
    }
  }

  protected DoorsBaselineSelectionAction(IViewPart part) {
    super("Change Baseline...", part);
  }

  @Override
  public void run() {
    // When no module is selected, nothing is scheduled.
    DoorsModule module = getModule();
    if (module == null) {
      return;
    }

    ChangeViewJob job = new ChangeViewJob("Change Baseline", module);
    // Marks the job as user-initiated so that the workbench can show its progress to the user.
    job.setUser(true);
    job.schedule();
  }

  private class ChangeViewJob extends UIJob {

    private final DoorsModule module;

    ChangeViewJob(String name, DoorsModule module) {
      // Bound to the site shell's display, so the DXL run, the dialog and the update all happen on
      // the UI thread.
      super(DoorsBaselineSelectionAction.this.getSite().getShell().getDisplay(), name);
      this.module = module;
    }

    @Override
    public IStatus runInUIThread(IProgressMonitor monitor) {
      try {
        // get the baselines for the target module
        DoorsApplication application = DoorsModelActivator.getDefault().getDatabaseManager().getApplication();
        // Handed to DXLPropertySetFragment in the call below and read only after execute returns.
        List<PropertySet> properties = new ArrayList<PropertySet>();
        new DXLEngine(application).execute(DXLBufferFragment.create().appendLine("pragma encoding, \"UTF-8\";\n"), DXLVariable.create("moduleName", module.getFullName()),
              DXLPropertySetFragment.create("xmlFilename", properties), DXLLibrary.create(DXLLibrary.XML), DXLModelEditFrament.create(),
              DXLFileFragment.create(DoorsBaselineSelectionAction.class.getResource("GetBaselines.dxl")));

        List<DoorsBaseline> baselines = new ArrayList<DoorsBaseline>();
        for (PropertySet set : properties) {
          // Missing numbers default to 0 and a missing suffix to null; for example, a set with
          // major 2, minor 1 and no suffix gives baseline 2.1 with no suffix.
          DoorsBaselineWithInfo baseline = new DoorsBaselineWithInfo(set.getProperty("major", 0), set.getProperty("minor", 0), set.getProperty("suffix", null));
          baseline.user = set.getProperty("user", null);
          baseline.date = set.getProperty("date", null);
          baselines.add(baseline);
        }
        // CURRENT is always appended last, so the list offers it even when the module has no
        // baselines.
        baselines.add(DoorsBaseline.CURRENT);

        // ask for baseline selection
        DoorsModuleInfo info = module.getAdapter(DoorsModuleInfo.class);
        DoorsBaseline defaultBaseline = info.getBaseline();
        BaselineTableSelectionDialog dialog = new BaselineTableSelectionDialog(DoorsBaselineSelectionAction.this.getSite().getShell());
        dialog.setTitle(getName());
        dialog.setMessage("Choose a baseline:");
        dialog.setElements(baselines.toArray());
        // The module's present baseline is preselected when an equal entry is in the list.
        dialog.setInitialSelections(new Object[] { defaultBaseline });
        // Cancel or an empty result falls through to OK_STATUS without changing anything.
        if (dialog.open() == IDialogConstants.OK_ID && dialog.getResult().length > 0) {
          DoorsBaseline baseline = (DoorsBaseline) dialog.getResult()[0];

          // change the baseline
          if (!baseline.equals(defaultBaseline)) {
            DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
            updater.setBaseline(info, baseline);
            // refresh the element
            RefreshExplorerOperation operation = new RefreshExplorerOperation(DoorsBaselineSelectionAction.this.getSite().getPage());
            // The refresh runs synchronously within this job, using the job's monitor.
            operation.run(monitor);
          }
        }
        return Status.OK_STATUS;

      } catch (CoreException e) {
        // The exception's status is returned as the job result instead of being thrown.
        return e.getStatus();
      }
    }
  }

  /**
   * DoorsBaseline extended with extra info when iterating the baselines in the module.
   */
  private static class DoorsBaselineWithInfo extends DoorsBaseline {
    private String user;
    private String date;

    private DoorsBaselineWithInfo(int major, int minor, String suffix) {
      super(major, minor, suffix);
    }

    String getUser() {
      return user;
    }

    String getDate() {
      return date;
    }
  }

  /**
   * Adds three columns, Baseline, Created By and Created On, with width weights 3:2:3 to the base
   * table.
   */
  private static class BaselineTableSelectionDialog extends TableSelectionDialog {

    private BaselineTableSelectionDialog(Shell parent) {
      super(parent);
    }

    @Override
    protected TableViewer createViewer(Composite parent) {
      TableViewer viewer = super.createViewer(parent);

      // Replaces the plain LabelProvider set by super.createViewer so that each column shows its
      // own text.
      viewer.setLabelProvider(new BaselineLabelProvider());
      viewer.getTable().setHeaderVisible(true);
      viewer.getTable().setLinesVisible(true);

      TableLayout layout = new TableLayout();
      viewer.getTable().setLayout(layout);
      TableColumn baselineColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
      baselineColumn.setText("Baseline");
      layout.addColumnData(new ColumnWeightData(3));
      TableColumn createdByColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
      createdByColumn.setText("Created By");
      layout.addColumnData(new ColumnWeightData(2));
      TableColumn createdOnColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
      createdOnColumn.setText("Created On");
      layout.addColumnData(new ColumnWeightData(3));

      return viewer;
    }
  }

  private static class BaselineLabelProvider extends LabelProvider implements ITableLabelProvider {

    @Override
    public String getColumnText(Object element, int columnIndex) {
      if (element instanceof DoorsBaselineWithInfo) {
        if (columnIndex == 1) {
          return ((DoorsBaselineWithInfo) element).getUser();
        }
        if (columnIndex == 2) {
          return ((DoorsBaselineWithInfo) element).getDate();
        }
      }
      return (columnIndex == 0) ? super.getText(element) : ""; // $NON-NLS-1$
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
      return null;
    }

  }
}
