/*
 * Adds the outline's sort toggle, whose checked state is kept in the plug-in's dialog settings
 * under one key; the key is read in the constructor and written on every run.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.outline;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.actions.SortAction;

import org.eclipse.jface.viewers.TreeViewer;

class OutlineSortAction extends SortAction {

  private static final String KEY_CHECKED = "com.dorlenex.mdw.platform.doors.dxl.outline.sort";

  OutlineSortAction(TreeViewer viewer) {
    super(viewer);

    String value = DXLActivator.getDefault().getDialogSettings().get(KEY_CHECKED);
    // With no stored value the action starts checked; any stored string other than "true"
    // (ignoring case) gives unchecked.
    setChecked(value == null || Boolean.valueOf(value));
    if (isChecked()) {
      run();
    }
  }

  @Override
  public void run() {
    DXLActivator.getDefault().getDialogSettings().put(KEY_CHECKED, isChecked());
    super.run();
  }

}
