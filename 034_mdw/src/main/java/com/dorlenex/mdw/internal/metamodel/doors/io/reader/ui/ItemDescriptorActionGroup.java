package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import org.eclipse.jface.action.IMenuManager;

/**
 * An action group to contain actions related to the item descriptor viewer.
 */
class ItemDescriptorActionGroup {

  /**
   * Shared by the context menu and the Browse button, so both run the same baseline selection.
   */
  private final SelectBaselineAction selectBaselineAction;

  ItemDescriptorActionGroup(ItemDescriptorDetailsPart detailsPart) {
    this.selectBaselineAction = new SelectBaselineAction(detailsPart);
  }

  public void fillContextMenu(IMenuManager menu) {
    menu.add(selectBaselineAction);
  }

  void runSelectBaseline() {
    selectBaselineAction.run();
  }
}
