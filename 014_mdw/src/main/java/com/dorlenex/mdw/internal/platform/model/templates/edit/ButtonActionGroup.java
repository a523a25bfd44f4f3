/*
 * Groups an add and a remove action for one edit block, placing them as buttons and as context
 * menu entries in that order, and forwarding input changes and disposal to both.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.actions.ActionGroup;

/**
 * An action group to add buttons (add/remove).
 */
class ButtonActionGroup extends ActionGroup {

  /**
   * Left non-final and package visible so that a subclass can swap in its own add action after
   * this constructor has run.
   */
  ButtonAction addAction;
  private final ButtonAction removeAction;

  ButtonActionGroup(StructuredViewerEditBlock block) {
    this.addAction = new ButtonAddAction(block);
    this.removeAction = new ButtonRemoveAction(block);
  }

  @Override
  public void dispose() {
    this.addAction.dispose();
    this.removeAction.dispose();
  }

  /**
   * Creates buttons for this action group.
   */
  void fillButtonsArea(Composite parent) {
    this.addAction.createButton(parent);
    this.removeAction.createButton(parent);
  }

  @Override
  public void fillContextMenu(IMenuManager manager) {
    manager.add(this.addAction);
    manager.add(this.removeAction);
  }

  void inputChanged() {
    this.addAction.inputChanged();
    this.removeAction.inputChanged();
  }

}
