/*
 * Shows model instances as a checkbox table in which the checked rows, not the highlighted ones,
 * make up the selection. createControl builds the table on the left and a column of Select All /
 * Deselect All buttons on the right. Every check change or button press calls
 * fireSelectionChanged, so listeners re-read getSelection. setInput, getSelection and setSelection
 * use the viewer built in createControl, so they must be called after it.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.model.adapter.InstanceSorter;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * A control allowing to browse and select a single instance, or multiple ones.
 * <p>
 * The output is an ISelection containing all selected instances.
 * <p>
 * The methods/components of this class can be overriden. However, this mechanism is still considered as a preview and may thus be changed significantly in the
 * future.
 */
public class InstanceMultiCheckedBlock extends InstanceSelectionBlock {

  /**
   * Null until createViewerArea runs; every accessor below dereferences it.
   */
  private CheckboxTableViewer viewer;

  public InstanceMultiCheckedBlock() {
    super();
  }

  @Override
  public void createControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 2/* columns */, false/* makeColumnsEqualWidth */, false/* margin */);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true/* grabExcessHorizontalSpace */, true/* grabExcessVerticalSpace */));
    createViewerArea(composite);
    createButtonsArea(composite);
  }

  /**
   * Will create the Viewer control and set its layout.
   * 
   * @param parent
   */
  protected void createViewerArea(Composite parent) {
    // SWT.CHECK gives each row the checkbox that CheckboxTableViewer manages; highlighting rows
    // with MULTI does not change what getSelection reports.
    final Table table = new Table(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.CHECK);
    table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true/* grabExcessHorizontalSpace */, true/* grabExcessVerticalSpace */));
    viewer = new CheckboxTableViewer(table);
    // Only toggling a checkbox notifies selection listeners; clicking a row without toggling its
    // box does not.
    viewer.addCheckStateListener(new ICheckStateListener() {
      public void checkStateChanged(CheckStateChangedEvent event) {
        fireSelectionChanged();
      }
    });
    ModelViewerSorter sorter = new ModelViewerSorter();
    // The instance ordering is added to a composite sorter at HIGH priority rather than set
    // directly as the comparator.
    sorter.addViewerSorter(new InstanceSorter(), Priority.HIGH);
    viewer.setComparator(sorter);
    viewer.setContentProvider(new ModelContentProvider());
  }

  protected CheckboxTableViewer getViewer() {
    return viewer;
  }

  /**
   * Will create the Select All / Deselect All buttons.
   * 
   * @param parent
   */
  protected void createButtonsArea(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1/* columns */, true/* makeColumnsEqualWidth */, false/* margin */);
    // END alignment and no grab keep the buttons at their natural size on the right, leaving all
    // extra space to the table.
    composite.setLayoutData(new GridData(SWT.END, SWT.NONE, false/* grabExcessHorizontalSpace */, false/* grabExcessVerticalSpace */));

    Button button = SWTUtils.createPushButton(composite, Messages.InstanceMultiCheckedBlock_buttonSelectAll);
    button.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        // Programmatic check changes do not reach the check-state listener, so the selection
        // change has to be fired here by hand.
        viewer.setAllChecked(true);
        fireSelectionChanged();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });

    button = SWTUtils.createPushButton(composite, Messages.InstanceMultiCheckedBlock_buttonDeselectAll);
    button.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        viewer.setAllChecked(false);
        fireSelectionChanged();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
  }

  @Override
  public void setInput(InstancesInput input) {
    // The label provider is set before the input so rows are labelled from their first display; a
    // null input falls back to a plain ModelLabelProvider.
    viewer.setLabelProvider(createLabelProvider(input));
    viewer.setInput(input);
  }

  @Override
  public ISelection getSelection() {
    // With nothing checked this is an empty selection, and the owning page counts as complete only
    // if empty selections are allowed.
    return new StructuredSelection(viewer.getCheckedElements());
  }

  public void setSelection(ISelection selection) {
    // Selections that are not structured are ignored and leave the current checks untouched.
    if (selection instanceof IStructuredSelection) {
      Object[] objects = ((IStructuredSelection) selection).toArray();
      // This replaces all existing checks and fires no selection event.
      viewer.setCheckedElements(objects);
    }
  }
}
