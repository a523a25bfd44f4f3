/*
 * Adds a scope-mode row to the details part for a tree viewer: a clickable mode icon and a combo
 * offering EXCLUDE, ONDEMAND and COMPLETE. Both controls act on the first selected tree item
 * through the check-state listener, which performs the change. The combo passes the chosen mode,
 * while a click on the icon calls the one-argument variant. After each inherited selection
 * refresh, the combo and icon are synced from the selected descriptor, or cleared and disabled
 * when nothing is selected.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Details part for the wizard page including the scope mode.
 */
class ItemDescriptorModelDetailsPart extends ItemDescriptorDetailsPart {

  private final CheckStateListener checkStateListener;

  private ComboViewer comboMode;
  private Label imageMode;

  ItemDescriptorModelDetailsPart(TreeViewer viewer, CheckStateListener checkStateListener) {
    super(viewer);
    this.checkStateListener = checkStateListener;
  }

  @Override
  void createQualifiedNameArea(Composite parent) {
    super.createQualifiedNameArea(parent);
    // Added here so the mode row lands between the name row and the baseline row in the
    // three-column grid.
    createModeArea(parent);
  }

  private void createModeArea(Composite parent) {
    imageMode = createImageLabel(parent);
    imageMode.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseUp(MouseEvent e) {
        handleModeImageChanged();
      }
    });

    new Label(parent, SWT.NONE).setText(Messages.ReaderWizardPage_labelMode);
    comboMode = new ComboViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
    comboMode.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    comboMode.setContentProvider(new ArrayContentProvider());
    comboMode.setLabelProvider(new ModelLabelProvider());
    // Fixed order of the modes shown in the combo; ModelLabelProvider maps each to its message
    // text.
    comboMode.setInput(new ItemScopeMode[] { ItemScopeMode.EXCLUDE, ItemScopeMode.ONDEMAND, ItemScopeMode.COMPLETE });
    comboMode.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        handleModeComboChanged();
      }
    });
  }

  @Override
  protected TreeViewer getViewer() {
    // The constructor accepts only a TreeViewer, so this cast matches the viewer passed to the
    // superclass.
    return (TreeViewer) super.getViewer();
  }

  private void handleModeComboChanged() {
    // Reads the tree widget's selected items because the listener takes a TreeItem. Only the first
    // item is changed.
    TreeItem[] items = getViewer().getTree().getSelection();
    if (items.length != 0) {
      // An empty combo selection gives a null mode, which is passed on as is.
      ItemScopeMode mode = (ItemScopeMode) ((IStructuredSelection) comboMode.getSelection()).getFirstElement();
      checkStateListener.changeMode(items[0], mode);
    }
  }

  private void handleModeImageChanged() {
    TreeItem[] items = getViewer().getTree().getSelection();
    if (items.length != 0) {
      checkStateListener.changeMode(items[0]);
    }
  }

  @Override
  void handleSelectionChanged() {
    super.handleSelectionChanged();
    ItemDescriptor itemDescriptor = getSelectedItemDescriptor();
    if (itemDescriptor != null) {
      // The combo shows whatever getMode returns, so with the manager's descriptors an unset mode
      // appears as ONDEMAND.
      comboMode.setSelection(new StructuredSelection(itemDescriptor.getMode()));
      comboMode.getControl().setEnabled(true);
      // Requires the tree's label provider to be an ItemDescriptorLabelProvider, which supplies
      // the mode icon.
      ItemDescriptorLabelProvider labelProvider = (ItemDescriptorLabelProvider) getViewer().getLabelProvider();
      imageMode.setImage(labelProvider.getModeImage(itemDescriptor));
    } else {
      comboMode.setSelection(new StructuredSelection());
      comboMode.getControl().setEnabled(false);
      imageMode.setImage(null);
    }
  }

  private static class ModelLabelProvider extends LabelProvider {
    @Override
    public String getText(Object element) {
      // Anything other than COMPLETE or ONDEMAND, including null, is labelled as exclude.
      if (element == ItemScopeMode.COMPLETE) {
        return Messages.ReaderWizardPage_modeComplete;
      } else if (element == ItemScopeMode.ONDEMAND) {
        return Messages.ReaderWizardPage_modeOnDemand;
      } else {
        return Messages.ReaderWizardPage_modeExclude;
      }
    }
  }

}
