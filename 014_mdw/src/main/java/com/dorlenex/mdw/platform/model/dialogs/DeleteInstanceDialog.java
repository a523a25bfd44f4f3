package com.dorlenex.mdw.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.model.actions.DeleteSelectionAdapter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.command.DeleteInstanceCommand;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IconAndMessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog which asks the user what to do with the currently selected instances: 
 * <ul>
 * <li>delete the selected instance and its contained elements</li>
 * <li>delete the instance, but not its contained elements</li>
 * <li>for features holder, remove them from their feature rather than delete them</li>
 * </ul>
 */
public class DeleteInstanceDialog extends IconAndMessageDialog {
  
  /**
   * Dialog settings key under which the last chosen option (0, 1 or 2) is stored, so the next
   * opening can preselect it.
   */
  private final static String KEY_CHOICE = "com.dorlenex.mdw.platform.model.deleteDialogChoice";

  private final DeleteSelectionAdapter selectionAdapter;
  private Button deleteChildrenButton;
  private Button deleteInstanceButton;
  private Button removeFromFeatureButton;
  /**
   * Same codes as getResult(). Only computeResult() assigns it, so it stays 0 when the dialog is
   * closed without OK.
   */
  private int result;

  // expandable details area
  private Button detailsButton;
  private TableViewer detailsViewer;
 
  /**
   * Creates a dialog instance which asks the user what to do with the currently selected instances.
   * 
   * @param shell
   *          parent shell
   * @param selectionAdapter
   *          to compute selected instances and how they can be deleted
   */
  public DeleteInstanceDialog(Shell shell, DeleteSelectionAdapter selectionAdapter) {
    super(shell);
    this.selectionAdapter = selectionAdapter;
  }

  @Override
  protected Image getImage() {
    return getQuestionImage();
  }

  @Override
  protected Control createContents(Composite parent) {
    // super.createContents builds the dialog area and the button bar first. The details viewer is
    // added after them, so it sits below the buttons.
    Control contents = super.createContents(parent);
    // The dialog opens with the details shown, which is why the details button starts with the
    // "hide" label.
    createDetailsViewer((Composite) contents);
    return contents;
  }
  
  @Override
  protected Control createDialogArea(Composite parent) {
    Composite contents = (Composite) super.createDialogArea(parent);
    
    // show message
    int instancesCount = this.selectionAdapter.getInvolvedInstances().size();
    // The message must be set before createMessageArea reads it. With more than one instance, the
    // plural text receives the count, e.g. "3".
    if (instancesCount > 1) {
      this.message = NLS.bind(Messages.DeleteInstanceDialog_messageConfirmMany, String.valueOf(instancesCount));
    } else {
      this.message = Messages.DeleteInstanceDialog_messageConfirmSingle;
    }

    // Two columns hold the question image and the message text that IconAndMessageDialog creates.
    Composite messageComposite = SWTUtils.createComposite(contents);
    SWTUtils.setGridLayout(messageComposite, 2, false, false);
    createMessageArea(messageComposite);

    // show options
    createOptionsArea(contents);
    return contents;
  }

