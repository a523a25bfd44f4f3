/*
 * Collects a name and a metamodel for a new table template on a single wizard page, then turns
 * them into a TableTemplateDescriptor. createControl builds a name field and a metamodel table. It
 * preselects a metamodel from the explicit initial ID, or else the one remembered in dialog
 * settings. Both controls are wired to validate, which keeps the page incomplete until a name is
 * typed and a metamodel is selected. createTemplateDescriptor runs after that, remembers the
 * chosen metamodel for the next run and asks the manager for a fresh descriptor ID.
 * setInitialMetamodelId only takes effect when called before createControl.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.parts.MetamodelSelectionPart;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

class NameWizardPage extends WizardPage {
  /**
   * Dialog-settings key that createTemplateDescriptor writes and getInitialId reads, linking one
   * run of the wizard to the next.
   */
  private static final String SETTING_LAST_METAMODEL = "com.dorlenex.mdw.platform.model.last.model.metamodel"; //$NON-NLS-1$

  private final TableTemplateEditManager manager;
  /**
   * May be null or empty, in which case the metamodel remembered in dialog settings is tried
   * instead.
   */
  private String initialMetamodelId;
  
  private Text textName;
  private MetamodelSelectionPart metamodelsPart;
  
  NameWizardPage(TableTemplateEditManager manager) {
    super("namePage"); //$NON-NLS-1$
    this.manager = manager;
    setTitle(Messages.NameWizardPage_titleWizard);
    setDescription(Messages.NameWizardPage_descriptionWizard);
  }

  void setInitialMetamodelId(String initialMetamodelId) {
    this.initialMetamodelId = initialMetamodelId;
  }
  
  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    SWTUtils.setGridLayout(composite, 2, false, true);
    composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    setControl(composite);
    
    SWTUtils.createLabel(composite, Messages.NameWizardPage_labelName);
    textName = SWTUtils.createTextSingle(composite);
    textName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    
    Label label = SWTUtils.createLabel(composite, Messages.NameWizardPage_labelMetamodel);
    label.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));
    
    metamodelsPart = new MetamodelSelectionPart();
    metamodelsPart.createControl(composite);
    // Reuses the layout data that the selection part installed on its control, so only the height
    // hint of 100 pixels changes here.
    GridData data = (GridData)metamodelsPart.getControl().getLayoutData();
    data.heightHint = 100;
    try {
      metamodelsPart.getViewer().setInput(PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels());
    } catch (CoreException e) {
      // nothing to do here
    }
    // Runs before the listeners are attached, so setting the initial selection does not trigger
    // validate and show an error before the user has typed anything. If loading the metamodels
    // threw, the table has no items and nothing gets selected.
    setInitialSelection((TableViewer) metamodelsPart.getViewer(), getInitialMetamodel(getInitialId(initialMetamodelId, SETTING_LAST_METAMODEL)));
    
    textName.addModifyListener(new ModifyListener() {
      @Override
      public void modifyText(ModifyEvent e) {
        validate();
      }
    });
    
    metamodelsPart.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        validate();
      }
    });
    
    // The name field starts empty, so the page stays incomplete until the first edit triggers
    // validate.
    setPageComplete(false);
  }

  /**
   * Example: a null or "" initialId falls back to the value stored under preferenceName. Any other
   * value is returned unchanged, even if it names no known metamodel.
   */
  private String getInitialId(String initialId, String preferenceName) {
    if ((initialId == null) || (initialId.length() == 0)) {
      return getDialogSettings().get(preferenceName);
    } else {
      return initialId;
    }
  }

  /**
   * Returns null for a null or empty ID, or when the validator yields no metamodel for it; either
   * way the choice is left to the fallback in setInitialSelection.
   */
  private Metamodel getInitialMetamodel(String id) {
    if (id != null && id.length() != 0) {
      Metamodel metamodel = StatusValidator.DEFAULT.validateMetamodel(id).getMetamodel();
      if (metamodel != null) {
        return metamodel;
      }
    }
    return null;
  }

  /**
   * Reveals the element if one is given. When it is null or not shown in the viewer, the selection
   * stays empty and the first row is selected instead, so a table with items starts with a
   * selection.
   */
  private void setInitialSelection(TableViewer viewer, Object element) {
    if (element != null) {
      viewer.setSelection(new StructuredSelection(element), true);
    }
    if (viewer.getSelection().isEmpty() && (viewer.getTable().getItemCount() != 0)) {
      viewer.getTable().select(0);
    }
  }

  /**
   * Checks the name before the metamodel, so with both missing only the name message appears. Only
   * an empty name is rejected, so a name of spaces passes.
   */
  private void validate() {
    String name = textName.getText();
    if (name.length() == 0) {
      setErrorMessage(Messages.NameWizardPage_messageNoName);
      setPageComplete(false);
      return;
    }

    if (metamodelsPart.getViewer().getSelection().isEmpty()) {
      setErrorMessage(Messages.NameWizardPage_messageNoMetamodel);
      setPageComplete(false);
      return;
    }
    
    setErrorMessage(null);
    setPageComplete(true);
  }
  
  Metamodel getSelectedMetamodel() {
    return metamodelsPart.getSelectedMetamodel();
  }

  /**
   * Expects a selected metamodel, which validate requires before the page is complete. The cast
   * assumes the metamodel is an InternalMetamodel.
   */
  TableTemplateDescriptor createTemplateDescriptor() {
    Metamodel metamodel = getSelectedMetamodel();
    
    { // store in settings
      getDialogSettings().put(SETTING_LAST_METAMODEL, metamodel.getUniqueID());
    }

    MetamodelExtensionUtils.setPreferredExtensions(metamodel);

    // The new descriptor has no manager attached yet, so the setName below fires no change event.
    TableTemplateDescriptor descriptor = new TableTemplateDescriptor(((InternalMetamodel)metamodel).getExtendedID(), manager.generateDescriptorUniqueId());
    descriptor.setName(textName.getText());
    return descriptor;
  }
}
