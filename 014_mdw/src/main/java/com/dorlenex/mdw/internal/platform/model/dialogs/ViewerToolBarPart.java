/*
 * Builds a one-row header for an embedded viewer: a label that takes the spare width, a toolbar
 * fed by its toolbar manager, and a view-menu toolbar kept out of the layout until a menu is
 * requested. The first getMenuManager call creates the menu manager, brings the view-menu toolbar
 * into the layout and adds a button that opens the menu below it. Dispose then releases that menu
 * manager.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;

class ViewerToolBarPart extends Composite {

  private class ViewMenuAction extends Action {

    private Menu menu;

    ViewMenuAction() {
      setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_VIEW_MENU));
    }

    @Override
    public void run() {
      Control control = viewMenuBarManager.getControl();
      // A new context menu is built from the menu manager on each run.
      menu = menuManager.createContextMenu(control);
      // Opens the menu at the bottom-left corner of the button's toolbar, converted to display
      // coordinates.
      menu.setLocation(control.toDisplay(0, control.getSize().y));
      menu.setVisible(true);
    }
  }

  private final Label label;
  private final ToolBarManager toolbarManager;
  private final ToolBarManager viewMenuBarManager;
  private MenuManager menuManager;

  ViewerToolBarPart(Composite parent) {
    super(parent, SWT.NONE);

    // Three columns (label, toolbar, view-menu toolbar); zero spacing keeps the two toolbars
    // flush.
    GridLayout layout = SWTUtils.setGridLayout(this, 3, false, false);
    layout.horizontalSpacing = 0;
    setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

    label = SWTUtils.createLabel(this, ""); //$NON-NLS-1$
    label.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

    toolbarManager = new ToolBarManager(new ToolBar(this, SWT.FLAT)) {
      @Override
      protected void relayout(ToolBar layoutBar, int oldCount, int newCount) {
        // When toolbar items change, the whole part is laid out again so the label gives up or
        // takes back width.
        layoutBar.getParent().layout();
      }
    };

    viewMenuBarManager = new ToolBarManager(new ToolBar(this, SWT.FLAT));
    GridData data = new GridData();
    // Excluded from the grid so it takes no space until getMenuManager asks for a menu.
    data.exclude = true;
    viewMenuBarManager.getControl().setLayoutData(data);
  }

  @Override
  public void dispose() {
    super.dispose();
    if (menuManager != null) {
      menuManager.dispose();
    }
  }

  ToolBarManager getToolBarManager() {
    return toolbarManager;
  }

  IMenuManager getMenuManager() {
    // Only the first call adds the view-menu button and includes its toolbar in the layout; later
    // calls return the same manager.
    if (menuManager == null) {
      menuManager = new MenuManager();
      GridData data = new GridData();
      data.exclude = false;
      viewMenuBarManager.getControl().setLayoutData(data);
      viewMenuBarManager.add(new ViewMenuAction());
      viewMenuBarManager.update(true);
    }
    return menuManager;
  }

  String getLabel() {
    return label.getText();
  }

  void setLabel(String label) {
    this.label.setText(label);
  }
}