  /**
   * Create the area displaying the options of how to delete instances.
   * @param parent
   *          creates controls under this parent
   * @return created area
   */
  protected Control createOptionsArea(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
    // Indents the radio buttons by 35 pixels so they line up under the message rather than under
    // the image.
    layout.marginLeft = 35;
    int instancesCount = this.selectionAdapter.getInvolvedInstances().size();
    
    String deleteChildrenText = null;
    if (instancesCount > 1) {
      deleteChildrenText = Messages.DeleteInstanceDialog_deleteChildrenMany;
    } else {
      deleteChildrenText = Messages.DeleteInstanceDialog_deleteChildrenSingle;
    }
    this.deleteChildrenButton = SWTUtils.createRadioButton(composite, deleteChildrenText);
    // The options use the same DeleteInstanceCommand kinds that getResult() returns.
    this.deleteChildrenButton.setEnabled(this.selectionAdapter.isEnabled(DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN));

    // delete instances only
    String deleteInstanceText = null;
    if (instancesCount > 1) {
      deleteInstanceText = Messages.DeleteInstanceDialog_deleteThisMany;
    } else {
      deleteInstanceText = Messages.DeleteInstanceDialog_deleteThisSingle;
    }
    this.deleteInstanceButton = SWTUtils.createRadioButton(composite, deleteInstanceText);
    this.deleteInstanceButton.setEnabled(this.selectionAdapter.isEnabled(DeleteInstanceCommand.DELETE_INSTANCE_ONLY));

    // remove only (when selection consists in features holder only)
    if (this.selectionAdapter.isEnabled(DeleteInstanceCommand.REMOVE_FROM_FEATURE)) {
      // compute unique feature name when it exists
      String featureName = null;
      // A single shared feature is named in quotes. Otherwise a generic "respective feature" text
      // is used.
      EStructuralFeature feature = this.selectionAdapter.getUniqueSelectedFeature();
      if (feature != null) {
        featureName = "'" + TranslatedLabelProvider.getInstance().getText(feature) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
      } else {
        featureName = Messages.DeleteInstanceDialog_respectiveFeatureName;
      }
      
      // create button
      String removeText = null;
      if (instancesCount > 1) {
        removeText = NLS.bind(Messages.DeleteInstanceDialog_removeMany, featureName);
      } else {
        removeText = NLS.bind(Messages.DeleteInstanceDialog_removeSingle, featureName);
      }
      this.removeFromFeatureButton = SWTUtils.createRadioButton(composite, removeText);
    }
    
    // restore default option
    this.restoreDefaultOption();
    return composite;
  }
  
  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    super.createButtonsForButtonBar(parent);
    // The details viewer already exists when the buttons are created, hence the "hide" label.
    this.detailsButton = createButton(parent, IDialogConstants.DETAILS_ID, IDialogConstants.HIDE_DETAILS_LABEL, false);
  }
  
  @Override
  protected void buttonPressed(int id) {
    if (id == IDialogConstants.DETAILS_ID) {
      this.toggleDetailsArea();
    } else {
      super.buttonPressed(id);
    }
  }
  
  private void toggleDetailsArea() {
    // Keeps the current width and changes the height by the change in preferred height. Example:
    // preferred height 300 becomes 420, so a 500 pixel high window grows to 620.
    Point windowSize = this.getShell().getSize();
    Point oldSize = this.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
    if (this.detailsViewer != null) {
      this.detailsViewer.getControl().dispose();
      this.detailsViewer = null;
      this.detailsButton.setText(IDialogConstants.SHOW_DETAILS_LABEL);
    } else {
      this.createDetailsViewer((Composite) this.getContents());
      this.detailsButton.setText(IDialogConstants.HIDE_DETAILS_LABEL);
    }
    Point newSize = this.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
    this.getShell().setSize(new Point(windowSize.x, windowSize.y + (newSize.y - oldSize.y)));
  }
  
  private void createDetailsViewer(Composite parent) {
    this.detailsViewer = new TableViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
    // Disabled, so the list is display only.
    this.detailsViewer.getControl().setEnabled(false);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 100;
    data.heightHint = 100;
    this.detailsViewer.getControl().setLayoutData(data);
    this.detailsViewer.setLabelProvider(new ModelLabelProvider());
    this.detailsViewer.setContentProvider(new ArrayContentProvider());
    this.detailsViewer.setComparator(new ModelViewerSorter());
    this.detailsViewer.setInput(this.selectionAdapter.getInvolvedInstances());
  }
  
  private void restoreDefaultOption() {
    try {
      // DialogSettings.getInt throws NumberFormatException when nothing is stored yet, as on the
      // first opening.
      int choice = this.computeDefaultChoice();
      switch (choice) {
        case DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN:
          // Falls back to deleting the instance only when deleting children is not allowed.
          if (this.deleteChildrenButton.isEnabled()) {
            this.deleteChildrenButton.setSelection(true);
          } else {
            this.deleteInstanceButton.setSelection(true);
          }
          break;
          
        case DeleteInstanceCommand.DELETE_INSTANCE_ONLY:
          this.deleteInstanceButton.setSelection(true);
          break;
          
        case DeleteInstanceCommand.REMOVE_FROM_FEATURE:
          if ((this.removeFromFeatureButton != null) && (this.removeFromFeatureButton.isEnabled())) {
            this.removeFromFeatureButton.setSelection(true);
          } else {
            if (this.deleteChildrenButton.isEnabled()) {
              this.deleteChildrenButton.setSelection(true);
            } else {
              this.deleteInstanceButton.setSelection(true);
            }
          }
          break;
      }
    } catch (NumberFormatException e) {
      if (this.deleteChildrenButton.isEnabled()) {
        this.deleteChildrenButton.setSelection(true);
      } else {
        this.deleteInstanceButton.setSelection(true);
      }
    }
  }

  private int computeDefaultChoice() {
    // A selection made only of feature holders overrides the stored preference.
    if (this.selectionAdapter.containsOnlyFeatureHolders()) {
      // only features holder are selected. Default is to only remove from features
      return DeleteInstanceCommand.REMOVE_FROM_FEATURE;
    }
    
    return ModelPlugin.getDefault().getDialogSettings().getInt(KEY_CHOICE);
  }

  protected void computeResult() {
    // Precedence: children, then remove from feature, otherwise delete the instance only.
    if (this.deleteChildrenButton.getSelection()) {
      this.result = DeleteInstanceCommand.DELETE_INSTANCE_AND_CHILDREN;
    } else if ((this.removeFromFeatureButton != null) && (this.removeFromFeatureButton.getSelection())) {
      this.result = DeleteInstanceCommand.REMOVE_FROM_FEATURE;
    } else {
      this.result = DeleteInstanceCommand.DELETE_INSTANCE_ONLY;
    }
    
    // store preference
    ModelPlugin.getDefault().getDialogSettings().put(KEY_CHOICE, this.result);
  }

  /**
   * To call when OK Button is pressed.
   */
  @Override
  protected void okPressed() {
    // Must run before super.okPressed() closes the dialog and disposes the buttons it reads.
    this.computeResult();
    super.okPressed();
  }

  /**
   * Returns the result of this dialog.
   * @return 0 to delete the instances and their children, 1 to delete the instances only,
   *         2 to remove the instances from their feature
   */
  public int getResult() {
    return this.result;
  }
}
