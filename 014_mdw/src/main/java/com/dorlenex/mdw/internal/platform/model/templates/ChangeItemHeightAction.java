/*
 * Cancels any active cell edit on the part's table viewer, then asks the part to change its item
 * height by this action's fixed step.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TableViewer;

/**
 * An action that change the height of items of a table template part
 */
class ChangeItemHeightAction extends Action {

  private final TableTemplatePart part;
  /**
   * Passed unchanged to updateItemHeight each time the action runs.
   */
  private final int step;

  ChangeItemHeightAction(TableTemplatePart part, ImageDescriptor imageDescriptor, String toolTipText, int step) {
    setImageDescriptor(imageDescriptor);
    setToolTipText(toolTipText);
    this.part = part;
    this.step = step;
  }

  @Override
  public void run() {
    TableViewer viewer = (TableViewer) part.getViewer();
    // A pending cell edit is discarded, not applied, before the height changes.
    if (viewer.isCellEditorActive()) {
      viewer.cancelEditing();
    }
    part.updateItemHeight(step);
  }
}
