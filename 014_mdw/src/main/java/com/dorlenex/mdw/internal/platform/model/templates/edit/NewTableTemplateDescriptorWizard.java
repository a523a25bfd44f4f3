/*
 * Hosts NameWizardPage and keeps the descriptor it produces on finish. The caller sets the initial
 * metamodel ID before the container calls addPages, which hands it on to the page. After the
 * wizard closes, getResult returns the descriptor, or null if finish never ran.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

class NewTableTemplateDescriptorWizard extends Wizard {
  private final TableTemplateEditManager manager;

  private String initialMetamodelId;

  private NameWizardPage namePage;
  private TableTemplateDescriptor result;

  public NewTableTemplateDescriptorWizard(TableTemplateEditManager manager) {
    setWindowTitle(Messages.NewTableTemplateDescriptorWizard_title);
    setDefaultPageImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.WIZBAN_NEW_TABLE_TEMPLATE));
    this.manager = manager;
  }

  void setInitialMetamodelId(String initialMetamodelId) {
    this.initialMetamodelId = initialMetamodelId;
  }

  @Override
  public void addPage(IWizardPage page) {
    super.addPage(page);
    // Pages that listen for page changes are registered with the container; the cast requires the
    // container to implement IPageChangeProvider.
    if (page instanceof IPageChangedListener) {
      ((IPageChangeProvider) getContainer()).addPageChangedListener((IPageChangedListener) page);
    }
  }

  @Override
  public void addPages() {
    namePage = new NameWizardPage(manager);
    namePage.setInitialMetamodelId(initialMetamodelId);
    addPage(namePage);
  }

  @Override
  public boolean performFinish() {
    // Builds the descriptor only once, so a repeated finish keeps the first result and writes the
    // dialog settings only once.
    if (result == null) {
      result = namePage.createTemplateDescriptor();
    }
    return true;
  }

  TableTemplateDescriptor getResult() {
    return result;
  }
}
