/*
 * Builds a details group under a structured viewer that shows the first selected item descriptor's
 * icon, qualified name and baseline, with a browse button. It also installs the viewer's context
 * menu from an action group. createControl must run before any selection handling: it creates the
 * widgets that handleSelectionChanged writes to, then calls that method once to sync. Each
 * selection change refreshes the name row and then the baseline row. The baseline row is enabled
 * only for non-excluded formal modules and folders. Subclasses add rows by overriding the create
 * methods.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.internal.metamodel.doors.io.ui.SWTUtils;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Control part displaying the details of the item descriptor viewer selection.
 */
public class ItemDescriptorDetailsPart {

  /**
   * The viewer's selection must be an IStructuredSelection and its label provider an
   * ItemDescriptorLabelProvider, because both are cast when the selection is handled.
   */
  private final StructuredViewer viewer;
  private Text textQualifiedName;

  private Label imageItem;
  private Label imageBaseline;
  private Label labelBaseline;
  private Text textBaseline;
  private Button buttonBaseline;

  /**
   * Created in createContents. The context menu and the browse button only read it when their
   * events fire, so it must exist before the user can trigger either.
   */
  private ItemDescriptorActionGroup actionGroup;

  public ItemDescriptorDetailsPart(StructuredViewer viewer) {
    this.viewer = viewer;
  }

  /**
   * @return the viewer
   */
  StructuredViewer getViewer() {
    return viewer;
  }

  public void createControl(Composite parent) {
    Group composite = new Group(parent, SWT.NONE);
    composite.setText(Messages.ReaderWizardPage_groupDetails);
    // Three columns, matching each row built below: a 16x16 image label, a text label, and a field
    // that takes the remaining width.
    GridLayout layout = new GridLayout(3, false);
    composite.setLayout(layout);
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    createContents(composite);

    viewer.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        handleSelectionChanged();
      }
    });
    // Initial sync, so the fields reflect a selection that existed before the listener was added.
    handleSelectionChanged();
  }

  void createContents(Composite parent) {
    createQualifiedNameArea(parent);
    createBaselineArea(parent);

    actionGroup = createActionGroup();

    // Context menu
    final MenuManager contextMenu = new MenuManager();
    // The menu is emptied before each showing and refilled by the listener, so the action group
    // decides its content every time it opens.
    contextMenu.setRemoveAllWhenShown(true);
    contextMenu.addMenuListener(new IMenuListener() {
      @Override
      public void menuAboutToShow(IMenuManager manager) {
        actionGroup.fillContextMenu(manager);
      }
    });
    Control contextMenuControl = viewer.getControl();
    contextMenuControl.setMenu(contextMenu.createContextMenu(viewer.getControl()));
  }

  /**
   * The fixed 16x16 hint keeps the first column's width steady even while the label has no image.
   */
  final Label createImageLabel(Composite parent) {
    Label label = new Label(parent, SWT.NONE);
    GridData data = new GridData();
    data.widthHint = 16;
    data.heightHint = 16;
    label.setLayoutData(data);
    return label;
  }

  void createQualifiedNameArea(Composite parent) {
    imageItem = createImageLabel(parent);

    new Label(parent, SWT.NONE).setText(Messages.ReaderWizardPage_labelItem);
    textQualifiedName = new Text(parent, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
    textQualifiedName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
  }

  void createBaselineArea(Composite parent) {
    imageBaseline = createImageLabel(parent);

    labelBaseline = new Label(parent, SWT.NONE);
    labelBaseline.setText(Messages.ReaderWizardPage_columnBaseline);

    // A nested two-column composite with zero margins keeps the text and button inside the third
    // grid column, aligned with the other rows.
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    GridLayout layout = new GridLayout(2, false);
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    composite.setLayout(layout);

    textBaseline = new Text(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
    textBaseline.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    buttonBaseline = SWTUtils.createPushButton(composite, Messages.ReaderWizardPage_buttonBrowse);
    buttonBaseline.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        actionGroup.runSelectBaseline();
      }
    });
  }

  ItemDescriptorActionGroup createActionGroup() {
    return new ItemDescriptorActionGroup(this);
  }

  ItemDescriptor getSelectedItemDescriptor() {
    // Only the first element of a multi-selection counts. An empty selection, or an element that
    // is not a descriptor, yields null.
    Object element = ((IStructuredSelection) getViewer().getSelection()).getFirstElement();
    if (element instanceof ItemDescriptor) {
      return (ItemDescriptor) element;
    }
    return null;
  }

  void handleSelectionChanged() {
    ItemDescriptor itemDescriptor = getSelectedItemDescriptor();
    if (itemDescriptor != null) {
      textQualifiedName.setText(itemDescriptor.getItem().getQualifiedName());
      ILabelProvider labelProvider = (ILabelProvider) viewer.getLabelProvider();
      imageItem.setImage(labelProvider.getImage(itemDescriptor));
    } else {
      textQualifiedName.setText(""); //$NON-NLS-1$
      imageItem.setImage(null);
    }
    // The baseline row is always refreshed afterwards, so with no selection it is cleared and
    // disabled as well.
    handleBaselineChanged();
  }

  void handleBaselineChanged() {
    ItemDescriptorLabelProvider labelProvider = (ItemDescriptorLabelProvider) viewer.getLabelProvider();
    ItemDescriptor itemDescriptor = getSelectedItemDescriptor();
    if (itemDescriptor != null && isBaselineInfoAvailable(itemDescriptor)) {
      BaselineInfo baseline = itemDescriptor.getBaseline();
      // A formal module shows a single-baseline icon and a folder a baseline-set icon. A new model
      // object is created only to look up the matching icon.
      if (itemDescriptor.getItem() instanceof FormalModule) {
        imageBaseline.setImage(labelProvider.getImage(DoorsFactory.eINSTANCE.createBaseline()));
      } else {
        imageBaseline.setImage(labelProvider.getImage(DoorsFactory.eINSTANCE.createBaselineSet()));
      }
      // An eligible descriptor with no baseline yet still gets an enabled, empty field, so the
      // user can browse for one.
      if (baseline != null) {
        textBaseline.setText(baseline.getVersionID());
      } else {
        textBaseline.setText("");
      }
      textBaseline.setEnabled(true);
      buttonBaseline.setEnabled(true);
      labelBaseline.setEnabled(true);
    } else {
      // Baseline selection not available
      if (itemDescriptor != null) {
        // A selected descriptor that cannot take a baseline shows a grayed baseline icon. With
        // nothing selected, the icon is cleared.
        imageBaseline.setImage(labelProvider.getGrayedImage(labelProvider.getImage(DoorsFactory.eINSTANCE.createBaseline())));
      } else {
        imageBaseline.setImage(null);
      }
      textBaseline.setText("");
      textBaseline.setEnabled(false);
      buttonBaseline.setEnabled(false);
      labelBaseline.setEnabled(false);
    }
  }

  /**
   * True only when the mode is not EXCLUDE and the item is a formal module or a folder. For
   * example, an ONDEMAND formal module qualifies, an EXCLUDE folder does not, and an ONDEMAND item
   * of any other type does not.
   */
  private boolean isBaselineInfoAvailable(ItemDescriptor descriptor) {
    if (descriptor.getMode() == ItemScopeMode.EXCLUDE) {
      return false;
    }
    if (!(descriptor.getItem() instanceof FormalModule) && !(descriptor.getItem() instanceof Folder)) {
      return false;
    }
    return true;
  }

}
