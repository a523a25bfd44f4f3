/*
 * Base for edit blocks that show a list in a structured viewer, with a button column and a context
 * menu beside it. createControl builds a two-column grid with the subclass's viewer on the left
 * and the action group's buttons on the right. It must run before setInput, which passes input
 * changes on to the action group. Any change event for the current descriptor refreshes the whole
 * viewer.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

abstract class StructuredViewerEditBlock extends NotifiableEditBlock {

  private StructuredViewer viewer;
  private ButtonActionGroup actionGroup;
  private MenuManager menuManager;

  @Override
  public Control createControl(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    SWTUtils.setGridLayout(composite, 2, false, false);

    viewer = createViewer(composite);
    GridData data = new GridData(GridData.FILL_BOTH);
    // Preferred size of 100 by 60 pixels, which FILL_BOTH lets grow into the available space.
    data.widthHint = 100;
    data.heightHint = 60;
    viewer.getControl().setLayoutData(data);

    // The context menu below needs both the viewer control and the filled action group, so the
    // viewer is created first.
    actionGroup = createActionGroup();

    // install the context menu
    menuManager = new MenuManager();
    actionGroup.fillContextMenu(menuManager);
    viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));

    // create the buttons area
    createButtonsArea(composite);

    return composite;
  }

  protected ButtonActionGroup createActionGroup() {
    return new ButtonActionGroup(this);
  }

  protected abstract StructuredViewer createViewer(Composite parent);

  private void createButtonsArea(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
    SWTUtils.setGridLayout(composite, 1, true, false);
    actionGroup.fillButtonsArea(composite);
  }

  protected final StructuredViewer getViewer() {
    return viewer;
  }

  @Override
  public void dispose() {
    // Unsubscribes from the manager before the context menu is released.
    super.dispose();

    if (menuManager != null) {
      menuManager.dispose();
    }
  }

  @Override
  public void setInput(TableTemplateDescriptor descriptor) {
    super.setInput(descriptor);
    inputChanged();
  }

  void inputChanged() {
    actionGroup.inputChanged();
  }

  protected abstract void handleAdd();

  protected abstract void handleRemove();

  @Override
  protected void refresh(PropertyChangeEvent event) {
    getViewer().refresh();
  }
}
