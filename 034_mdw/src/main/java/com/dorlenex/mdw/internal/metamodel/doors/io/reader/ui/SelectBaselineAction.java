/*
 * Lets the user pick a baseline for the item selected in the details part. A FormalModule opens a
 * single-baseline dialog, a Folder opens a baseline-set dialog, and any other item is ignored.
 * Both dialogs end in setBaseline, which stores the choice on the ItemDescriptor and then updates
 * the details part and its viewer. If a module's content has already been read, the action shows a
 * warning instead of opening the dialog.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.MessageUtils;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

class SelectBaselineAction extends Action {
  /**
   * Supplies the current selection and the viewer whose shell parents every dialog, and is told
   * when the baseline changes.
   */
  private final ItemDescriptorDetailsPart detailsPart;

  SelectBaselineAction(ItemDescriptorDetailsPart detailsPart) {
    super(Messages.SelectBaselineAction_text);
    this.detailsPart = detailsPart;
  }

  @Override
  public void run() {
    ItemDescriptor itemDescriptor = detailsPart.getSelectedItemDescriptor();
    if (itemDescriptor == null) {
      return;
    }
    
    // Folder is tested only when the item is not a FormalModule, so items of any other type fall
    // through without a dialog.
    if (itemDescriptor.getItem() instanceof FormalModule) {
      selectBaseline(itemDescriptor);
    }
    else if (itemDescriptor.getItem() instanceof Folder) {
      selectBaselineSet(itemDescriptor);
    }
    
  }

  private void selectBaseline(ItemDescriptor descriptor) {
    Shell shell = detailsPart.getViewer().getControl().getShell();
    String title = Messages.SelectBaselineAction_title;
    
    // The baseline cannot be switched once module data is in memory, so the user gets a warning
    // and no dialog opens.
    if (isModuleContentLoaded(descriptor)) {
      MessageDialog.openWarning(shell, title, Messages.SelectBaselineAction_errorModuleLoaded);
      return;
    }
    
    BaselineSelectionDialog dialog = new BaselineSelectionDialog(shell, descriptor);
    dialog.setTitle(title);
    // The item's name is substituted into the localized message pattern.
    dialog.setMessage(MessageUtils.format(Messages.SelectBaselineAction_message, descriptor.getItem().getName()));

    // Cancelling or closing the dialog leaves the descriptor's current baseline untouched.
    if (dialog.open() == Window.OK) {
      setBaseline(descriptor, dialog.getSelectedBaseline());
    }
  }

  /**
   * Returns true as soon as any one of the four content features reports initialized: objects,
   * attributes, types or instantiated attributes.
   */
  private boolean isModuleContentLoaded(ItemDescriptor descriptor) {
    Item item = descriptor.getItem();
    // feature ids of the module content
    if ( item.eIsInitialized(DoorsPackage.FORMAL_MODULE__OBJECTS)
         || item.eIsInitialized(DoorsPackage.FORMAL_MODULE__ATTRIBUTES)
         || item.eIsInitialized(DoorsPackage.FORMAL_MODULE__TYPES)
         || item.eIsInitialized(DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES)) {
      
      // some data has been loaded 
      return true;
    }
    
    return false;
  }

  private void selectBaselineSet(ItemDescriptor descriptor) {
    Shell shell = detailsPart.getViewer().getControl().getShell();

    BaselineSetSelectionDialog dialog = new BaselineSetSelectionDialog(shell, descriptor);
    dialog.setTitle(Messages.SelectBaselineAction_titleSet);
    dialog.setMessage(MessageUtils.format(Messages.SelectBaselineAction_messageSet, descriptor.getItem().getName()));
    
    if (dialog.open() == Window.OK) {
      setBaseline(descriptor, dialog.getSelectedBaselineSet());
    }
  }

  /**
   * The baseline is stored first and the details part notified second, so the viewer refresh and
   * redraw that follow work from the updated descriptor.
   */
  private void setBaseline(ItemDescriptor itemDescriptor, BaselineInfo baseline) {
    itemDescriptor.setBaseline( baseline );
    detailsPart.handleBaselineChanged();
	detailsPart.getViewer().refresh();
    detailsPart.getViewer().getControl().redraw();
  }
}
