/*
 * Shows the table templates in a preference page, with a tree of templates on the left and the
 * selected template's details on the right, both working on one TableTemplateEditManager. init
 * creates that manager and, when the active editor is a model editor, records the template and
 * type column shown there. createContents then builds both blocks and preselects that template and
 * column. OK saves the manager's state and, only if something was saved, notifies template
 * listeners; Restore Defaults resets the manager.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplate;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplateManager;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * A preference page to configure the table templates.
 */
public class AbstractTablesPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

  /**
   * Created in init, which the workbench calls before createContents, so the tree block and the
   * save and restore calls all share this one instance.
   */
  private TableTemplateEditManager editManager;
  /**
   * Id of the template installed in the active model editor's form, or null; read once in
   * createContents to preselect a tree entry.
   */
  private String initialTemplateId;
  /**
   * Type name of that part's selected type column; used only when initialTemplateId also resolves
   * to a descriptor.
   */
  private String initialColumnTypeName;

  private TreeBlock treeBlock;
  private DetailsEditBlock detailsBlock;

  public AbstractTablesPreferencePage() {
  }

  @Override
  protected Control createContents(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    SWTUtils.setGridLayout(composite, 1, false, false);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    SWTUtils.createLabel(composite, Messages.AbstractTablesPreferencePage_labelMain);

    SashForm sashForm = new SashForm(composite, SWT.HORIZONTAL);
    GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
    data.widthHint = 600;
    data.heightHint = 430;
    sashForm.setLayoutData(data);

    // left: tree view of available table templates
    this.treeBlock = new TreeBlock(this.editManager);
    this.treeBlock.createContents(sashForm);
    // Each tree selection change passes the selected descriptor to the details block through
    // updateSelectedTemplate.
    this.treeBlock.getSelectionProvider().addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        updateSelectedTemplate();
      }
    });

    // right: table template details
    this.detailsBlock = new DetailsEditBlock();
    // The details block must exist before any tree selection is set further down, because the
    // listener registered above calls into it.
    this.detailsBlock.createControl(sashForm);

    // Splits the width 35 to 65, so with the 600 pixel width hint the tree gets about 210 pixels
    // and the details about 390.
    sashForm.setWeights(new int[] { 35, 65 });

    if (this.initialTemplateId != null) {
      TableTemplateDescriptor descriptor = this.editManager.getTemplateDescriptor(this.initialTemplateId);
      if (descriptor != null) {
        // Setting the tree selection fires the listener registered above, so the details block
        // gets this descriptor as input before the column selection below is applied.
        this.treeBlock.getSelectionProvider().setSelection(new StructuredSelection(descriptor));
        if ((this.initialColumnTypeName != null) && (this.detailsBlock.getSelectionProvider() != null)) {
          TypeColumnTemplateDescriptor typeColumn = descriptor.getTypeColumnDescriptor(this.initialColumnTypeName);
          if (typeColumn != null) {
            this.detailsBlock.getSelectionProvider().setSelection(new StructuredSelection(typeColumn));
          }
        }
      }
    }
    return composite;
  }

  private void updateSelectedTemplate() {
    TableTemplateDescriptor descriptor = (TableTemplateDescriptor) WorkbenchUtils.getSelectedElement(this.treeBlock.getSelectionProvider(),
        TableTemplateDescriptor.class);
    this.detailsBlock.setInput(descriptor);
  }

  @Override
  public void dispose() {
    // Both blocks are created only in createContents, so they are still null if the page was never
    // shown.
    if (this.treeBlock != null) {
      this.treeBlock.dispose();
    }
    if (this.detailsBlock != null) {
      this.detailsBlock.dispose();
    }
    super.dispose();
  }

  @Override
  public void init(IWorkbench workbench) {
    this.editManager = new TableTemplateEditManager();
    computeInitialSelection(workbench);
  }

  private void computeInitialSelection(IWorkbench workbench) {
    IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
    if (window != null) {
      IWorkbenchPage page = window.getActivePage();
      if (page != null) {
        // Only a model editor is searched for table template parts; any other active editor leaves
        // both initial fields null.
        if (page.getActiveEditor() instanceof ModelEditor) {
          computeInitialSelection((ModelEditor) page.getActiveEditor());
        }
      }
    }
  }

  private void computeInitialSelection(ModelEditor editor) {
    IFormPage page = editor.getActivePageInstance();
    if (page != null) {
      IFormPart[] parts = page.getManagedForm().getParts();
      // The first part that has an installed template wins; parts without one are skipped and the
      // loop goes on.
      for (IFormPart part : parts) {
        if (part instanceof TableTemplatePart) {
          TableTemplatePart tableTemplatePart = (TableTemplatePart) part;
          TableTemplate installedTemplate = tableTemplatePart.getInstalledTemplate();
          if (installedTemplate != null) {
            this.initialTemplateId = installedTemplate.getId();
            if (tableTemplatePart.getSelectedTypeColumnTemplate() != null) {
              this.initialColumnTypeName = tableTemplatePart.getSelectedTypeColumnTemplate().getType().getName();
            }
            break;
          }
        }
      }
    }
  }

  @Override
  public boolean performOk() {
    try {
      // saveState reports whether anything was stored; only then are listeners told that the
      // templates changed, so table areas refresh.
      if (this.editManager.saveState()) {
        // force refresh of table areas
        TableTemplateManager.getInstance().fireTemplateChanged();
      }
    } catch (CoreException e) {
      // A failed save is only logged; the page still returns the result of super.performOk.
      ModelPlugin.getDefault().getLog().log(e.getStatus());
    }
    return super.performOk();
  }

  @Override
  protected void performDefaults() {
    // Resets the edited templates in the shared edit manager before the base class restores its
    // own defaults.
    this.editManager.restoreState();
    super.performDefaults();
  }

}
