package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.Item;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * A dialog that presents a tree of DOORS items to the user.
 */
public class ItemTreeSelectionDialog extends ItemSelectionDialog {

  /**
   * Creates a tree selection dialog.
   * 
   * @param parentShell
   *          the parent shell
   * @param style
   *          either SWT.SINGLE or SWT.MULTI indicating whether a single or multiple
   *          selection should be allowed
   * @param rootFolder
   *          the required root folder
   */
  public ItemTreeSelectionDialog(Shell parentShell, int style, Folder rootFolder) {
    super(parentShell, style, rootFolder);
  }

  @Override
  protected TreeViewer createTreeViewer(Composite parent) {
    int treeStyle = SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER;
    if ((getStyle() & SWT.MULTI) != 0) {
      treeStyle |= SWT.MULTI;
    }
    return new TreeViewer(parent, treeStyle);
  }

  @Override
  protected boolean isValid() {
    // Only the first selected element decides validity; an empty selection is invalid.
    Object selectedElement = unwrap(((IStructuredSelection) getViewer().getSelection()).getFirstElement());
    if (selectedElement == null) {
      return false;
    }

    if ((selectedElement instanceof Folder) && (getStyle() & SWT.MULTI) != 0) {
      // can only select folders within multi selections
      return true;
    }

    // setItemType must be called before the dialog validates.
    if (!getItemType().isInstance(selectedElement)) {
      return false;
    }

    return true;
  }

  @Override
  protected void computeResult(List result) {
    List selection = (List) unwrap(((IStructuredSelection) getViewer().getSelection()).toList());
    if (selection.isEmpty()) {
      return;
    }

    // Items are taken in model order, not selection order. Example: if folder F and module M
    // inside F are both selected, only F is returned.
    if ((getStyle() & SWT.MULTI) != 0) {
      Folder rootFolder = getRootFolder();
      for (Object element : rootFolder.eModel().getInstances(DoorsPackage.Literals.ITEM, true)) {
        Item item = (Item) element;
        if (selection.contains(item)) {
          // don't return any items whose ancestors are also selected
          if (!isAncestorSelected(item.getOwner(), selection)) {
            result.add(item);
          }
        }
      }
    } else {
      // In single selection the selection is returned as is.
      result.addAll(selection);
    }
  }

  /**
   * Walks the owner chain upward and stops at an item with no owner.
   */
  private boolean isAncestorSelected(Item item, List selection) {
    if (item == null) {
      return false;
    }

    if (selection.contains(item)) {
      return true;
    }

    return isAncestorSelected(item.getOwner(), selection);
  }

}
