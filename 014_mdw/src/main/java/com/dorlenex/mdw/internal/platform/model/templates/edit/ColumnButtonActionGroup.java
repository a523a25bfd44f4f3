/*
 * Extends the add and remove group with move up and move down actions for a column edit block. The
 * move buttons are placed after the inherited ones, and in the context menu they follow a
 * separator.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Composite;

/**
 * An action group to add buttons (add/remove/up/down).
 */
class ColumnButtonActionGroup extends ButtonActionGroup {

  private final ButtonMoveAction upAction;
  private final ButtonMoveAction downAction;

  public ColumnButtonActionGroup(ColumnEditBlock block) {
    super(block);
    // Replaces the plain add action that the super constructor created, so that adding also
    // requires a type column descriptor.
    this.addAction = new ColumnButtonAddAction(block);
    this.upAction = new ButtonMoveAction(block, Messages.AddReferenceDialog_labelUp, true);
    this.downAction = new ButtonMoveAction(block, Messages.AddReferenceDialog_labelDown, false);
  }

  @Override
  void fillButtonsArea(Composite parent) {
    super.fillButtonsArea(parent);
    this.upAction.createButton(parent);
    this.downAction.createButton(parent);
  }

  @Override
  public void fillContextMenu(IMenuManager manager) {
    super.fillContextMenu(manager);
    manager.add(new Separator());
    manager.add(this.upAction);
    manager.add(this.downAction);
  }

  @Override
  void inputChanged() {
    super.inputChanged();
    // The move actions check the table's selected rows, so they must be re-evaluated as well when
    // the input changes.
    this.upAction.inputChanged();
    this.downAction.inputChanged();
  }

}
