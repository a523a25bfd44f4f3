package com.dorlenex.mdw.platform.model.dialogs;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.internal.platform.model.dialogs.ModelReferenceSelectionArea;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * A dialog for selecting model URI, configured with metamodel or supported connectors,
 * and whether it is a model reader or writer.
 */
public class ModelReferenceSelectionDialog extends SelectionStatusDialog {
  
  /**
   * Routes the area's shell, status and OK requests through this dialog.
   */
  private class ModelReferenceSelectionDialogArea extends ModelReferenceSelectionArea {
    
    private final ModelReferenceFilter filter;

    ModelReferenceSelectionDialogArea(Shell shell, ModelReferenceFilter filter, boolean isRead) {
      super(shell, isRead ? ModelReferenceSelectionKind.MODEL_READER : ModelReferenceSelectionKind.MODEl_WRITER);
      this.filter = filter;
    }

    @Override
    protected Shell getShell() {
      Shell shell = ModelReferenceSelectionDialog.this.getShell();
      // The dialog shell is null until the dialog is created, so the shell given to the
      // constructor is used instead.
      return (shell != null) ? shell : super.getShell();
    }
    
    @Override
    protected TreeViewer createTreeViewer(Composite parent) {
      TreeViewer treeViewer = super.createTreeViewer(parent);
      // A null filter shows every metamodel and connector.
      if (this.filter != null) {
        treeViewer.addFilter(filter);
      }
      return treeViewer;
    }
    
    @Override
    public Composite create(Composite parent) {
      Composite composite = super.create(parent);
      GridData data = new GridData(GridData.FILL_BOTH);
      // Preferred tree size of about 60 characters by 18 lines.
      data.widthHint = ModelReferenceSelectionDialog.this.convertWidthInCharsToPixels(60);
      data.heightHint = ModelReferenceSelectionDialog.this.convertHeightInCharsToPixels(18);
      getTreeViewer().getTree().setLayoutData(data);
      return composite;
    }
    
    @Override
    protected void updateStatus(IStatus status) {
      // SelectionStatusDialog shows the status in its status line and enables or disables OK to
      // match.
      ModelReferenceSelectionDialog.this.updateStatus(status);
    }

    @Override
    protected void buttonOKPressed() {
      // Goes through buttonPressed so computeResult() and closing run exactly as for the OK
      // button.
      ModelReferenceSelectionDialog.this.buttonPressed(IDialogConstants.OK_ID);
    }
  }
  
  private final ModelReferenceSelectionDialogArea selectionArea;

  /**
   * Dialog for selecting a URI of a local model, using
   * specified metamodel supported connectors.
   * 
   * @param shell
   *          parent shell for this dialog
   * @param metamodel
   *          the metamodel that must be supported by registered connectors, may be <code>null</code>
   *          to indicate any metamodel is supported
   * @param isRead
   *          indicate if this dialog is a reader or a writer
   */
  public ModelReferenceSelectionDialog(Shell shell, Metamodel metamodel, boolean isRead) {
    // A null metamodel gives no filter, so any metamodel is accepted.
    this(shell, (metamodel != null) ? new ModelReferenceFilter(metamodel) : null, isRead);
  }
  
  /**
   * Dialog for selecting a URI of a local model, using specified supported connectors.
   * 
   * @param shell
   *          parent shell for this dialog
   * @param connectorScope
   *          the collection of considered connectors descriptors
   * @param isRead
   *          indicate if this dialog is a reader or a writer
   */
  public ModelReferenceSelectionDialog(Shell shell, Collection<ConnectorDescriptor> connectorScope, boolean isRead) {
    this(shell, new ModelReferenceFilter(connectorScope), isRead);
  }
  
  /**
   * Dialog for selecting a URI of a model, using a specified metamodel or connectors.
   * 
   * @param shell
   *          parent shell for this dialog
   * @param filter
   *          filter on viewer content (may be <code>null</code>), especially on metamodels and connectors
   * @param isRead
   *          indicate if this dialog is a reader or a writer
   */
  private ModelReferenceSelectionDialog(Shell shell, ModelReferenceFilter filter, boolean isRead) {
    super(shell);
    // Resizable, so the tree can grow with the window.
    this.setShellStyle(this.getShellStyle() | SWT.RESIZE);
    // The area is created in the constructor so the setInitial* calls made before open() have a
    // target.
    this.selectionArea = new ModelReferenceSelectionDialogArea(shell, filter, isRead);
    this.setStatusLineAboveButtons(true);
  }
  
  /**
   * Sets the initially selected metamodel.
   * @param metamodel initial metamodel
   */
  public void setInitialMetamodel(Metamodel metamodel) {
    this.selectionArea.setInitialMetamodel(metamodel);
  }
  
  /**
   * Sets the initially selected connector.
   * @param metamodelID
   *          selected metamodelID
   * @param connectorName
   *          selected connector name
   */
  public void setInitialConnector(String metamodelID, String connectorName) {
    this.selectionArea.setInitialConnector(metamodelID, connectorName);
  }
  
  /**
   * Sets the initially selected connector.
   * @param connector
   *          selected connector
   */
  public void setInitialConnector(ConnectorDescriptor connector) {
    this.selectionArea.setInitialConnector(connector);
  }
  
  /**
   * Sets the initial URI (in fact, a local file path).
   * @param uri
   *          initial URI
   */
  public void setInitialURI(String uri) {
    this.selectionArea.setInitialURI(uri);
  }
  
  /**
   * Sets the initial resource container used as initial selected tree viewer item (when opening the dialog).
   * @param resourceContainer
   *          initial selected resource container
   */
  public void setInitialResourceContainer(Object resourceContainer) {
    this.selectionArea.setInitialResourceContainer(resourceContainer);
  }
  
  /**
   * Sets to show or not a "Recent models" tab in the dialog
   * @param show true to show a "Recent models" tab
   * @see ModelReferenceSelectionArea#setCanOpenRecent(boolean)
   */
  public void setCanOpenRecent(boolean show) {
    this.selectionArea.setCanOpenRecent(show);
  }
  
  /**
   * Sets whether the edit control available in this dialog is visible or not.
   * @param editable true to show and allow the edit the model URI 
   */
  public void setCanEditURI(boolean editable) {
    this.selectionArea.setCanEditURI(editable);
  }
  
  @Override
  protected Control createDialogArea(Composite parent) {
    Composite composite = (Composite) super.createDialogArea(parent);
    // The area's controls go inside the standard dialog area composite.
    this.selectionArea.create(composite);
    return composite;
  }

  @Override
  protected void computeResult() {
    // The result is always a one-element list holding the area's selection.
    this.setResult(Arrays.asList(new Object[] { this.selectionArea.getResult() }));
  }
}
